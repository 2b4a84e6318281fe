/*
 * Immutable data holder grouping four strings: badge, userBadge, name and path.
 */
package com.fenvinix.service.db.entitiy.doc

data class StukBadgeUI (
    val badge : String,
    val userBadge : String,
    val name : String,
    val path : String
)
