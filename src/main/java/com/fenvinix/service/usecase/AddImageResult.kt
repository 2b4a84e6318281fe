/*
 * Builds the JSON for an image post by forwarding every argument to EndPointStuk.createImage,
 * together with the user's profile and nickname, and returns it as a one-value Flow.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.endpoint.EndPointStuk
import com.fenvinix.service.db.entitiy.User

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import com.google.gson.JsonObject

/**
 * createImage runs as soon as this function is called, since flowOf takes a ready value rather
 * than deferring to collection; a null user sends empty strings for profile and nickname.
 */
internal fun addImageResult(user: User?,
                            community: String,
                            child: String,
                            anonymous: Boolean,
                            text: String,
                            imagePath: String,
                            imageFileName: String,
                            size: Long,
                            ext: String,
                            badge: String,
                            nsfw: Boolean,
                            comment: Boolean,
                            reply: Boolean,
                            chat: Boolean): Flow<JsonObject> = flowOf(EndPointStuk.createImage(
    community,
    child,
    user?.profile ?: "",
    user?.nickname ?: "",
    anonymous,
    text,
    imagePath,
    imageFileName,
    size,
    ext,
    badge,
    nsfw,
    comment,
    reply,
    chat
))
