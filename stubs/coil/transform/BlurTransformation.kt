// Stand-in for coil 1.x's BlurTransformation, which coil 2 (the served version) no longer has:
// a box blur of the decoded bitmap, done twice.
package coil.transform

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size

/**
 * Unlike coil 1.x, radius is an Int with no 0..25 check and there is no sampling argument.
 */
class BlurTransformation(context: Context, private val radius: Int = 10) : Transformation {
    override val cacheKey = "${BlurTransformation::class.java.name}-$radius"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val w = input.width
        val h = input.height
        val px = IntArray(w * h).also { input.getPixels(it, 0, w, 0, 0, w, h) }
        repeat(2) {
            blur(px, w, h, 1, w)
            blur(px, h, w, w, 1)
        }
        return input.copy(Bitmap.Config.ARGB_8888, true).apply { setPixels(px, 0, w, 0, 0, w, h) }
    }

    // Averages each pixel with its neighbours within radius along one axis (step apart), per line.
    private fun blur(px: IntArray, len: Int, lines: Int, step: Int, lineStep: Int) {
        val line = IntArray(len)
        for (l in 0 until lines) {
            for (i in 0 until len) line[i] = px[l * lineStep + i * step]
            for (i in 0 until len) {
                val from = maxOf(0, i - radius)
                val to = minOf(len - 1, i + radius)
                var a = 0; var r = 0; var g = 0; var b = 0
                for (j in from..to) {
                    val c = line[j]
                    a += c ushr 24; r += c shr 16 and 0xff; g += c shr 8 and 0xff; b += c and 0xff
                }
                val n = to - from + 1
                px[l * lineStep + i * step] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
    }
}
