/*
 * Holds a switch row's title, caption and checked flag, unchecked by default.
 */
package com.melrilor.suntuk.ui.component

data class MenuSheetSwitch(
    val title: String,
    val content: String,
    val enabled: Boolean = false,
)
