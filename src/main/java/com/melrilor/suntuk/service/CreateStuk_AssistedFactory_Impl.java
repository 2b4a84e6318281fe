/*
 * Implements the CreateStuk worker factory by forwarding each create call to a CreateStuk_Factory,
 * which combines the caller's context and parameters with the injected use cases.
 */
package com.melrilor.suntuk.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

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
   * Wraps one implementation in an InstanceFactory, so every get on the returned Provider yields
   * that same object.
   */
  public static Provider<CreateStuk_AssistedFactory> create(
      CreateStuk_Factory delegateFactory) {
    return InstanceFactory.create(new CreateStuk_AssistedFactory_Impl(delegateFactory));
  }
}
