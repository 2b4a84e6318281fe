package com.melrilor.suntuk.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * Runs the block whenever either source emits, passing the other source's latest value, which is
 * null until it has emitted.
 */
fun <T, K, R> LiveData<T>.combineWith(
    liveData: LiveData<K>,
    block: (T?, K?) -> R?
): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) {
        result.value = block(this.value, liveData.value)
    }
    result.addSource(liveData) {
        result.value = block(this.value, liveData.value)
    }
    return result
}

/**
 * Returns the same object, viewed only as read-only LiveData.
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> {
    return this
}
