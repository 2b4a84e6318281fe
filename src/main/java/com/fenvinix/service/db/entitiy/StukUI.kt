/*
 * Holds one display-ready stuk record: identifiers, optional nested account, content, badge,
 * settings and log objects, counters and state flags, all set at construction.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.Log
import com.fenvinix.service.db.entitiy.doc.StukAccountUI
import com.fenvinix.service.db.entitiy.doc.StukBadgeUI
import com.fenvinix.service.db.entitiy.doc.StukContentUI
import com.fenvinix.service.db.entitiy.doc.StukSettingsUI

/**
 * isSearch is the only var; being a constructor property, it takes part in the generated equals,
 * hashCode and copy, so changing it after construction changes equality.
 */
data class StukUI(
    val id: String,
    val users: String,
    val community: String,
    val child: String?,
    val thread: String?,
    val communityName: String,
    val account: StukAccountUI?,
    val content: StukContentUI?,
    val badge: StukBadgeUI?,
    val like: Long,
    val comment: Long,
    val reply: Long,
    val nsfw: Boolean,
    val settings: StukSettingsUI?,
    val available: Boolean,
    val deleteBy: String?,
    val isTimeline: Boolean,
    val isPublicTimeline: Boolean,
    val isMine: Boolean,
    val isCommunity: Boolean,
    val isFavorite: Boolean,
    var isSearch:Boolean,
    val log: Log?,
    val isLike: Boolean,
    val timeString:String,
    val dateString:String,
    val isMyStuk:Boolean
)
