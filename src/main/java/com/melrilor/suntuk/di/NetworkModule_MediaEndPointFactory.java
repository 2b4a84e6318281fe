/*
 * Maps an Api to an EndPointMedia via NetworkModule.INSTANCE.mediaEndPoint(api). On each get() it
 * takes the Api from a provider and rejects a null result.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.api.Api;
import com.fenvinix.service.api.endpoint.EndPointMedia;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_MediaEndPointFactory implements Provider<EndPointMedia> {
  private final Provider<Api> apiProvider;

  /**
   * Keeping the provider rather than an Api defers resolving the Api until an EndPointMedia is
   * actually requested.
   */
  public NetworkModule_MediaEndPointFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EndPointMedia get() {
    return mediaEndPoint(apiProvider.get());
  }

  public static NetworkModule_MediaEndPointFactory create(Provider<Api> apiProvider) {
    return new NetworkModule_MediaEndPointFactory(apiProvider);
  }

  public static EndPointMedia mediaEndPoint(Api api) {
    return Objects.requireNonNull(NetworkModule.INSTANCE.mediaEndPoint(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
