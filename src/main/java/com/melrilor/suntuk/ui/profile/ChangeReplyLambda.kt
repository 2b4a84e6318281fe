/*
 * Boolean callback that passes the received value straight to viewModel.changeReply on each call.
 */
package com.melrilor.suntuk.ui.profile

import kotlin.jvm.internal.Lambda

internal class ChangeReplyLambda(val viewModel: ProfileViewModel) : Lambda<Unit>(1), (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {
        viewModel.changeReply(it)
    }
}
