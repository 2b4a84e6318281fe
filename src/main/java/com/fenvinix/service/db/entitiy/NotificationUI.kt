/*
 * Immutable copy of a Notification built by toUI; equality compares every field.
 */
package com.fenvinix.service.db.entitiy

data class NotificationUI (
        val uid: String,
        val title: String,
        val description: String,
        val payload: String,
        val action: String,
        val createAt: Long,
        val isOpen: Boolean
)
