/*
 * Supplies the TimelineViewModel key string through the Provider interface, using one shared
 * factory instance.
 */
package com.melrilor.suntuk.ui.timeline;

import java.util.Objects;

import javax.inject.Provider;

public final class TimelineViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static TimelineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = TimelineViewModel_HiltModules.KeyModule.provide();
    // A null key would fail here with this message rather than being passed on.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  /**
   * The holder class creates the single instance when create first touches it, relying on the
   * JVM's lazy, thread-safe class initialisation.
   */
  public static final class InstanceHolder {
    private static final TimelineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimelineViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
