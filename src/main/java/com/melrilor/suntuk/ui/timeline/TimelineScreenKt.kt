package com.melrilor.suntuk.ui.timeline

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.melrilor.suntuk.PlayerStatus
import com.melrilor.suntuk.R
import com.melrilor.suntuk.providers.LocalMainViewModel
import com.melrilor.suntuk.ui.component.OptionViewContent
import com.melrilor.suntuk.ui.component.chatActiveMenu
import com.melrilor.suntuk.ui.component.chatActiveMenuAdmin
import com.melrilor.suntuk.ui.component.deleteMenu
import com.melrilor.suntuk.ui.component.reportMenu
import com.melrilor.suntuk.ui.component.reportMenuAdmin
import com.fenvinix.service.db.entitiy.StukUI
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun Content(
    lazyListState: LazyListState,
    data: List<StukUI>,
    isLoading: Boolean,
    onLoadMore: () -> Unit,
    onComment: (StukUI) -> Unit,
    onLike: (StukUI) -> Unit,
    onOption: (StukUI) -> Unit,
    onVoice: (StukUI) -> Unit,
    onImage: (StukUI) -> Unit,
) {

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState,
    ) {

        // Keys are list positions, not item identities. If an item is inserted or removed in the
        // middle, every later row keeps its slot key, and remembered state stays with the position
        // rather than with the stuk.
        itemsIndexed(data, key = { index, _ -> index }) { _, stuk ->
            TimelineItem(
                stuk = stuk,
                onComment = { onComment(it) },
                onLike = { onLike(it) },
                onOption = { onOption(it) },
                onImage = { onImage(it) },
                onVoice = { onVoice(it) })
        }

        // The footer is added only when there is at least one item, so an empty timeline shows no
        // loading row and offers no load-more trigger.
        if (data.isNotEmpty()) {
            item { LoadMoreIndicator(isLoading, onLoadMore) }
        }

    }
}

@Composable
private fun TimelineScreen(
    model: TimelineViewModel,
    onPreviewImage: (String) -> Unit,
    onComment: (StukUI) -> Unit,
    onCreate: () -> Unit,
    onChat: (String) -> Unit,
    onSearch: () -> Unit,
) {

    val main = LocalMainViewModel.current

    val timeline by model.timeline.collectAsState()
    val loadingHome by model.loadingHome.collectAsState()
    val timelineSync by main.timelineSync.collectAsState()


    // rememberUpdatedState lets the lambdas built below read the latest callback passed by the
    // caller without being rebuilt. The same applies to onCreate and onComment.
    val onChat by rememberUpdatedState(onChat)

    val onCreate by rememberUpdatedState(onCreate)

    val onComment by rememberUpdatedState(onComment)


    // Declaring Menu actions
    val menuChatActive = remember { chatActiveMenu }
    val menuChatActiveAdmin = remember { chatActiveMenuAdmin }

    val menuReport = remember { reportMenu }
    val menuReportAdmin = remember { reportMenuAdmin }
    val menuMine = remember { deleteMenu }

    val actions by model.actionsState.collectAsState()

    val listState = rememberLazyListState()
    // tabPosition is declared with val and never reassigned in this screen, so it stays 0. The
    // Crossfade below therefore never changes its target.
    val tabPosition by rememberSaveable(key = "timeline_tab") { mutableStateOf(0) }

    // True once the last visible item is within the final three items of the list
    val loadMore = remember {
        // derivedStateOf recomputes whenever the layout info changes while scrolling. Readers
        // recompose only when the Boolean result flips.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val total = layoutInfo.totalItemsCount
            val lastIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // With 10 items laid out and the last visible index at 7, this gives 8 > 7, so it is
            // true. It stays true while the visible window remains in the last three. On an empty
            // layout it gives 1 > -3, which is also true.
            lastIndex + 1 > total - 3
        }
    }

    // Collection starts from Standby until main.exoStatus emits, so the create button can appear
    // before the first player status arrives.
    val exoPlayer by main.exoStatus.collectAsState(PlayerStatus.Standby)

    // The block title and description live here, outside the dialog. They are not cleared when the
    // dialog closes, so reopening it shows the previous text.
    var bsTitle by remember {
        mutableStateOf("")
    }

    var bsDescription by remember {
        mutableStateOf("")
    }

    // The key is the remembered state object, so this effect starts once and is never restarted.
    // distinctUntilChanged means model.loadMore receives only the true/false transitions, not
    // every scroll frame.
    LaunchedEffect(loadMore) {
        snapshotFlow { loadMore.value }
            .distinctUntilChanged()
            .collect { model.loadMore(it) }
    }


    Scaffold(
        modifier = Modifier
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 56.dp)
            .fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.app_name)) },
                actions = {
                    IconButton(onClick = onSearch) {
                        Icon(Icons.Default.Search, contentDescription = null)
                    }
                }
            )
        },
        floatingActionButton = {

            when (exoPlayer) {
                PlayerStatus.Standby -> {

                    // Every floating button is hidden while any action state other than Idle is
                    // active, so it cannot compete with an open menu or dialog.
                    if (actions is ActionsState.Idle)
                        FloatingActionButton(onClick = onCreate) {
                            Icon(Icons.Default.Add, contentDescription = null)
                        }
                }

                PlayerStatus.OnLoading -> {

                    if (actions is ActionsState.Idle)
                        // The click handler is empty: while the player is loading, this button
                        // only shows progress and does nothing when tapped.
                        FloatingActionButton(onClick = {}) {
                            CircularProgressIndicator()
                        }

                }

                is PlayerStatus.OnPlaying -> {

                    if (actions is ActionsState.Idle) {
                        ExtendedFloatingActionButton(
                            text = { Text(text = exoPlayer.toString()) },
                            onClick = { main.stop() },
                            icon = { Icon(Icons.Default.Close, contentDescription = null) }
                        )
                    }

                }

                else -> {}
            }
        }) { paddingValue ->

        Box(
            modifier = Modifier
                .padding(paddingValue)
                .fillMaxSize()
                .background(MaterialTheme.colors.background),
            contentAlignment = Alignment.Center
        ) {
            Box(contentAlignment = Alignment.BottomCenter) {

                Crossfade(
                    targetState = tabPosition,
                    modifier = Modifier.fillMaxSize()
                ) {
                    TimelineBody(
                        list = timeline,
                        lazyListState = listState,
                        onComment = onComment,
                        onPreviewImage = onPreviewImage,
                        loadingHome = loadingHome,
                        timelineLoading = timelineSync,
                        model = model,
                        mainViewModel = main,
                        actions = actions
                    )
                }

                // Exactly one overlay is shown at a time, chosen by the current action state. Idle
                // shows nothing.
                when (val state = actions) {
                    is ActionsState.OptionsWithChat -> {
                        // Admins get the admin variant of the menu. A missing nickname or text is
                        // shown as an empty string rather than failing.
                        OptionViewContent(
                            if (state.isAdmin) menuChatActiveAdmin else menuChatActive,
                            state.stuk.account?.nickname ?: "",
                            state.stuk.content?.text ?: "",
                            { menu -> model.onMenuSelected(menu, state.stuk, onChat) },
                            { model.dismissAction() }
                        )
                    }

                    is ActionsState.OptionsOther -> {
                        OptionViewContent(
                            if (state.isAdmin) menuReportAdmin else menuReport,
                            state.stuk.account?.nickname ?: "",
                            state.stuk.content?.text ?: "",
                            { menu -> model.onMenuSelected(menu, state.stuk, onChat) },
                            { model.dismissAction() }
                        )
                    }

                    is ActionsState.OptionsMine -> {
                        OptionViewContent(
                            menuMine,
                            state.stuk.account?.nickname ?: "",
                            state.stuk.content?.text ?: "",
                            { menu -> model.onMenuSelected(menu, state.stuk, onChat) },
                            { model.dismissAction() }
                        )
                    }

                    is ActionsState.RequestBlock -> {
                        // Dismissing the dialog only resets the action state. The typed title and
                        // description remain in bsTitle and bsDescription.
                        Dialog(onDismissRequest = { model.dismissAction() }) {
                            Column(modifier = Modifier.background(MaterialTheme.colors.surface)) {
                                OutlinedTextField(value = bsTitle, onValueChange = { bsTitle = it })
                                OutlinedTextField(value = bsDescription, onValueChange = { bsDescription = it })
                                // Both text fields are passed as they are, with no check here.
                                // Empty values reach model.block unchanged.
                                Button(onClick = { model.block(state, bsTitle, bsDescription) }) {
                                    Text(text = "Block")
                                }
                            }
                        }
                    }

                    is ActionsState.Idle -> {}

                    is ActionsState.RequestDelete -> {
                        AlertDialog(
                            onDismissRequest = { model.dismissAction() },
                            confirmButton = {
                                TextButton(onClick = { model.delete(state) }) { Text(text = "Delete") }
                            },
                            dismissButton = {
                                TextButton(onClick = { model.dismissAction() }) { Text(text = "Cancel") }
                            },
                            title = { Text(text = "Delete") },
                            text = { Text(text = state.stuk.content?.text ?: "") }
                        )
                    }

                    is ActionsState.RequestReport -> {
                        AlertDialog(
                            onDismissRequest = { model.dismissAction() },
                            confirmButton = {
                                TextButton(onClick = { model.report(state) }) { Text(text = "Report") }
                            },
                            dismissButton = {
                                TextButton(onClick = { model.dismissAction() }) { Text(text = "Cancel") }
                            },
                            title = { Text(text = "Report") },
                            text = { Text(text = state.stuk.content?.text ?: "") }
                        )
                    }

                    is ActionsState.OptionsAdmin -> {
                        // This dialog offers only an OK button that runs the admin action.
                        // Dismissal works only by tapping outside or pressing back.
                        AlertDialog(
                            onDismissRequest = { model.dismissAction() },
                            buttons = {
                                TextButton(onClick = { model.adminAction(state) }) { Text(text = "OK") }
                            },
                            title = { Text(text = "Admin") }
                        )
                    }

                    else -> {}
                }
            }
        }
    }

}


@Composable
fun TimelineScreenActivity(
    viewModel: TimelineViewModel,
    onPreviewImage: (String) -> Unit,
    onComment: (StukUI) -> Unit,
    onCreate: () -> Unit,
    onChat: (String) -> Unit,
    onSearch: () -> Unit
) {

    TimelineScreen(
        model = viewModel,
        onPreviewImage = onPreviewImage,
        onComment = onComment,
        onCreate = onCreate,
        onChat = onChat,
        onSearch = onSearch
    )
}
