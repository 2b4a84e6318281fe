/*
 * Exposes the CreateCommunityViewModel key as a Provider of String. Both get and the static
 * provide return KeyModule.provide's value, and create returns a single shared instance.
 */
package com.melrilor.suntuk.ui.community.add;

import java.util.Objects;

import javax.inject.Provider;

public final class CreateCommunityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateCommunityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised only when create is first called, which gives one lazily
    // built factory per class loader.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CreateCommunityViewModel_HiltModules.KeyModule.provide();
    // A null key stops here with NullPointerException instead of reaching callers that expect a
    // value.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final CreateCommunityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateCommunityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
