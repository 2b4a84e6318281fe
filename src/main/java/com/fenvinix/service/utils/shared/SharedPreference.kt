/*
 * The contract for stored session credentials, token expiry, settings with a change stream, and
 * the migration flag.
 */
package com.fenvinix.service.utils.shared

import kotlinx.coroutines.flow.Flow

interface SharedPreference {
    var id: String
    var uid: String
    var token: String
    var tokenExpired: Long
    var settings: Settings
    var isMigrationPlus: Boolean

    fun bearer(): String
    fun clear()
    val settingsFlow: Flow<Settings>
}
