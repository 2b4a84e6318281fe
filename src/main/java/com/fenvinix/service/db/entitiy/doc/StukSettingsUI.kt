/*
 * Immutable snapshot of the three settings flags, filled by StukSettings.toUI.
 */
package com.fenvinix.service.db.entitiy.doc

data class StukSettingsUI (
    val comment: Boolean,
    val reply: Boolean,
    val chat: Boolean
)
