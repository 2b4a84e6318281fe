package com.melrilor.suntuk.ui.create

import android.content.Intent

import androidx.activity.result.a_2

import c.h_2

import com.melrilor.suntuk.providers.ImagePickerHandler

internal class PickImageAction(
    private val imagePickerHandler: ImagePickerHandler,
    private val launcherImagePicker: h_2<Intent, a_2>
) :
    () -> Unit {
    override fun invoke() {
        // The picker is launched only from inside the callback, so nothing is launched until
        // requestImageSquare supplies the intent.
        imagePickerHandler.requestImageSquare {
            launcherImagePicker.a(
                it, null
            )
        }
    }
}
