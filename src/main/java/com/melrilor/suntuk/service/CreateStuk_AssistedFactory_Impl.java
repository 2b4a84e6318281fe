package com.melrilor.suntuk.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import lf.a_2;

import qd.b_2;

/**
 * Hands each create call to the delegate factory, so every call builds a new worker.
 */
public final class CreateStuk_AssistedFactory_Impl implements CreateStuk_AssistedFactory {
  private final CreateStuk_Factory delegateFactory;

  public CreateStuk_AssistedFactory_Impl(CreateStuk_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateStuk create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  /**
   * Wraps the single assisted-factory instance, so callers receive the same factory each time.
   */
  public static a_2<CreateStuk_AssistedFactory> create(
      CreateStuk_Factory delegateFactory) {
    return new b_2<>(new CreateStuk_AssistedFactory_Impl(delegateFactory));
  }
}
