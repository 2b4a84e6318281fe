/*
 * Provides the ChatsViewModel key string. create always returns the one instance held in
 * InstanceHolder. get delegates to the static provide, which passes KeyModule's result through
 * Objects.requireNonNull, so a null key fails at once with an explicit message.
 */
package com.melrilor.suntuk.ui.chats;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static ChatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Objects.requireNonNull(ChatsViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final ChatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
