package com.melrilor.suntuk.di;

import com.fenvinix.service.api.Api;
import com.fenvinix.service.api.endpoint.EndPointStuk;

import java.util.Objects;

import lf.a_2;

public final class NetworkModule_StukEndPointFactory implements a_2<EndPointStuk> {
  private final a_2<Api> apiProvider;

  public NetworkModule_StukEndPointFactory(a_2<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EndPointStuk get() {
    // The Api comes from its provider on each call, so this factory never holds an endpoint
    // between calls.
    return stukEndPoint(apiProvider.get());
  }

  public static NetworkModule_StukEndPointFactory create(a_2<Api> apiProvider) {
    return new NetworkModule_StukEndPointFactory(apiProvider);
  }

  public static EndPointStuk stukEndPoint(Api api) {
    // A null from NetworkModule.stukEndPoint throws NullPointerException here rather than reaching
    // callers.
    return Objects.requireNonNull(NetworkModule.INSTANCE.stukEndPoint(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
