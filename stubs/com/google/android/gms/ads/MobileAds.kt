// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served
// whole here and needs Google's ad servers. Its ads are local placeholders (see AdView).
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {

    private var requestConfiguration = RequestConfiguration.Builder().build()

    /** Placeholders need no adapters, so initialization completes at once. */
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        listener.onInitializationComplete(InitializationStatus())
    }

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        // Only stored: unlike the SDK, it changes no ad.
        requestConfiguration = configuration
    }
}
