// Stand-in for ImagePicker (com.github.dhaval2404:imagepicker), served only from JitPack: the
// builder hands out the system's image-picking Intent, carrying the crop ratio and the size cap as
// extras, instead of the library's own picker activity.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent

class ImagePicker {
    companion object {
        const val EXTRA_CROP_X = "extra.crop_x"
        const val EXTRA_CROP_Y = "extra.crop_y"
        const val EXTRA_MAX_SIZE = "extra.max_size"

        fun with(activity: Activity): Builder = Builder(activity)
    }

    class Builder(private val activity: Activity) {
        private var cropX = 0f
        private var cropY = 0f
        private var maxSize = 0L

        fun crop(x: Float, y: Float): Builder = apply { cropX = x; cropY = y }

        /** Size cap in KB. */
        fun compress(maxSize: Int): Builder = apply { this.maxSize = maxSize * 1024L }

        fun createIntent(onResult: (Intent) -> Unit) {
            // The system picker ignores these extras, so nothing is cropped or compressed, unlike
            // the library.
            onResult(
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(EXTRA_CROP_X, cropX).putExtra(EXTRA_CROP_Y, cropY)
                    .putExtra(EXTRA_MAX_SIZE, maxSize)
            )
        }
    }
}
