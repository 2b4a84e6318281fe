/*
 * Wraps the NotificationViewModel key string in a Dagger Factory, with both get and the static
 * provide going through KeyModule.provide.
 */
package com.melrilor.suntuk.ui.notifications;

import java.util.Objects;

import dagger.internal.Factory;

public final class NotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static NotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Always returns the single instance held by InstanceHolder, which the class loader
        // creates on first access; a stateless factory needs no more than one.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws NullPointerException with this message if the key is null.
        return Objects.requireNonNull(NotificationViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        private static final NotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
