/*
 * Supplies a MediaUseCase by resolving an EndPointMedia provider and a SharedPreference provider
 * and handing both to UseCaseModule.INSTANCE.mediaUseCase. The static mediaUseCase accepts
 * already-built arguments for callers without providers.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.api.endpoint.EndPointMedia;
import com.fenvinix.service.usecase.MediaUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

import java.util.Objects;

import javax.inject.Provider;

public final class UseCaseModule_MediaUseCaseFactory implements Provider {
  private final Provider<EndPointMedia> epProvider;

  private final Provider<SharedPreference> spProvider;

  public UseCaseModule_MediaUseCaseFactory(Provider<EndPointMedia> epProvider,
      Provider<SharedPreference> spProvider) {
    this.epProvider = epProvider;
    this.spProvider = spProvider;
  }

  @Override
  public MediaUseCase get() {
    // Both providers are asked again on each call, so whether an instance is reused depends on
    // them and the module.
    return mediaUseCase(epProvider.get(), spProvider.get());
  }

  public static UseCaseModule_MediaUseCaseFactory create(Provider<EndPointMedia> epProvider,
      Provider<SharedPreference> spProvider) {
    return new UseCaseModule_MediaUseCaseFactory(epProvider, spProvider);
  }

  public static MediaUseCase mediaUseCase(EndPointMedia ep, SharedPreference sp) {
    // Null from the module becomes a NullPointerException here.
    return Objects.requireNonNull(UseCaseModule.INSTANCE.mediaUseCase(ep, sp),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
