/*
 * Turns a like click on an item into a like call on the timeline view model.
 */
package com.melrilor.suntuk.ui.timeline

import com.fenvinix.service.db.entitiy.StukUI

internal class LikeClick(private val viewModel: TimelineViewModel) : (StukUI) -> Unit {
    override fun invoke(item: StukUI) {
        viewModel.like(item)
    }
}
