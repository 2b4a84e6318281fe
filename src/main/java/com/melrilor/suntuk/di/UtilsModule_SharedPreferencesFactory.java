/*
 * Supplies a SharedPreference by resolving a Context provider and passing it to
 * UtilsModule.INSTANCE.sharedPreferences. The static sharedPreferences takes a Context directly
 * for callers without a provider.
 */
package com.melrilor.suntuk.di;

import android.content.Context;

import com.fenvinix.service.utils.shared.SharedPreference;

import java.util.Objects;

import javax.inject.Provider;

public final class UtilsModule_SharedPreferencesFactory implements Provider {
  private final Provider<Context> contextProvider;

  public UtilsModule_SharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreference get() {
    // Nothing is cached; each call resolves the Context again.
    return sharedPreferences(contextProvider.get());
  }

  public static UtilsModule_SharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new UtilsModule_SharedPreferencesFactory(contextProvider);
  }

  public static SharedPreference sharedPreferences(Context context) {
    // A null result throws NullPointerException.
    return Objects.requireNonNull(UtilsModule.INSTANCE.sharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
