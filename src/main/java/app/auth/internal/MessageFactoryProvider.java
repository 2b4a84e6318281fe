/*
 * MessageFactoryProvider builds the chain used to look up message info. The generated-message
 * factory is always tried first. A descriptor-based factory, loaded by reflection, is tried second
 * when it can be found. If loading or invoking it throws anything, EMPTY_FACTORY takes its place,
 * so the chain always has exactly two members.
 */
package app.auth.internal;

import com.google.android.gms.internal.firebase_auth_api.zzaac;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageFactoryProvider implements FactoryProvider {

  public static final MessageInfoFactory EMPTY_FACTORY = new NoMessageInfoFactory();
  public final MessageInfoFactory factory;

  public MessageFactoryProvider() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    MessageInfoFactory messageInfoFactory;
    try {
      Class cls = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
      messageInfoFactory =
              (MessageInfoFactory) cls.getDeclaredMethod("getInstance").invoke(null);
    } catch (Exception e) {
      messageInfoFactory = EMPTY_FACTORY;
    }

    // Order decides which factory answers when both support a class; the generated factory wins.
    this.factory = new MessageInfoFactoryChain(
            GeneratedMessageInfoFactory.INSTANCE, messageInfoFactory);

    // Reading the field makes sure zzaac is initialized.
    Charset charset = zzaac.a;
  }
}
