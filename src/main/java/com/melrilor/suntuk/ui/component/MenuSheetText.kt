package com.melrilor.suntuk.ui.component

/**
 * A tappable sheet entry: its title is also what the sheet's click handler dispatches on.
 */
data class MenuSheetText(
    val title: String,
    val content: String,
)
