/*
 * Immutable value copy of StukAccount, produced by its toUI, with matching fields.
 */
package com.fenvinix.service.db.entitiy.doc

data class StukAccountUI(
    val profile: String,
    val nickname: String,
    val anonymous: Boolean
)
