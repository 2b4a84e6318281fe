// Stand-in for Google Mobile Ads' AdView (com.google.android.gms:play-services-ads): a banner of its
// ad size that, once an ad is loaded, shows a plain placeholder, a grey box with the word "Ad".
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import kotlin.math.roundToInt

class AdView(context: Context) : TextView(context) {

    private var adSize: AdSize? = null

    var adUnitId: String? = null

    /** Placeholders load at once, so no load is ever in progress. */
    val isLoading: Boolean get() = false

    fun setAdSize(size: AdSize) {
        adSize = size
        requestLayout()
    }

    /**
     * The request is ignored and the placeholder shows at once, whereas Google Mobile Ads loads
     * asynchronously.
     */
    fun loadAd(request: AdRequest) {
        check(adSize != null && adUnitId != null) { "The ad size and ad unit ID must be set before loadAd is called." }
        showAdPlaceholder()
    }

    /** Drops the shown placeholder; nothing else is held. */
    fun destroy() {
        text = null
        background = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = adSize ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((size.width * density).roundToInt(), widthMeasureSpec),
            resolveSize((size.height * density).roundToInt(), heightMeasureSpec)
        )
    }
}

internal fun TextView.showAdPlaceholder() {
    setBackgroundColor(Color.LTGRAY)
    setTextColor(Color.DKGRAY)
    gravity = Gravity.CENTER
    text = "Ad"
}
