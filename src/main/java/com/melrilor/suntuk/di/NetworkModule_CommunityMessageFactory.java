/*
 * Creates EndPointCommunityMessage from an Api. get() fetches the Api lazily from apiProvider and
 * forwards it to NetworkModule.INSTANCE.communityMessage(api), which must not return null.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.api.Api;
import com.fenvinix.service.api.endpoint.EndPointCommunityMessage;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_CommunityMessageFactory implements Provider<EndPointCommunityMessage> {
  private final Provider<Api> apiProvider;

  public NetworkModule_CommunityMessageFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EndPointCommunityMessage get() {
    return communityMessage(apiProvider.get());
  }

  public static NetworkModule_CommunityMessageFactory create(Provider<Api> apiProvider) {
    return new NetworkModule_CommunityMessageFactory(apiProvider);
  }

  /**
   * Lets callers that already hold an Api skip the provider, while the null check still applies.
   */
  public static EndPointCommunityMessage communityMessage(Api api) {
    return Objects.requireNonNull(NetworkModule.INSTANCE.communityMessage(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
