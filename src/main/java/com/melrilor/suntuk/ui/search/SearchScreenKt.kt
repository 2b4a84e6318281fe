/*
 * Builds the search screen: a scrolling list of stuk items under a top bar, with a row of query
 * prefix suggestions above them and a loading row below. Data flows one way, from the view model's
 * keyword, items, loading and actions state flows into the UI. Every user action goes back through
 * view model calls or the callbacks passed in. The actions state chooses which overlay is drawn
 * over the list: an options menu, a ban form, or a delete or report confirmation. Scrolling near
 * the end asks the view model for the next page.
 */
package com.melrilor.suntuk.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.melrilor.suntuk.providers.LocalMainViewModel
import com.melrilor.suntuk.providers.LocalOnBackPressedDispatcher
import com.melrilor.suntuk.ui.component.OptionViewContent
import com.melrilor.suntuk.ui.component.ItemStuk
import com.melrilor.suntuk.ui.component.chatActiveMenu
import com.melrilor.suntuk.ui.component.deleteMenu
import com.melrilor.suntuk.ui.component.reportMenu
import com.fenvinix.service.db.entitiy.StukUI
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import timber.log.Timber

@Composable
fun SearchScreen(
    viewModel: SearchViewModel,
    onPreviewImage: (String) -> Unit,
    onComment: (StukUI) -> Unit,
    onChat: (recipientId: String) -> Unit
) {
    // Both come from composition locals, so their providers must sit above this screen in the
    // tree; the main view model is used here only to play a stuk's voice clip.
    val mainViewModel = LocalMainViewModel.current
    val backDispatcher = LocalOnBackPressedDispatcher.current
    // Kept as a State rather than delegated, so the top bar content receives the State object and
    // can read the current keyword itself.
    val textSearch = viewModel.keyword.collectAsState()
    // This starts true, so the search field shows at once; the top bar's toggle hides it.
    val isSearchActive = remember { mutableStateOf(true) }
    val items by viewModel.items.collectAsState()
    // Remembered so the list is built once and kept across recompositions; these two prefixes
    // become the suggestion buttons in the first list row.
    val suggestion = remember { listOf("favorite:", "mine:") }
    // The three menus are fixed lists, and the actions state below picks one: the chat menu for
    // OptionsWithChat, the report menu for OptionsOther and the delete menu for OptionsMine.
    val menuChatActive = remember { chatActiveMenu }
    val menuReport = remember { reportMenu }
    val menuMine = remember { deleteMenu }
    // The raw State is kept next to the delegated value because each item's options action is
    // given the State object itself, not the value read during this composition.
    val actionsState = viewModel.actionsState.collectAsState()
    val actions by actionsState
    val isLoading = viewModel.loading.collectAsState()
    // The ban form's text is held here at screen level, not inside the dialog, so it lasts as long
    // as the screen stays composed; closing the dialog does not reset it.
    val bannedTitleDelegate = remember { mutableStateOf("") }
    val bannedDescDelegate = remember { mutableStateOf("") }
    val bannedTitle by bannedTitleDelegate
    val bannedDesc by bannedDescDelegate
    val lazyListState = rememberLazyListState()
    // True once the last visible item is within three items of the end of the list
    val loadMore = remember {
        derivedStateOf {
            val layoutInfo = lazyListState.layoutInfo
            // With no visible items the index falls back to 0. Example: 20 rows in total, counting
            // the suggestion and loading rows. A last visible index of 17 gives 18 > 17, so
            // loading starts, while 16 gives 17 > 17, which is false. An empty result still has
            // two rows, so 1 > -1 is true at once.
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastVisibleIndex + 1 > layoutInfo.totalItemsCount - 3
        }
    }
    // The key is the remembered derived state, which never changes, so the collector starts once.
    // Because of distinctUntilChanged, loadMore runs only when the flag turns from false to true,
    // not on every scroll frame. Another page is requested only after new rows push the end away
    // and the user scrolls near it again.
    LaunchedEffect(loadMore) {
        snapshotFlow { loadMore.value }
            .distinctUntilChanged()
            .collect { if (it) viewModel.loadMore() }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(content = SearchTopBarContent(isSearchActive, backDispatcher, textSearch, viewModel))
        }
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background),
            contentAlignment = Alignment.Center
        ) {
            Box {
                LazyColumn(modifier = Modifier.fillMaxSize(), state = lazyListState) {
                    // One row of suggestion buttons; each fills the field with its prefix as the
                    // whole query, replacing what was typed.
                    item(content = SuggestionItemsContent(suggestion, viewModel))
                    // StukIdSelector supplies each row's key, which lets rows keep their identity
                    // when the list changes. LazyColumn throws if two items produce the same key.
                    items(items, key = StukIdSelector) { stuk ->
                        ItemStuk(
                            stuk = stuk,
                            onComment = CommentAction(onComment, stuk),
                            onLike = LikeAction(viewModel, stuk),
                            onOptions = OpenOptionsAction(viewModel, stuk, actionsState),
                            onImage = PreviewImageAction(onPreviewImage, stuk),
                            onPlayVoice = PlayVoiceAction(mainViewModel, stuk)
                        )
                    }
                    // The loading row is always the last row, which adds one row to the load-more
                    // count.
                    item(content = LoadingItemContent(isLoading, viewModel))
                }
                // Only one overlay shows at a time, chosen by the current actions state. It is
                // drawn in the same Box after the list, so it sits on top of it.
                when (actions) {
                    is ActionsState.OptionsWithChat -> {
                        // actions is a delegated local, which Kotlin cannot smart cast, so each
                        // branch casts it again to reach the state's stuk.
                        val options = actions as ActionsState.OptionsWithChat
                        // A missing account or content shows an empty nickname or text instead of
                        // failing.
                        OptionViewContent(
                            items = menuChatActive,
                            selectedItemNickname = options.stuk.account?.nickname ?: "",
                            selectedItemContent = options.stuk.content?.text ?: "",
                            // The chat menu lists the other user's actions, dispatched like OptionsOther
                            onClick = OptionsOtherMenuHandler(viewModel, ActionsState.OptionsOther(options.stuk), onChat),
                            onClose = IdleStateAction5(viewModel)
                        )
                    }
                    is ActionsState.OptionsOther -> {
                        val options = actions as ActionsState.OptionsOther
                        OptionViewContent(
                            items = menuReport,
                            selectedItemNickname = options.stuk.account?.nickname ?: "",
                            selectedItemContent = options.stuk.content?.text ?: "",
                            onClick = OptionsOtherMenuHandler(viewModel, options, onChat),
                            onClose = IdleStateAction7(viewModel)
                        )
                    }
                    is ActionsState.OptionsMine -> {
                        val options = actions as ActionsState.OptionsMine
                        OptionViewContent(
                            items = menuMine,
                            selectedItemNickname = options.stuk.account?.nickname ?: "",
                            selectedItemContent = options.stuk.content?.text ?: "",
                            onClick = OptionsMineMenuHandler(viewModel, options, onChat),
                            onClose = IdleStateAction8(viewModel)
                        )
                    }
                    is ActionsState.BannedUser -> {
                        val bannedUser = actions as ActionsState.BannedUser
                        // Dismissing the dialog returns the state to Idle, which removes the
                        // overlay at the next recomposition.
                        Dialog(onDismissRequest = IdleStateAction5(viewModel)) {
                            Surface(shape = MaterialTheme.shapes.medium) {
                                Column(modifier = Modifier.padding(16.dp)) {
                                    OutlinedTextField(
                                        value = bannedTitle,
                                        onValueChange = BannedTitleChangeHandler(bannedTitleDelegate),
                                        label = { Text(text = "Title") }
                                    )
                                    OutlinedTextField(
                                        value = bannedDesc,
                                        onValueChange = BannedDescChangeHandler(bannedDescDelegate),
                                        label = { Text(text = "Description") }
                                    )
                                    // The handler receives the two MutableState objects
                                    // themselves, so it sees the text as typed at the moment of
                                    // the click, along with the banned user state.
                                    TextButton(onClick = ConfirmBanAction(viewModel, bannedUser, bannedTitleDelegate, bannedDescDelegate)) {
                                        Text(text = "Ban")
                                    }
                                }
                            }
                        }
                    }
                    is ActionsState.DeleteStuk -> {
                        val deleteStuk = actions as ActionsState.DeleteStuk
                        // Confirm sets the state to Idle before calling deleteStuk, so the dialog
                        // closes whatever the delete does; Cancel and an outside dismiss only
                        // return to Idle.
                        AlertDialog(
                            onDismissRequest = IdleStateAction5(viewModel),
                            confirmButton = {
                                TextButton(onClick = {
                                    viewModel.setActionState(ActionsState.Idle)
                                    viewModel.deleteStuk(deleteStuk.stuk.id)
                                }) {
                                    Text(text = "Delete")
                                }
                            },
                            dismissButton = {
                                TextButton(onClick = IdleStateAction5(viewModel)) {
                                    Text(text = "Cancel")
                                }
                            },
                            title = { Text(text = "Delete stuk") },
                            text = { Text(text = deleteStuk.stuk.content?.text ?: "") }
                        )
                    }
                    is ActionsState.Idle -> {
                        // This runs on every recomposition while idle, so the log line can repeat
                        // often; any state not matched by a branch draws nothing over the list.
                        Timber.d("Nothing we can do for Idle state")
                    }
                    is ActionsState.ReportStuk -> {
                        val reportStuk = actions as ActionsState.ReportStuk
                        // Same order as the delete dialog: the overlay is cleared first, then the
                        // report is sent for this stuk's id.
                        AlertDialog(
                            onDismissRequest = IdleStateAction5(viewModel),
                            confirmButton = {
                                TextButton(onClick = {
                                    viewModel.setActionState(ActionsState.Idle)
                                    viewModel.report(reportStuk.stuk.id)
                                }) {
                                    Text(text = "Report")
                                }
                            },
                            dismissButton = {
                                TextButton(onClick = IdleStateAction5(viewModel)) {
                                    Text(text = "Cancel")
                                }
                            },
                            title = { Text(text = "Report stuk") },
                            text = { Text(text = reportStuk.stuk.content?.text ?: "") }
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }
}

/** Setter of the screen's delegated ban title state, as the ban field handlers call it. */
internal fun setBannedTitle(bannedTitleDelegate: MutableState<String>, value: String) {
    bannedTitleDelegate.value = value
}

/**
 * Counterpart of setBannedTitle for the description; writing the state recomposes its readers,
 * here the description field, with the new text.
 */
internal fun setBannedDesc(bannedDescDelegate: MutableState<String>, value: String) {
    bannedDescDelegate.value = value
}
