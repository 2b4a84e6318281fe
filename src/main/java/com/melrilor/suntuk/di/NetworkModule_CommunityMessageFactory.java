package com.melrilor.suntuk.di;

import com.fenvinix.service.api.Api;
import com.fenvinix.service.api.endpoint.EndPointCommunityMessage;

import java.util.Objects;

import lf.a_2;

public final class NetworkModule_CommunityMessageFactory implements a_2<EndPointCommunityMessage> {
  private final a_2<Api> apiProvider;

  public NetworkModule_CommunityMessageFactory(a_2<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EndPointCommunityMessage get() {
    // The Api is obtained from its provider on every call, so no endpoint is kept by this factory
    // between calls.
    return communityMessage(apiProvider.get());
  }

  public static NetworkModule_CommunityMessageFactory create(a_2<Api> apiProvider) {
    return new NetworkModule_CommunityMessageFactory(apiProvider);
  }

  public static EndPointCommunityMessage communityMessage(Api api) {
    // A null from NetworkModule.communityMessage throws NullPointerException here instead of
    // reaching any caller.
    return Objects.requireNonNull(NetworkModule.INSTANCE.communityMessage(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
