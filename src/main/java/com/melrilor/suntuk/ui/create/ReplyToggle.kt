package com.melrilor.suntuk.ui.create

import m0.r0_2

class ReplyToggle(
    private val replyState: r0_2<Boolean>
) : Function1<Boolean, kotlin.Unit> {

    /**
     * Writes the switch value straight into the reply state.
     */
    override fun invoke(onCheckedChanges: Boolean) {
        CreateStukScreenKt.`_access$CreateStukScreen$lambda_9`(replyState, onCheckedChanges)
    }
}
