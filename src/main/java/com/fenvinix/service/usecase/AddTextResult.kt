/*
 * Builds the JSON for a text post the same way as the image and voice builders: the arguments go
 * to EndPointStuk.createText and the JSON comes back as a one-value Flow.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.endpoint.EndPointStuk
import com.fenvinix.service.db.entitiy.User

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import com.google.gson.JsonObject

/**
 * A null user yields empty profile and nickname strings, and the JSON is built at call time, not
 * on collection.
 */
internal fun addTextResult(user: User?,
                           community: String,
                           child: String,
                           anonymous: Boolean,
                           text: String,
                           badge: String,
                           nsfw: Boolean,
                           comment: Boolean,
                           reply: Boolean,
                           chat: Boolean): Flow<JsonObject> = flowOf(EndPointStuk.createText(
    community,
    child,
    user?.profile ?: "",
    user?.nickname ?: "",
    anonymous,
    text,
    badge,
    nsfw,
    comment,
    reply,
    chat
))
