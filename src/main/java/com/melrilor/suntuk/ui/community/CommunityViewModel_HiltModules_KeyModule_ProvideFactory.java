/*
 * Makes the CommunityViewModel key string available as a Provider. Both get and the static provide
 * read KeyModule.provide, and create hands out one shared instance.
 */
package com.melrilor.suntuk.ui.community;

import java.util.Objects;

import javax.inject.Provider;

public final class CommunityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommunityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first access, so the shared factory is created lazily and
    // only once per class loader.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CommunityViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException with this message if the key ever comes back null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final CommunityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
