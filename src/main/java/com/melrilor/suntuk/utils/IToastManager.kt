/*
 * Shows toasts by posting them to the context's main looper, so showToast can be called from any
 * thread.
 */
package com.melrilor.suntuk.utils

import android.content.Context
import android.os.Handler
import android.widget.Toast

class IToastManager(
    val context: Context
): ToastManager {
    override fun showToast(message: String, duration: Int) {
        Handler(context.mainLooper).post {
            Toast.makeText(context, message, duration).show()
        }
    }
}
