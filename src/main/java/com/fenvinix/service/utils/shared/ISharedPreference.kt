/*
 * Persists session identity, the auth token and its expiry, user settings and a migration flag in
 * the private "suntuk_plus" preferences file. Missing keys read back as "", 0, false or true
 * according to each getter's default. settingsFlow turns preference change callbacks into a stream
 * of whole Settings values.
 */
package com.fenvinix.service.utils.shared

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ISharedPreference(mContext: Context) : SharedPreference {

    private val mShared: SharedPreferences

    init {
        mShared = mContext.getSharedPreferences("suntuk_plus", Context.MODE_PRIVATE)
    }

    override var id: String
        get() = mShared.getString("id", "") ?: ""
        set(value) {
            // apply() writes asynchronously, and the in-memory value is visible to the getter at
            // once.
            mShared.edit().putString("id", value).apply()
        }

    override var uid: String
        get() = mShared.getString("uid", "") ?: ""
        set(value) {
            mShared.edit().putString("uid", value).apply()
        }

    override var token: String
        get() = mShared.getString("token", "") ?: ""
        set(value) {
            mShared.edit().putString("token", value).apply()
        }

    /**
     * For example, the token "abc" gives "Bearer abc". An empty token gives "Bearer " with a
     * trailing space.
     */
    override fun bearer(): String = "Bearer $token"

    /**
     * Resets only the session fields. Settings and the migration flag are kept.
     */
    override fun clear() {
        id = ""
        uid = ""
        token = ""
        tokenExpired = 0
    }

    override var tokenExpired: Long
        get() = mShared.getLong("token_expired", 0L)
        set(value) {
            mShared.edit().putLong("token_expired", value).apply()
        }

    override var settings: Settings
        get() {
            val isNsfw = mShared.getBoolean("settings_nsfw", false)
            val defaultComment = mShared.getBoolean("settings_comment", true)
            val defaultReply = mShared.getBoolean("settings_reply", true)
            val defaultChat = mShared.getBoolean("settings_chat", false)
            val defaultAnonymous = mShared.getBoolean("settings_anonymous", true)
            val blackTheme = mShared.getBoolean("settings_black_theme", false)
            return Settings(isNsfw, defaultComment, defaultReply, defaultChat, defaultAnonymous, blackTheme)
        }
        set(value) {
            // commit = true writes all six keys in one synchronous edit, so a following read from
            // another SharedPreferences instance sees the whole set.
            mShared.edit(commit = true) {
                putBoolean("settings_nsfw", value.isNsfw)
                putBoolean("settings_comment", value.defaultComment)
                putBoolean("settings_reply", value.defaultReply)
                putBoolean("settings_chat", value.defaultChat)
                putBoolean("settings_anonymous", value.defaultAnonymous)
                putBoolean("settings_black_theme", value.blackTheme)
            }
        }

    override val settingsFlow: Flow<Settings>
        get() = callbackFlow {
            val listener =
                SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                    when (key) {
                        "settings_nsfw",
                        "settings_comment",
                        "settings_reply",
                        "settings_chat",
                        "settings_anonymous",
                        "settings_black_theme",  -> {
                            val isNsfw = sharedPreferences.getBoolean("settings_nsfw", false)
                            val defaultComment = sharedPreferences.getBoolean("settings_comment", true)
                            val defaultReply = sharedPreferences.getBoolean("settings_reply", true)
                            val defaultChat = sharedPreferences.getBoolean("settings_chat", false)
                            val defaultAnonymous = sharedPreferences.getBoolean("settings_anonymous", true)
                            val blackTheme = mShared.getBoolean("settings_black_theme", false)
                            // The listener is not a coroutine, so it uses trySendBlocking instead
                            // of send.
                            trySendBlocking(Settings(isNsfw, defaultComment, defaultReply, defaultChat, defaultAnonymous, blackTheme))
                        }
                    }
                }
            // The current settings are emitted first, so a collector has a value before any change
            // happens.
            send(settings)
            mShared.registerOnSharedPreferenceChangeListener(listener)
            awaitClose {
                // Unregisters when the collector cancels. Without this, the listener would keep
                // the channel reachable.
                mShared.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }

    override var isMigrationPlus: Boolean
        get() = mShared.getBoolean("suntuk_plus_migration", true)
        set(value) {
            mShared.edit().putBoolean("suntuk_plus_migration", value).apply()
        }
}
