// Stand-in for Google Mobile Ads' NativeAdView (com.google.android.gms:play-services-ads): a plain
// placeholder, a grey box with the word "Ad".
package com.google.android.gms.ads.nativead

import android.content.Context
import android.widget.TextView
import com.google.android.gms.ads.showAdPlaceholder

/**
 * A TextView, unlike the SDK's NativeAdView, which is a FrameLayout.
 */
class NativeAdView(context: Context) : TextView(context) {
    init {
        setPadding(32, 32, 32, 32)
        showAdPlaceholder()
    }
}
