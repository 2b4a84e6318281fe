package com.melrilor.suntuk.providers

import android.content.Intent
import g.ComponentActivity
import q6.ImagePicker

class ImagePickerHandler(private val context : ComponentActivity) {

    fun requestImage(
        aspectX: Float,
        aspectY: Float,
        cb: (Intent) -> Unit
    ) {
        ImagePicker(context).apply {
            // Caps the picked file at 1024 * 1024 = 1,048,576 bytes.
            maxFileSize = 1024 * 1024L
            this.aspectX = aspectX
            this.aspectY = aspectY
            // Cropping is enabled here, so the aspect ratio above constrains the crop frame.
            crop = true
        }.start(cb)
    }

    fun requestImageSquare(
        cb: (Intent) -> Unit
    ) {
        // No aspect or crop is set here, so the square shape is not enforced by this call.
        ImagePicker(context).apply {
            maxFileSize = 1024 * 1024L
        }.start(cb)
    }

}
