/*
 * Immutable display form of a Reply, made by Reply.toUI with nested objects already converted.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.LogUI
import com.fenvinix.service.db.entitiy.doc.StukAccountUI
import com.fenvinix.service.db.entitiy.doc.StukBadgeUI

/**
 * isLike comes from the unstored like flag; isMine comes from comparing users with the caller's
 * uid.
 */
data class ReplyUI(
        val id: String,
        val comment: String,
        val stuk: String,
        val users: String,
        val community: String,
        val account: StukAccountUI?,
        val content: String,
        val badge: StukBadgeUI?,
        val like: Long,
        val available: Boolean,
        val deleteBy: String?,
        val log: LogUI?,
        val isLike: Boolean,
        val isMine: Boolean
)
