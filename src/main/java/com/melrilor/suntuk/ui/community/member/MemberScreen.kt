package com.melrilor.suntuk.ui.community.member

import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel

import com.melrilor.suntuk.providers.LocalOnBackPressedDispatcher

/**
 * CommunityMember — community members screen: a top bar with a back button and the member list.
 */
@Composable
fun CommunityMember() {
    // Read here, outside the click lambda, because composition locals are only readable during
    // composition.
    val backDispatcher = LocalOnBackPressedDispatcher.current

    // Scaffold passes its inner padding to lambda4, which does not apply it to the list.
    Scaffold(
        topBar = {
            TopAppBar(
                title = ComposableSingletons.lambda1,
                navigationIcon = {
                    IconButton(
                        onClick = {
                            backDispatcher.onBackPressed()
                        },
                        content = ComposableSingletons.lambda2,
                    )
                },
            )
        },
        content = ComposableSingletons.lambda4,
    )
}

/**
 * Entry point of the members screen.
 * @param viewModel defaults to the [MemberViewModel] of the current ViewModelStoreOwner.
 */
@Composable
fun CommunityMemberScreenActivity(viewModel: MemberViewModel = viewModel()) {
    // The viewModel parameter is never passed on, so CommunityMember does not depend on its state.
    CommunityMember()
}
