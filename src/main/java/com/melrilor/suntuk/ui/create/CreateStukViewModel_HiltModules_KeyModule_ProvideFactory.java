/*
 * Exposes the CreateStukViewModel key as a Provider of String. Both get and the static provide
 * return KeyModule.provide's value, and create returns a single shared factory.
 */
package com.melrilor.suntuk.ui.create;

import java.util.Objects;

import javax.inject.Provider;

public final class CreateStukViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateStukViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder initialises on first access, so the single factory is built lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CreateStukViewModel_HiltModules.KeyModule.provide();
    // A null key fails here with NullPointerException before reaching any caller.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final CreateStukViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateStukViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
