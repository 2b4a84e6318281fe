/*
 * Chooses an ImageUI preview source: filename if it contains "public/users", else path.
 */
@file:JvmName("StukKt")

package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.ImageUI

fun ImageUI.preview(): String {
    return if (filename.contains("public/users")) filename else path
}
