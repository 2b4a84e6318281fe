package com.melrilor.suntuk.di;

import android.content.Context;

import com.melrilor.suntuk.App;

import java.util.Objects;

import lf.a_2;

/**
 * Builds the App from a Context provider resolved only when get() is called.
 */
public final class UtilsModule_AppFactory implements a_2 {
  private final a_2<Context> contextProvider;

  public UtilsModule_AppFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public App get() {
    // The Context is fetched again on each call.
    return app(contextProvider.get());
  }

  public static UtilsModule_AppFactory create(a_2<Context> contextProvider) {
    return new UtilsModule_AppFactory(contextProvider);
  }

  public static App app(Context context) {
    // Null from the module becomes a NullPointerException here.
    return Objects.requireNonNull(UtilsModule.INSTANCE.app(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
