/*
 * Produces EndPointCommunity by resolving an Api from its provider and handing it to
 * NetworkModule.INSTANCE.communityEndPoint(api), then checking the result for null.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.api.Api;
import com.fenvinix.service.api.endpoint.EndPointCommunity;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_CommunityEndPointFactory implements Provider<EndPointCommunity> {
  private final Provider<Api> apiProvider;

  public NetworkModule_CommunityEndPointFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EndPointCommunity get() {
    return communityEndPoint(apiProvider.get());
  }

  /**
   * Unlike the stateless factories, this returns a new factory on each call, because each one
   * holds the Api provider it was given.
   */
  public static NetworkModule_CommunityEndPointFactory create(Provider<Api> apiProvider) {
    return new NetworkModule_CommunityEndPointFactory(apiProvider);
  }

  public static EndPointCommunity communityEndPoint(Api api) {
    return Objects.requireNonNull(NetworkModule.INSTANCE.communityEndPoint(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
