/*
 * Callback that sets the view model's action state to ActionsState.OnEdit on each call.
 */
package com.melrilor.suntuk.ui.profile

import kotlin.jvm.internal.Lambda

internal class SetEditStateLambda(val viewModel: ProfileViewModel) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        viewModel.setActionState(ActionsState.OnEdit)
    }
}
