/*
 * Builds the timeline screen: a scaffold with a search action, a floating button chosen by player
 * status, a crossfaded list of stuks, and an overlay of option menus or dialogs picked from the
 * view model's actions state. Timeline, loading and sync flows are collected as State and passed
 * as State objects into TimelineItems, together with the shared list scroll state. That scroll
 * state feeds a derived near-end flag, which a LaunchedEffect turns into a deduplicated flow
 * handed to LoadMoreCollector(model). Each menu or dialog branch gets callbacks built from the
 * model and the current state, including DismissOptions(model) for closing it.
 */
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
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.icons.outlined.MusicNote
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.melrilor.suntuk.PlayerStatus
import com.melrilor.suntuk.providers.LocalMainViewModel
import com.melrilor.suntuk.ui.component.ItemLoading
import com.melrilor.suntuk.ui.component.ItemStuk
import com.melrilor.suntuk.ui.component.OptionViewContent
import com.melrilor.suntuk.ui.component.chatActiveMenu
import com.melrilor.suntuk.ui.component.chatActiveMenuAdmin
import com.melrilor.suntuk.ui.component.deleteMenu
import com.melrilor.suntuk.ui.component.reportMenu
import com.melrilor.suntuk.ui.component.reportMenuAdmin
import com.fenvinix.service.db.entitiy.StukUI
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Renders a lazy list of stuks with a trailing loading row, wrapping each per-item callback with
 * the stuk it belongs to so ItemStuk needs no extra arguments.
 */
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

    // Scroll state comes from the caller, so the caller owns the scroll position and can observe
    // it.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState,
    ) {

        // Items are keyed through ItemIdKey instead of by position, so per-item composition state
        // follows an item when the list is reordered or extended.
        itemsIndexed(data, key = ItemIdKey) { _, stuk ->
            ItemStuk(
                stuk = stuk,
                onComment = CommentAction(onComment, stuk),
                onLike = LikeAction(onLike, stuk),
                onOptions = OptionAction(onOption, stuk),
                onImage = ImageAction(onImage, stuk),
                onPlayVoice = VoiceAction(onVoice, stuk))
        }

        // With no data there is no footer row, so an empty list shows nothing rather than a lone
        // loading row.
        if (data.isNotEmpty()) {
            item { ItemLoading(isLoading, LoadMoreAction(onLoadMore)) }
        }

    }
}

/**
 * Wires the view models to the scaffold. Callbacks from the caller are wrapped in updated state so
 * long-lived actions and effects do not capture stale lambdas.
 */
@Composable
private fun TimelineScreen(
    model: TimelineViewModel,
    onPreviewImage: (String) -> Unit,
    onComment: (StukUI) -> Unit,
    onCreate: () -> Unit,
    onChat: (String) -> Unit,
    onSearch: () -> Unit,
) {

    // The main view model from the composition local supplies the sync flag, player status and
    // stop().
    val main = LocalMainViewModel.current

    // These stay as State objects rather than values so TimelineItems reads them itself, and only
    // the parts that read them recompose.
    val timeline = model.timeline.collectAsState()
    val loadingHome = model.loadingHome.collectAsState()
    val timelineSync = main.timelineSync.collectAsState()


    // rememberUpdatedState lets the actions built below read the latest callback passed by the
    // caller without being rebuilt. The same applies to onCreate and onComment.
    val currentOnChat = rememberUpdatedState(onChat)

    // The delegated val shadows the parameter, so the FAB's onClick below reads the latest
    // onCreate.
    val onCreate by rememberUpdatedState(onCreate)

    val currentOnComment = rememberUpdatedState(onComment)


    // Declaring Menu actions
    val menuChatActive = remember { chatActiveMenu }
    val menuChatActiveAdmin = remember { chatActiveMenuAdmin }

    val menuReport = remember { reportMenu }
    val menuReportAdmin = remember { reportMenuAdmin }
    val menuMine = remember { deleteMenu }

    // The State object is passed down to TimelineItems, while the unwrapped value below drives the
    // FAB and overlay branches here.
    val actionsState = model.actionsState.collectAsState()
    val actions by actionsState

    val listState = rememberLazyListState()
    // Saved under a fixed key, so it survives configuration changes and starts at 0 on first
    // entry.
    val tabPosition by rememberSaveable(key = "timeline_tab") { mutableStateOf(0) }

    // True once the last visible item is within the final three items of the list
    val loadMore = remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val total = layoutInfo.totalItemsCount
            // With no visible items the index falls back to 0.
            val lastIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // Example: 20 items, last visible index 17 gives 18 > 17, true; index 16 gives 17 >
            // 17, false. For an empty list, 1 > -3 is true.
            lastIndex + 1 > total - 3
        }
    }

    // Standby is shown until the flow first emits.
    val exoStatus = main.exoStatus.collectAsState(PlayerStatus.Standby)
    val exoPlayer by exoStatus

    // Held at screen level so text typed into the block dialog survives recompositions while the
    // dialog is open.
    val bsTitle = remember {
        mutableStateOf("")
    }

    val bsDescription = remember {
        mutableStateOf("")
    }

    // Keyed on the remembered state object, so the effect starts once and keeps running.
    // distinctUntilChanged means the collector only sees transitions, not every scroll frame while
    // the flag stays true.
    LaunchedEffect(loadMore) {
        snapshotFlow { loadMore.value }
            .distinctUntilChanged()
            .collect(LoadMoreCollector(model))
    }


    // The fixed 56dp bottom padding keeps the whole scaffold clear of that strip of the screen.
    Scaffold(
        modifier = Modifier
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 56.dp)
            .fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(text = "Timeline") },
                actions = {
                    IconButton(onClick = onSearch) {
                        Icon(Icons.Default.Search, contentDescription = null)
                    }
                }
            )
        },
        floatingActionButton = {

            when (exoPlayer) {
                // In every status the button appears only while actions is Idle, so it disappears
                // whenever a menu or dialog is open. Statuses outside these three show no button.
                PlayerStatus.Standby -> {

                    if (actions is ActionsState.Idle)
                        FloatingActionButton(onClick = onCreate) {
                            Icon(Icons.Outlined.Add, contentDescription = "Add")
                        }
                }

                PlayerStatus.OnLoading -> {

                    if (actions is ActionsState.Idle)
                        // The click handler is empty: while the player is loading, this button
                        // only shows that a voice is coming and does nothing when tapped.
                        FloatingActionButton(onClick = {}) {
                            Icon(Icons.Outlined.Download, contentDescription = "Download voice")
                        }

                }

                is PlayerStatus.OnPlaying -> {

                    if (actions is ActionsState.Idle) {
                        // While playing, the extended button shows a title read from the player
                        // status, and tapping it stops playback through the main view model.
                        ExtendedFloatingActionButton(
                            text = { TitleContent(exoStatus) },
                            onClick = { main.stop() },
                            icon = { Icon(Icons.Outlined.MusicNote, contentDescription = "Music") }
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
            // The overlay is declared after the Crossfade, so it draws on top of the list,
            // anchored to the bottom centre.
            Box(contentAlignment = Alignment.BottomCenter) {

                Crossfade(
                    targetState = tabPosition,
                    modifier = Modifier.fillMaxSize()
                ) {
                    TimelineItems(
                        page = it,
                        timeline = timeline,
                        lazyListState = listState,
                        currentOnComment = currentOnComment,
                        onPreviewImage = onPreviewImage,
                        loadingHome = loadingHome,
                        timelineLoading = timelineSync,
                        viewModel = model,
                        mainViewModel = main,
                        actions = actionsState
                    )
                }

                // Binding to state gives each branch the smart-cast subtype, with access to its
                // stuk and isAdmin.
                when (val state = actions) {
                    is ActionsState.OptionsWithChat -> {
                        // The admin flag selects the menu variant. The nickname and text fall back
                        // to an empty string when the account or content is null.
                        OptionViewContent(
                            if (state.isAdmin) menuChatActiveAdmin else menuChatActive,
                            state.stuk.account?.nickname ?: "",
                            state.stuk.content?.text ?: "",
                            ChatMenuAction(model, state, currentOnChat),
                            DismissOptions(model)
                        )
                    }

                    is ActionsState.OptionsOther -> {
                        // Same layout as the chat branch, but with the report menus and
                        // OtherMenuAction.
                        OptionViewContent(
                            if (state.isAdmin) menuReportAdmin else menuReport,
                            state.stuk.account?.nickname ?: "",
                            state.stuk.content?.text ?: "",
                            OtherMenuAction(model, state, currentOnChat),
                            DismissOptions(model)
                        )
                    }

                    is ActionsState.OptionsMine -> {
                        // This branch has no admin variant and always uses the delete menu.
                        OptionViewContent(
                            menuMine,
                            state.stuk.account?.nickname ?: "",
                            state.stuk.content?.text ?: "",
                            MineMenuAction(model, state, currentOnChat),
                            DismissOptions(model)
                        )
                    }

                    is ActionsState.RequestBlock -> {
                        // Dismissing the dialog by tapping outside or pressing back goes through
                        // the same DismissOptions(model) as the menus.
                        Dialog(onDismissRequest = DismissOptions(model)) {
                            BlockAccountContent(bsTitle, bsDescription, model, state)
                        }
                    }

                    is ActionsState.Idle -> {}

                    is ActionsState.RequestDelete -> {
                        // Cancel goes through DismissOptionsContent, and confirming is handled by
                        // DeleteStukContent with the current state.
                        AlertDialog(
                            onDismissRequest = DismissOptions(model),
                            confirmButton = {
                                DeleteStukContent(model, state) { Text(text = "Delete") }
                            },
                            dismissButton = {
                                DismissOptionsContent(model) { Text(text = "Cancel") }
                            },
                            title = { Text(text = "Are you sure want delete this Stuk?") },
                            text = { DeleteStukText(state) }
                        )
                    }

                    is ActionsState.RequestReport -> {
                        // Unlike the delete dialog, Cancel here uses ClearOptionsContent, while
                        // outside taps still use DismissOptions.
                        AlertDialog(
                            onDismissRequest = DismissOptions(model),
                            confirmButton = {
                                ReportStukContent(model, state) { Text(text = "Report") }
                            },
                            dismissButton = {
                                ClearOptionsContent(model) { Text(text = "Cancel") }
                            },
                            title = { Text(text = "Are you sure want report this Stuk?") },
                            text = { ReportStukText(state) }
                        )
                    }

                    is ActionsState.OptionsAdmin -> {
                        // Dismissal works only by tapping outside or pressing back.
                        AlertDialog(
                            onDismissRequest = DismissOptions(model),
                            buttons = { AdminOptionsContent(model, state) },
                            title = { Text(text = "Admin Control") }
                        )
                    }

                    else -> {}
                }
            }
        }
    }

}


/**
 * Public entry point that forwards every argument unchanged to the private TimelineScreen.
 */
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
