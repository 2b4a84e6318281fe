/*
 * Resolves EndPointUser by feeding an Api from apiProvider to
 * NetworkModule.INSTANCE.usersEndPoint(api) and rejecting a null return.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.api.Api;
import com.fenvinix.service.api.endpoint.EndPointUser;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_UsersEndPointFactory implements Provider<EndPointUser> {
  private final Provider<Api> apiProvider;

  public NetworkModule_UsersEndPointFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EndPointUser get() {
    return usersEndPoint(apiProvider.get());
  }

  public static NetworkModule_UsersEndPointFactory create(Provider<Api> apiProvider) {
    return new NetworkModule_UsersEndPointFactory(apiProvider);
  }

  /**
   * Takes a ready Api, so callers wiring dependencies by hand skip the provider but keep the null
   * check.
   */
  public static EndPointUser usersEndPoint(Api api) {
    return Objects.requireNonNull(NetworkModule.INSTANCE.usersEndPoint(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
