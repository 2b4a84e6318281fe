/*
 * Logs the error through Timber, then emits false to the collector.
 */
package com.fenvinix.service.usecase

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal suspend fun FlowCollector<Boolean>.onSecondSyncFailure(e: Throwable) {
    Timber.e(e)
    emit(false)
}
