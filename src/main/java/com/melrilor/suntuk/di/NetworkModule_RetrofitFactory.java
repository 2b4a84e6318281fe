/*
 * Provides an Api, the type the endpoint factories here take as input, obtained from
 * NetworkModule.INSTANCE.retrofit() with no arguments and checked for null.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.api.Api;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_RetrofitFactory implements Provider<Api> {
  public static NetworkModule_RetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Api retrofit() {
    return Objects.requireNonNull(NetworkModule.INSTANCE.retrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Api get() {
    return retrofit();
  }

  /**
   * With no dependencies, the class uses one factory created on first use rather than a new one
   * per create().
   */
  public static final class InstanceHolder {
    private static final NetworkModule_RetrofitFactory INSTANCE = new NetworkModule_RetrofitFactory();

    private InstanceHolder() {}
  }
}
