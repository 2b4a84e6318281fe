/*
 * Immutable value form of MessageContent; text and image stay null when the source has none.
 */
package com.fenvinix.service.db.entitiy.doc

data class MessageContentUI(
    val text: String?,
    val image: ImageUI?,
    val type: Int,
    val nsfw: Boolean
)
