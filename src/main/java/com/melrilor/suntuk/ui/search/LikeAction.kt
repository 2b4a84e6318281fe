/*
 * No-argument click handler that asks the view model to like one bound item.
 */
package com.melrilor.suntuk.ui.search

import com.fenvinix.service.db.entitiy.StukUI

internal class LikeAction(private val viewModel: SearchViewModel, private val it: StukUI) :
    () -> Unit {
    override fun invoke() {
        viewModel.like(it)
    }
}
