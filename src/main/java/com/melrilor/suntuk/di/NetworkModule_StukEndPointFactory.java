/*
 * Turns an Api into an EndPointStuk. get() pulls the Api from apiProvider, then
 * NetworkModule.INSTANCE.stukEndPoint(api) builds the endpoint, which is checked for null.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.api.Api;
import com.fenvinix.service.api.endpoint.EndPointStuk;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_StukEndPointFactory implements Provider<EndPointStuk> {
  private final Provider<Api> apiProvider;

  public NetworkModule_StukEndPointFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EndPointStuk get() {
    return stukEndPoint(apiProvider.get());
  }

  /**
   * Returns a new factory each time, because each one carries the Api provider it was given.
   */
  public static NetworkModule_StukEndPointFactory create(Provider<Api> apiProvider) {
    return new NetworkModule_StukEndPointFactory(apiProvider);
  }

  public static EndPointStuk stukEndPoint(Api api) {
    return Objects.requireNonNull(NetworkModule.INSTANCE.stukEndPoint(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
