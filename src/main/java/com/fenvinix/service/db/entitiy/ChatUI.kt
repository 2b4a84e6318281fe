/*
 * An immutable chat row for display, with the last message and log in UI form, either possibly
 * null.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.LogUI

data class ChatUI(
    val id:String,
    val userId:String,
    val name:String,
    val profile:String,
    val unRead:Long,
    val lastMessage:MessageUI?,
    val log:LogUI?,
    val isCommunity:Boolean,
    val timeString:String,
    val dateString:String
)
