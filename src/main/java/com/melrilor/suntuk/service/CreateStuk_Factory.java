/*
 * Builds CreateStuk workers by combining the context and WorkerParameters given at call time with
 * a MediaUseCase and a StukUseCase drawn from providers. get fetches both dependencies and hands
 * everything to newInstance, which calls the constructor directly.
 */
package com.melrilor.suntuk.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.fenvinix.service.usecase.MediaUseCase;
import com.fenvinix.service.usecase.StukUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateStuk_Factory {
  private final Provider<MediaUseCase> mediaUseCaseProvider;

  private final Provider<StukUseCase> stukUseCaseProvider;

  public CreateStuk_Factory(Provider<MediaUseCase> mediaUseCaseProvider,
      Provider<StukUseCase> stukUseCaseProvider) {
    this.mediaUseCaseProvider = mediaUseCaseProvider;
    this.stukUseCaseProvider = stukUseCaseProvider;
  }

  public CreateStuk get(Context appContext, WorkerParameters params) {
    // Both providers are asked again on each call, so whether workers share use case objects
    // depends on how the providers are scoped, not on this class.
    return newInstance(appContext, params, mediaUseCaseProvider.get(), stukUseCaseProvider.get());
  }

  public static CreateStuk_Factory create(Provider<MediaUseCase> mediaUseCaseProvider,
      Provider<StukUseCase> stukUseCaseProvider) {
    return new CreateStuk_Factory(mediaUseCaseProvider, stukUseCaseProvider);
  }

  public static CreateStuk newInstance(Context appContext, WorkerParameters params,
      MediaUseCase mediaUseCase, StukUseCase stukUseCase) {
    return new CreateStuk(appContext, params, mediaUseCase, stukUseCase);
  }
}
