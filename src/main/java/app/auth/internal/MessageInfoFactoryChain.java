/*
 * MessageInfoFactoryChain asks its factories in array order and lets the first one that supports a
 * class build its info. It throws when none of the first two do.
 */
package app.auth.internal;

public final class MessageInfoFactoryChain implements MessageInfoFactory {
  public final MessageInfoFactory[] factories;

  /**
   * The array is stored as given, and the loops below read indexes 0 and 1. An array shorter than
   * two fails with ArrayIndexOutOfBoundsException when index 0 does not support the class.
   */
  public MessageInfoFactoryChain(MessageInfoFactory... factories) {
    this.factories = factories;
  }

  @Override
  public final boolean isSupported(Class<?> clazz) {
    // Only the first two factories are consulted.
    for (int i = 0; i < 2; i++) {
      MessageInfoFactory factory = factories[i];
      if (factory.isSupported(clazz)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final MessageInfo createMessageInfo(Class<?> clazz) {
    for (int i = 0; i < 2; i++) {
      MessageInfoFactory factory = factories[i];
      if (factory.isSupported(clazz)) {
        return factory.createMessageInfo(clazz);
      }
    }
    String str = clazz.getName();
    // For a class named a.B the message reads "No factory is available for message type: a.B".
    throw new UnsupportedOperationException(
        str.length() != 0 ? "No factory is available for message type: ".concat(str)
            : new String("No factory is available for message type: "));
  }
}
