/*
 * Flips the held boolean by reading it through readExpanded and writing the negation through
 * writeExpanded.
 */
package com.melrilor.suntuk.ui.community.details

import androidx.compose.runtime.MutableState

internal class ToggleExpandedAction(
    private val isExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        writeExpanded(isExpanded, !readExpanded(isExpanded))
    }
}
