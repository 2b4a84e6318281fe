/*
 * Builds a LiveData whose value is recomputed from two sources, using a MediatorLiveData that
 * takes both as sources.
 */
package com.melrilor.suntuk.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

fun <T, K, R> LiveData<T>.combineWith(
    liveData: LiveData<K>,
    block: (T?, K?) -> R?
): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this, LiveDataObserver(result, block, this, liveData, 1))
    result.addSource(liveData, LiveDataObserver(result, block, this, liveData, 0))
    return result
}

fun <T, K, R> combineSourceOne(
    result: MediatorLiveData<R>, block: (T?, K?) -> R?, first: LiveData<T>, second: LiveData<K>, value: Any?
) {
    // Reads both sources' current values, so either may be null before it has been set.
    result.value = block(first.value, second.value)
}

fun <T, K, R> combineSourceTwo(
    result: MediatorLiveData<R>, block: (T?, K?) -> R?, first: LiveData<T>, second: LiveData<K>, value: Any?
) = combineSourceOne(result, block, first, second, value)

/**
 * Upcast that hides the setters from callers.
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> {
    return this
}
