/*
 * Shows a toast message; duration defaults to Toast.LENGTH_SHORT.
 */
package com.melrilor.suntuk.utils

import android.widget.Toast

interface ToastManager {
    fun showToast(message: String, duration: Int = Toast.LENGTH_SHORT)
}
