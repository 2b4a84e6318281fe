/*
 * Supplies EndPointReply by passing an Api from apiProvider to
 * NetworkModule.INSTANCE.replyEndPoint(api). A null endpoint triggers NullPointerException with
 * the message below.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.api.Api;
import com.fenvinix.service.api.endpoint.EndPointReply;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_ReplyEndPointFactory implements Provider<EndPointReply> {
  private final Provider<Api> apiProvider;

  public NetworkModule_ReplyEndPointFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * The Api is resolved before the module call, so any failure from apiProvider happens before
   * NetworkModule is consulted.
   */
  @Override
  public EndPointReply get() {
    return replyEndPoint(apiProvider.get());
  }

  public static NetworkModule_ReplyEndPointFactory create(Provider<Api> apiProvider) {
    return new NetworkModule_ReplyEndPointFactory(apiProvider);
  }

  public static EndPointReply replyEndPoint(Api api) {
    return Objects.requireNonNull(NetworkModule.INSTANCE.replyEndPoint(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
