/*
 * Describes one stored media item: its original value, server path and size.
 */
package com.fenvinix.service.api.model

import com.google.gson.annotations.SerializedName

class MediaResponse(
    @SerializedName("original") val original: String,
    @SerializedName("server_path") val serverPath: String,
    @SerializedName("size") val size: Long
) {
}
