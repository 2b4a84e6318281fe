package com.melrilor.suntuk.ui.create

/**
 * The community a new stuk goes to; empty until one is selected.
 */
data class SelectedModel(val id: String = "")
