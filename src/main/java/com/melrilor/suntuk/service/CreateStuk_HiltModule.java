/*
 * Exposes the CreateStuk assisted factory as a generic WorkerAssistedFactory through its single
 * bind method.
 */
package com.melrilor.suntuk.service;

import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

@SuppressWarnings("rawtypes")
public interface CreateStuk_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(CreateStuk_AssistedFactory factory);
}
