/*
 * Exposes the SearchViewModel key string as a Dagger Factory, with get and the static provide both
 * going through KeyModule.provide.
 */
package com.melrilor.suntuk.ui.search;

import java.util.Objects;

import dagger.internal.Factory;

public final class SearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static SearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Always returns the shared InstanceHolder instance, created when the holder is first
        // loaded; one is enough because the factory is stateless.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws NullPointerException with this message if the key is null.
        return Objects.requireNonNull(SearchViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        private static final SearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
