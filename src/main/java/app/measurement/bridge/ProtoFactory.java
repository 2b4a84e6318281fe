/*
 * Builds a composite MessageInfoProvider from two sources in a fixed order: the generated-message
 * provider first, then a descriptor-based factory found by reflection. If that lookup throws any
 * Exception, the EmptyInfoProvider fallback takes the second slot, so construction still succeeds.
 */
package app.measurement.bridge;

import com.google.android.gms.internal.measurement.zzkl;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class ProtoFactory implements ProtoSchemaFactory {
    /**
     * Shared by all instances, and it fills the second slot whenever the reflective lookup fails.
     */
    public static final MessageInfoProvider fallbackProvider = new EmptyInfoProvider();
    public final MessageInfoProvider messageFactory;

    public ProtoFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        MessageInfoProvider[] providers = new MessageInfoProvider[2];
        providers[0] = GeneratedInfoProvider.INSTANCE;
        MessageInfoProvider descriptorProvider;
        try {
            descriptorProvider = (MessageInfoProvider) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e) {
            // the descriptor-based factory is not available, use the fallback
            descriptorProvider = fallbackProvider;
        }
        providers[1] = descriptorProvider;
        CompositeInfoProvider composite = new CompositeInfoProvider(providers);
        Charset charset = zzkl.a;
        this.messageFactory = composite;
    }
}
