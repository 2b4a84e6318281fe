/*
 * Show flag, category and size flag; compared by value.
 */
package com.melrilor.suntuk.ui.comment

data class LikesTrigger(val show: Boolean, val category: String, val big: Boolean)
