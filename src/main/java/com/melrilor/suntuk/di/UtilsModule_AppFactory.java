/*
 * Supplies the App by resolving a Context provider and passing the Context to
 * UtilsModule.INSTANCE.app, rejecting a null result.
 */
package com.melrilor.suntuk.di;

import android.content.Context;

import com.melrilor.suntuk.App;

import java.util.Objects;

import javax.inject.Provider;

public final class UtilsModule_AppFactory implements Provider {
  private final Provider<Context> contextProvider;

  public UtilsModule_AppFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public App get() {
    // The Context provider is asked on every call.
    return app(contextProvider.get());
  }

  public static UtilsModule_AppFactory create(Provider<Context> contextProvider) {
    return new UtilsModule_AppFactory(contextProvider);
  }

  public static App app(Context context) {
    // Null from the module becomes a NullPointerException with this message.
    return Objects.requireNonNull(UtilsModule.INSTANCE.app(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
