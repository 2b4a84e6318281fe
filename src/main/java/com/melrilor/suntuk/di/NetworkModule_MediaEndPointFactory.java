package com.melrilor.suntuk.di;

import com.fenvinix.service.api.Api;
import com.fenvinix.service.api.endpoint.EndPointMedia;

import java.util.Objects;

import lf.a_2;

public final class NetworkModule_MediaEndPointFactory implements a_2<EndPointMedia> {
  private final a_2<Api> apiProvider;

  public NetworkModule_MediaEndPointFactory(a_2<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EndPointMedia get() {
    // The Api comes from its provider on each call, so this factory never holds an endpoint
    // between calls.
    return mediaEndPoint(apiProvider.get());
  }

  public static NetworkModule_MediaEndPointFactory create(a_2<Api> apiProvider) {
    return new NetworkModule_MediaEndPointFactory(apiProvider);
  }

  public static EndPointMedia mediaEndPoint(Api api) {
    // A null from NetworkModule.mediaEndPoint throws NullPointerException here rather than
    // reaching callers.
    return Objects.requireNonNull(NetworkModule.INSTANCE.mediaEndPoint(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
