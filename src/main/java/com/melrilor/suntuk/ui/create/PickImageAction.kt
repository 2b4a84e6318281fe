/*
 * On each call, asks ImagePickerHandler.requestImageSquare for an Intent and launches
 * launcherImagePicker with each Intent passed to its lambda, so the result goes to the callback
 * the launcher was registered with.
 */
package com.melrilor.suntuk.ui.create

import android.content.Intent

import androidx.activity.result.ActivityResult

import androidx.activity.compose.ManagedActivityResultLauncher

import com.melrilor.suntuk.providers.ImagePickerHandler

internal class PickImageAction(
    private val imagePickerHandler: ImagePickerHandler,
    private val launcherImagePicker: ManagedActivityResultLauncher<Intent, ActivityResult>
) :
    () -> Unit {
    override fun invoke() {
        imagePickerHandler.requestImageSquare {
            launcherImagePicker.launch(it)
        }
    }
}
