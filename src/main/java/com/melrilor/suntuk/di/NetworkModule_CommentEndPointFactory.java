/*
 * Derives an EndPointComment from an Api supplied by a Provider<Api>. Construction is delegated to
 * NetworkModule.INSTANCE.commentEndPoint(api), and a null result is refused.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.api.Api;
import com.fenvinix.service.api.endpoint.EndPointComment;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_CommentEndPointFactory implements Provider<EndPointComment> {
  private final Provider<Api> apiProvider;

  public NetworkModule_CommentEndPointFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * A fresh Api is requested from apiProvider on every call, so whether endpoints share one Api
   * depends on how that provider behaves.
   */
  @Override
  public EndPointComment get() {
    return commentEndPoint(apiProvider.get());
  }

  public static NetworkModule_CommentEndPointFactory create(Provider<Api> apiProvider) {
    return new NetworkModule_CommentEndPointFactory(apiProvider);
  }

  public static EndPointComment commentEndPoint(Api api) {
    return Objects.requireNonNull(NetworkModule.INSTANCE.commentEndPoint(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
