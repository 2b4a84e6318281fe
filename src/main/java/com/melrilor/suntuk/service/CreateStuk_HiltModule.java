package com.melrilor.suntuk.service;

import androidx.work.ListenableWorker;

import t3.c_2;

/**
 * Exposes the assisted factory under the worker-factory type, so the work framework can find it
 * for CreateStuk.
 */
@SuppressWarnings("rawtypes")
public interface CreateStuk_HiltModule {
  c_2<? extends ListenableWorker> bind(CreateStuk_AssistedFactory factory);
}
