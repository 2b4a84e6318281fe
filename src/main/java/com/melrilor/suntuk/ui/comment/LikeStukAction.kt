/*
 * No-argument callback that passes its captured StukUI to viewModel.likeStuk when invoked.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.StukUI

internal class LikeStukAction (
    private val viewModel: CommentViewModel,
    private val stuk: StukUI
) : () -> Unit {
    override fun invoke() {
        viewModel.likeStuk(stuk)
    }
}
