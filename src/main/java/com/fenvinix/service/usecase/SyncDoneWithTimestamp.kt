/*
 * Ignores both responses, even when null, logs a debug message and always returns true.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.StukResponse

import timber.log.Timber

internal suspend fun onSyncedWithTimestamp(timeline: StukResponse?, timestamp: StukResponse?): Boolean {
    Timber.d("Sync the timeline and public timeline with timestamp done")
    return true
}
