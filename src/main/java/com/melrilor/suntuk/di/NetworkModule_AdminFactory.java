/*
 * Builds an EndPointAdmin from an Api. get() first pulls an Api from the injected provider, then
 * passes it to NetworkModule.INSTANCE.admin(api) and rejects a null result.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.api.Api;
import com.fenvinix.service.api.endpoint.EndPointAdmin;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_AdminFactory implements Provider<EndPointAdmin> {
  private final Provider<Api> apiProvider;

  /**
   * The provider is stored without a check, so a null provider only fails later, when get() calls
   * it.
   */
  public NetworkModule_AdminFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EndPointAdmin get() {
    return admin(apiProvider.get());
  }

  public static NetworkModule_AdminFactory create(Provider<Api> apiProvider) {
    return new NetworkModule_AdminFactory(apiProvider);
  }

  public static EndPointAdmin admin(Api api) {
    return Objects.requireNonNull(NetworkModule.INSTANCE.admin(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
