/*
 * Zero-argument callback that opens the fixed privacy page link through openBrowserLink with the
 * stored context.
 */
package com.melrilor.suntuk.ui.profile

import android.content.Context
import kotlin.jvm.internal.Lambda

internal class OpenPrivacyLambda(val context: Context) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        openBrowserLink(context, "https://api.service.example/v1/android/public/privacy.html")
    }
}
