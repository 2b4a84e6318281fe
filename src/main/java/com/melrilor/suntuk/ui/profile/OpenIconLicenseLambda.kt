/*
 * Zero-argument callback that opens the fixed icon license document link through openBrowserLink
 * with the stored context.
 */
package com.melrilor.suntuk.ui.profile

import android.content.Context
import kotlin.jvm.internal.Lambda

internal class OpenIconLicenseLambda(val context: Context) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        openBrowserLink(context, "https://bucket.service.example/app/public/server/icon_license.pdf")
    }
}
