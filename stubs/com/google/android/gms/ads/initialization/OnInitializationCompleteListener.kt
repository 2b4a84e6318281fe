// Stand-in for Google Mobile Ads' initialization callback and status
// (com.google.android.gms:play-services-ads).
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}

/** The placeholder ads have no mediation adapters to report on. */
class InitializationStatus internal constructor()
