/*
 * Supplies a SocketCompose by resolving a Context provider and handing the Context to
 * UtilsModule.INSTANCE.socket, which builds the value returned here.
 */
package com.melrilor.suntuk.di;

import android.content.Context;

import com.fenvinix.service.socket.SocketCompose;

import java.util.Objects;

import javax.inject.Provider;

public final class UtilsModule_SocketFactory implements Provider {
  private final Provider<Context> contextProvider;

  public UtilsModule_SocketFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SocketCompose get() {
    // Each call resolves the Context again, so whether the socket is reused depends on the module.
    return socket(contextProvider.get());
  }

  public static UtilsModule_SocketFactory create(Provider<Context> contextProvider) {
    return new UtilsModule_SocketFactory(contextProvider);
  }

  public static SocketCompose socket(Context context) {
    // Null from the module throws NullPointerException here.
    return Objects.requireNonNull(UtilsModule.INSTANCE.socket(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
