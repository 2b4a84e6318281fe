/*
 * Supplies a ToastManager by resolving a Context provider and passing the Context to
 * UtilsModule.INSTANCE.toastManager.
 */
package com.melrilor.suntuk.di;

import android.content.Context;

import com.melrilor.suntuk.utils.ToastManager;

import java.util.Objects;

import javax.inject.Provider;

public final class UtilsModule_ToastManagerFactory implements Provider {
  private final Provider<Context> contextProvider;

  public UtilsModule_ToastManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastManager get() {
    // Runs once per request, and the Context provider is asked each time.
    return toastManager(contextProvider.get());
  }

  public static UtilsModule_ToastManagerFactory create(Provider<Context> contextProvider) {
    return new UtilsModule_ToastManagerFactory(contextProvider);
  }

  public static ToastManager toastManager(Context context) {
    // Throws NullPointerException with the quoted message if the module returns null, so callers
    // never receive null.
    return Objects.requireNonNull(UtilsModule.INSTANCE.toastManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
