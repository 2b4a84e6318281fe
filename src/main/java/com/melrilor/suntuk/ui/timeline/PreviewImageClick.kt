/*
 * Sends an item's image path to the preview callback, or an empty string when content, image or
 * path is null.
 */
package com.melrilor.suntuk.ui.timeline

import com.fenvinix.service.db.entitiy.StukUI

internal class PreviewImageClick(private val onPreviewImage: (String) -> Unit) : (StukUI) -> Unit {
    override fun invoke(item: StukUI) = onPreviewImage(item.content?.image?.path ?: "")
}
