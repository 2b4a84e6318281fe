/*
 * Closed set of effect values: a snackbar message, two payload-free singleton requests, and
 * SendStuk, which bundles text, optional image and voice files, a duration and flags.
 */
package com.melrilor.suntuk

import java.io.File

sealed class Effects {
    class ShowSnackBar(val message: String) : Effects()
    object RequestPermission : Effects()
    object RequestAds : Effects()
    /**
     * This is not a data class, so two SendStuk values with equal fields still compare unequal.
     */
    class SendStuk(
        val community: String,
        val child: String?,
        val anonymous: Boolean,
        val text: String,
        val image: File?,
        val voice: File?,
        val duration: Int,
        val badge: String?,
        val nsfw: Boolean,
        val comment: Boolean,
        val reply: Boolean,
        val chat: Boolean,
    ) : Effects()
}
