package com.fenvinix.service.usecase

import kotlinx.coroutines.flow.FlowCollector

import uj.a_2

/**
 * Logs the failure and emits false, so the second sync failing ends as a value, not an exception.
 */
internal suspend fun FlowCollector<Boolean>.onSecondSyncFailure(e: Throwable) {
    a_2.a.b(e)
    emit(false)
}
