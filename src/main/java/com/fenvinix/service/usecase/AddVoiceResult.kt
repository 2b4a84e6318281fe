/*
 * Builds the JSON for a voice post by passing the voice path, duration, file name and size, with
 * the other post settings, to EndPointStuk.createVoice, and returns it as a one-value Flow.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.endpoint.EndPointStuk
import com.fenvinix.service.db.entitiy.User

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import com.google.gson.JsonObject

/**
 * The duration goes through as the given Int with no conversion, a null user gives empty profile
 * and nickname, and the JSON is built when this is called.
 */
internal fun addVoiceResult(user: User?,
                            community: String,
                            child: String,
                            anonymous: Boolean,
                            text: String,
                            voicePath: String,
                            duration: Int,
                            voiceFileName: String,
                            size: Long,
                            badge: String,
                            nsfw: Boolean,
                            comment: Boolean,
                            reply: Boolean,
                            chat: Boolean): Flow<JsonObject> = flowOf(EndPointStuk.createVoice(
    community,
    child,
    user?.profile ?: "",
    user?.nickname ?: "",
    anonymous,
    text,
    voicePath,
    duration,
    voiceFileName,
    size,
    badge,
    nsfw,
    comment,
    reply,
    chat
))
