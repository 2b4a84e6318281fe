/*
 * Lambda wrapper that forwards each call to onJoined unchanged.
 */
package com.melrilor.suntuk.ui.community.details

internal class TopJoinAction(
    private val onJoined: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onJoined.invoke()
    }
}
