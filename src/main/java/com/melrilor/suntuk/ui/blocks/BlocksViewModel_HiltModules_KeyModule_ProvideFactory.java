/*
 * Serves the BlocksViewModel key string through a Provider. One shared instance lives in
 * InstanceHolder and is created when create first touches that nested class. get and the static
 * provide both return KeyModule's string after a null check.
 */
package com.melrilor.suntuk.ui.blocks;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlocksViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static BlocksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Objects.requireNonNull(BlocksViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final BlocksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlocksViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
