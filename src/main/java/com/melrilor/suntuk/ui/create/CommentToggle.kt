package com.melrilor.suntuk.ui.create

import m0.r0_2

class CommentToggle(
    private val commentState: r0_2<Boolean>
) : Function1<Boolean, kotlin.Unit> {

    /**
     * Writes the switch value straight into the comment state.
     */
    override fun invoke(onCheckedChanges: Boolean) {
        CreateStukScreenKt.`_access$CreateStukScreen$lambda_6`(commentState, onCheckedChanges)
    }
}
