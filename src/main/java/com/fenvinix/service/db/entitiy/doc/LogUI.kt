/*
 * Immutable value form of Log, produced by Log.toUI with the same two fields.
 */
package com.fenvinix.service.db.entitiy.doc

data class LogUI(
    val created: Long,
    val updated: Long
)
