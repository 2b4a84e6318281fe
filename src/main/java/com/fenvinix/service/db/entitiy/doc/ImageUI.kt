/*
 * Immutable value copy of Image, built by Image.toUI, holding the same four fields.
 */
package com.fenvinix.service.db.entitiy.doc

data class ImageUI(
    val path: String,
    val filename: String,
    val size: Long,
    val ext: String
)
