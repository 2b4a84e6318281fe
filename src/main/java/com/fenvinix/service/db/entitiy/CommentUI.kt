/*
 * Immutable display model for one comment that bundles its own fields with the author account,
 * badge, log, a list of reply models and flags such as liked, own and load-more.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.LogUI
import com.fenvinix.service.db.entitiy.doc.StukAccountUI
import com.fenvinix.service.db.entitiy.doc.StukBadgeUI

/**
 * Every field except hasReplies must be passed in; hasReplies defaults to false.
 */
data class CommentUI(
        val id : String,
        val stuk :String,
        val users : String,
        val community :String,
        val account : StukAccountUI?,
        val content : String,
        val badge : StukBadgeUI?,
        val like : Long,
        val reply : Long,
        val available : Boolean,
        val deleteBy : String?,
        val log : LogUI?,
        val replies : List<ReplyUI>
        ,
        val isLoadMore : Boolean,
        val isLike :Boolean,
        val isMine : Boolean,
        val hasReplies : Boolean = false
        )
