/*
 * NoMessageInfoFactory supports no class, so a chain always skips it, and calling
 * createMessageInfo on it directly throws IllegalStateException.
 */
package app.auth.internal;

public final class NoMessageInfoFactory implements MessageInfoFactory {

  @Override
  public final boolean isSupported(Class<?> clazz) {
    return false;
  }

  @Override
  public final MessageInfo createMessageInfo(Class<?> clazz) {
    throw new IllegalStateException("This should never be called.");
  }
}
