/*
 * Models an image pick outcome: either the picked file or a plain failure.
 */
package com.melrilor.suntuk.providers

import java.io.File

sealed class ImagePickerResult {
    class Success(val file: File) : ImagePickerResult()
    object Failed : ImagePickerResult()
}
