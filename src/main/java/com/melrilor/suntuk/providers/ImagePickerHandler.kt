package com.melrilor.suntuk.providers

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.github.dhaval2404.imagepicker.ImagePicker

class ImagePickerHandler(private val context : AppCompatActivity) {

    fun requestImage(
        aspectX: Float,
        aspectY: Float,
        cb: (Intent) -> Unit
    ) {
        ImagePicker.with(context)
            // Caps the picked file at 1024 KB = 1,048,576 bytes.
            .compress(1024)
            // Cropping is enabled here, so the aspect ratio constrains the crop frame.
            .crop(aspectX, aspectY)
            .createIntent(cb)
    }

    fun requestImageSquare(
        cb: (Intent) -> Unit
    ) {
        // No aspect or crop is set here, so the square shape is not enforced by this call.
        ImagePicker.with(context)
            .compress(1024)
            .createIntent(cb)
    }

}
