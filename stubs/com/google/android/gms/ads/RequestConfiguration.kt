// Stand-in for Google Mobile Ads' RequestConfiguration (com.google.android.gms:play-services-ads).
package com.google.android.gms.ads

class RequestConfiguration private constructor(val testDeviceIds: List<String>) {

    class Builder {
        private var testDeviceIds = emptyList<String>()

        fun setTestDeviceIds(ids: List<String>?) = apply { testDeviceIds = ids.orEmpty() }

        fun build() = RequestConfiguration(testDeviceIds)
    }
}
