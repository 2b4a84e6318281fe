/*
 * Narrows Hilt's WorkerAssistedFactory to one create method that takes the app context and
 * WorkerParameters and returns a ListenableWorker.
 */
package com.melrilor.suntuk.service;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

public interface CreateStuk_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context appContext, WorkerParameters params);
}
