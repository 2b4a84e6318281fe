/*
 * Compose components that host Google Mobile Ads views and draw small "Ad" labels. AdsTimeline and
 * AdsComment work the same way and differ only in ad unit id. Each measures its column width in
 * pixels, converts it to dp, builds an anchored adaptive banner AdView for that width, loads an ad
 * and hosts the view through AndroidView. A DisposableEffect destroys each AdView when it is
 * replaced or leaves composition. Until the first layout pass gives a width, no AdView exists and
 * the column shows nothing.
 */
package com.melrilor.suntuk.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.math.roundToInt
import timber.log.Timber

@Composable
fun AdsNative(modifier: Modifier = Modifier) {
    // The factory creates the NativeAdView once, and the empty update block leaves it unchanged on
    // recomposition.
    AndroidView(
        factory = { ctx ->
            NativeAdView(ctx)
        },
        update = { }
    )
    Column {
        Row { }
    }
}

@Composable
fun AdsTimeline() {
    // Container width in pixels, known only after the first layout pass
    var containerWidth by remember { mutableStateOf<Int?>(null) }
    val density = LocalDensity.current
    // Pixels divided by density gives dp, which is then rounded. For example, 1080 px at density
    // 2.75 gives 392.7, rounded to 393 dp. The value stays null until the column is measured.
    val adaptiveWidthDp = containerWidth?.let { (it / density.density).roundToInt() }
    val context = LocalContext.current

    // This is keyed on width and context, so a new width, such as after rotation, builds a fresh
    // AdView. It yields null while the width is unknown.
    val adsView = remember(adaptiveWidthDp, context) {
        adaptiveWidthDp?.let { width ->
            AdView(context).apply {
                // The adaptive size call takes a width in dp, which is why the pixel width is
                // converted above.
                setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width))
                adUnitId = "ca-app-pub-0000000000000000/0000000002"
                loadAd(AdRequest.Builder().build())
                Timber.d("Ads load ad via Factory")
            }
        }
    }
    // This is keyed on the AdView instance, so onDispose destroys the previous view whenever
    // remember returns a new one, and also when the composable leaves composition.
    DisposableEffect(adsView) {
        onDispose { adsView?.destroy() }
    }

    // onSizeChanged writes containerWidth, which recomposes this function and triggers the AdView
    // creation above.
    Column(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .fillMaxWidth()
            .onSizeChanged { containerWidth = it.width },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (adsView != null) {
            // update runs on recomposition and requests a new ad only when none is loading, so it
            // skips right after the factory's own load.
            AndroidView(
                update = {
                    if (!it.isLoading) {
                        it.loadAd(AdRequest.Builder().build())
                        Timber.d("Ads load ad via Updated")
                    }
                },
                factory = {
                    adsView
                }
            )
        }
    }
}

@Composable
fun AdsComment() {
    // Container width in pixels, known only after the first layout pass
    var containerWidth by remember { mutableStateOf<Int?>(null) }
    val density = LocalDensity.current
    val adaptiveWidthDp = containerWidth?.let { (it / density.density).roundToInt() }
    val context = LocalContext.current

    // This is the same width-keyed creation as in AdsTimeline, with a different ad unit id.
    val adsView = remember(adaptiveWidthDp, context) {
        adaptiveWidthDp?.let { width ->
            AdView(context).apply {
                setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width))
                adUnitId = "ca-app-pub-0000000000000000/0000000001"
                loadAd(AdRequest.Builder().build())
                Timber.d("Ads load ad via Factory")
            }
        }
    }
    DisposableEffect(adsView) {
        onDispose { adsView?.destroy() }
    }

    Column(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .fillMaxWidth()
            .onSizeChanged { containerWidth = it.width },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (adsView != null) {
            AndroidView(
                update = {
                    if (!it.isLoading) {
                        it.loadAd(AdRequest.Builder().build())
                        Timber.d("Ads load ad via Updated")
                    }
                },
                factory = {
                    adsView
                }
            )
        }
    }
}

@Composable
private fun AdChoice() {
    var adChoice by remember { mutableStateOf(false) }
    Row { }
    Text(
        text = "Ad",
        modifier = Modifier.background(Color(0xFFFBC047)).padding(8.dp),
        textAlign = TextAlign.Center
    )
}

/**
 * This label has gray text on the same yellow as AdChoice, with 4 dp padding instead of 8 dp.
 */
@Composable
private fun AdsText() {
    Text(
        text = "Advertisement",
        modifier = Modifier.background(Color(0xFFFBC047)).padding(4.dp),
        color = Color.Gray,
        textAlign = TextAlign.Center
    )
}
