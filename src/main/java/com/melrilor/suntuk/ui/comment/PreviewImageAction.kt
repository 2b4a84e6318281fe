/*
 * No-argument callback that hands the StukUI's image path to onPreviewImage, or an empty string
 * when content, image or path is null.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.StukUI

internal class PreviewImageAction(
    private val onPreviewImage: (image: String) -> Unit,
    private val stuk: StukUI
) : () -> Unit {
    override fun invoke() {
        onPreviewImage(stuk.content?.image?.path ?: "")
    }
}
