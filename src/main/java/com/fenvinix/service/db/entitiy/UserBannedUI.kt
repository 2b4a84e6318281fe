/*
 * Carries one ban record for display; title and desc are non-null, and log is optional.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.LogUI

data class UserBannedUI(
    val id: String,
    val owner: String,
    val target: String,
    val title: String,
    val desc: String,
    val log: LogUI?
)
