/*
 * Turns a ChatUI's isCommunity flag into 1 or 0, callable from Java as ChatKt.isCommunityChat.
 */
@file:JvmName("ChatKt")

package com.fenvinix.service.db.entitiy

fun ChatUI.isCommunityChat(): Int {
    return if (isCommunity) 1 else 0
}
