/*
 * Keeps a Compose-observable back stack of parcelable destinations and ties it to the system back
 * button. navigate pushes and back pops. After each change, the back callback is enabled only
 * while more than one entry remains, so at the root back presses pass to other handlers.
 */
package com.melrilor.suntuk.utils

import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.snapshots.SnapshotStateList

class Navigator<T : Parcelable> private constructor(
    initial: List<T>,
    backDispatcher: OnBackPressedDispatcher
) {
    internal val backStack: SnapshotStateList<T> = mutableStateListOf<T>().apply { addAll(initial) }
    /**
     * Must be declared after backStack, because its initial enabled flag reads the stack size.
     */
    private val backCallback = object : OnBackPressedCallback(canGoBack()) {
        override fun handleOnBackPressed() = back()
    }.also(backDispatcher::addCallback)

    constructor(
        initial: T,
        backDispatcher: OnBackPressedDispatcher
    ) : this(listOf(initial), backDispatcher)

    private fun canGoBack() = backStack.size > 1

    fun back() {
        backStack.removeAt(backStack.lastIndex)
        backCallback.isEnabled = canGoBack()
    }

    val current: T
        get() = backStack.last()

    fun navigate(destination: T) {
        backStack.add(destination)
        backCallback.isEnabled = canGoBack()
    }

    companion object {
        /**
         * Saves the stack as a plain list, then rebuilds a Navigator that registers a fresh
         * callback on the given dispatcher.
         */
        fun <T : Parcelable> saver(
            backDispatcher: OnBackPressedDispatcher
        ): Saver<Navigator<T>, Any> = listSaver<Navigator<T>, T>(
            save = { it.backStack.toList() },
            restore = { Navigator(it, backDispatcher) }
        )
    }
}
