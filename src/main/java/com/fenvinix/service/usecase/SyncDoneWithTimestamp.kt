package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.StukResponse

import uj.a_2

/**
 * Both responses are ignored, and this always reports success once the timestamped sync has
 * finished.
 */
internal suspend fun onSyncedWithTimestamp(timeline: StukResponse?, timestamp: StukResponse?): Boolean {
    a_2.a.d("Sync the timeline and public timeline with timestamp done")
    return true
}
