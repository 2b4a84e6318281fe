/*
 * Exposes the CommunityDetailsViewModel key as a Provider of String. get delegates to the static
 * provide, which reads KeyModule.provide, and create returns one shared instance.
 */
package com.melrilor.suntuk.ui.community.details;

import java.util.Objects;

import javax.inject.Provider;

public final class CommunityDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommunityDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder is initialised on first access, so the shared factory is created once,
    // lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CommunityDetailsViewModel_HiltModules.KeyModule.provide();
    // Rejects a null key with NullPointerException so the injector never receives null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final CommunityDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunityDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
