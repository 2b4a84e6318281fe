/*
 * Copies a Uri's content into a new, randomly named file under the external cache's temp folder
 * and returns that file.
 */
package com.melrilor.suntuk.utils

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

fun getFilePathFromUri(context: Context, uri: Uri): File {
    val fileName = UUID.randomUUID().toString()
    val file = File(context.externalCacheDir, "temp")
    if (file.exists().not()) file.mkdirs()
    val tempFile = File(file, fileName)

    FileOutputStream(tempFile).use { oStream ->
        val inputStream = context.contentResolver.openInputStream(uri)

        // If the resolver gives no input stream, nothing is copied and the returned file stays
        // empty.
        inputStream?.use { it.copyTo(oStream) }
        oStream.flush()
    }

    return tempFile
}
