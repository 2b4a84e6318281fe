package com.fenvinix.service.usecase

import kotlinx.coroutines.flow.FlowCollector

import uj.a_2

/**
 * Logs the failure and emits false instead of rethrowing, so collectors see a failed sync as a
 * value.
 */
internal suspend fun FlowCollector<Boolean>.onSyncFailure(e: Throwable) {
    a_2.a.b(e)
    emit(false)
}
