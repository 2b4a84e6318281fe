/*
 * Passes one item's image path to the preview callback, or an empty string if there is none.
 */
package com.melrilor.suntuk.ui.search

import com.fenvinix.service.db.entitiy.StukUI

internal class PreviewImageAction(
    private val onPreviewImage: (String) -> Unit,
    private val it: StukUI
) : () -> Unit {
    override fun invoke() {
        onPreviewImage(it.content?.image?.path ?: "")
    }
}
