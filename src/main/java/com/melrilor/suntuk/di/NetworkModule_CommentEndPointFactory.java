package com.melrilor.suntuk.di;

import com.fenvinix.service.api.Api;
import com.fenvinix.service.api.endpoint.EndPointComment;

import java.util.Objects;

import lf.a_2;

public final class NetworkModule_CommentEndPointFactory implements a_2<EndPointComment> {
  private final a_2<Api> apiProvider;

  public NetworkModule_CommentEndPointFactory(a_2<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EndPointComment get() {
    // The Api is pulled from its provider on each call, so this factory never holds an endpoint
    // between calls.
    return commentEndPoint(apiProvider.get());
  }

  public static NetworkModule_CommentEndPointFactory create(a_2<Api> apiProvider) {
    return new NetworkModule_CommentEndPointFactory(apiProvider);
  }

  public static EndPointComment commentEndPoint(Api api) {
    // A null from NetworkModule.commentEndPoint throws NullPointerException here rather than
    // reaching callers.
    return Objects.requireNonNull(NetworkModule.INSTANCE.commentEndPoint(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
