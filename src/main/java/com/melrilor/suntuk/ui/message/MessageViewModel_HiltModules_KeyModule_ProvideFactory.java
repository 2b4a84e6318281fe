/*
 * Exposes the MessageViewModel key string as a Dagger Factory, with both get and the static
 * provide going through KeyModule.provide.
 */
package com.melrilor.suntuk.ui.message;

import java.util.Objects;

import dagger.internal.Factory;

public final class MessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static MessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Always returns the one shared instance, which is created when InstanceHolder is first
        // loaded; sharing it works because the factory has no state.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws NullPointerException with this message if the key comes back null.
        return Objects.requireNonNull(MessageViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        private static final MessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
