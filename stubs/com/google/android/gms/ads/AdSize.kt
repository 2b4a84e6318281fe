// Stand-in for Google Mobile Ads' AdSize (com.google.android.gms:play-services-ads): a banner size
// in dp.
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int, val height: Int) {

    companion object {
        /** A banner as wide as given: 50 dp high, or 90 dp from 728 dp (tablet) wide. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(width, if (width >= 728) 90 else 50)
    }
}
