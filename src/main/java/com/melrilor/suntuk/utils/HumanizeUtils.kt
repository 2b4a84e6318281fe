/*
 * Formats byte counts as human-readable sizes in binary units.
 */
package com.melrilor.suntuk.utils

import android.annotation.SuppressLint
import java.io.File
import kotlin.math.log2
import kotlin.math.pow

fun getFormatAsFileSize(size: Int): String {
    return getFormatAsFileSize(size.toLong())
}

fun File.getFormatSize(): String {
    return getFormatAsFileSize(this.length())
}

@SuppressLint("DefaultLocale")
fun getFormatAsFileSize(size: Long): String {
    // Each unit step is a factor of 2^10
    val digitGroup =
        log2(if (size != 0L) size.toDouble() else 1.0).toInt() / 10

    // Example: 1536 gives a log2 of about 10.58, so group 1, one decimal and "1.5 KB". Zero is
    // treated as 1, which prints "0 B".
    val decimal = when (digitGroup) {
        0 -> 0
        1 -> 1
        else -> 2
    }

    // Divides the size by 2^(10·group) and appends the matching unit prefix.
    return String.format(
        "%.${decimal}f ${
            listOf(
                "",
                "K",
                "M",
                "G",
                "T",
                "P",
                "E",
                "Z",
                "Y"
            )[digitGroup]
        }B", size / 2.0.pow(digitGroup * 10.0)
    )
}
