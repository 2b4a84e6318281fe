/*
 * Exposes the ProfileViewModel key string as a Dagger Factory, with get and the static provide
 * both going through KeyModule.provide.
 */
package com.melrilor.suntuk.ui.profile;

import java.util.Objects;

import dagger.internal.Factory;

public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static ProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Always returns the one instance held by InstanceHolder, which is created when that
        // holder class is first loaded; the factory holds no state.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws NullPointerException with this message if the key is null.
        return Objects.requireNonNull(ProfileViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        private static final ProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
