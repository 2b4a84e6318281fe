/*
 * Builds the profile tab in Compose. ProfileScreenActivity gets the two view models and passes
 * them, with the navigation callbacks, to ProfileScreen. ProfileScreen collects the account,
 * currency, counts, communities, settings and edit action state as Compose state. It lays them out
 * as one scrolling list of sections: a header from Top, headings, clickable rows from ItemAbout,
 * toggle rows from SwitchSettings, and a nested community list with a capped height. While the
 * action state is the edit state, an UpdateProfile editor is drawn over the bottom of the list,
 * bound to two remembered text states that the action objects read and write.
 */
package com.melrilor.suntuk.ui.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melrilor.suntuk.ui.community.CommunityViewModel
import com.melrilor.suntuk.ui.component.IconCommunityImage
import com.melrilor.suntuk.ui.component.ProfileImage
import com.melrilor.suntuk.ui.component.UpdateProfile
import com.fenvinix.service.db.entitiy.Community
import com.fenvinix.service.db.entitiy.StukUI
import com.fenvinix.service.utils.plusMediaSuntuk
import kotlinx.coroutines.launch

/**
 * Keeps only two remembered edit strings and its own coroutine scope. Everything else comes from
 * view model flows, so an emission on any of them recomposes the screen.
 */
@Composable
private fun ProfileScreen(
    viewModel: ProfileViewModel,
    communityViewModel: CommunityViewModel,
    onComment: (StukUI) -> Unit,
    onClickCommunity: (Community) -> Unit,
    onCreateCommunity: () -> Unit,
    onBlocks: () -> Unit,
) {

    val account by viewModel.account.collectAsState()
    val currency by viewModel.currency.collectAsState()
    val count by viewModel.count.collectAsState()
    val communities by communityViewModel.communities.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val settings by viewModel.settings.collectAsState()
    // The MutableState objects are kept, not just their values, so the action objects below can
    // read and write the same states. The delegated vars give this function plain access to them.
    val editProfileState = remember { mutableStateOf("") }
    var editProfile by editProfileState
    val editNicknameState = remember { mutableStateOf("") }
    var editNickname by editNicknameState
    // Decides whether the profile editor is drawn and whether the edit fields get seeded.
    val actions by viewModel.actionsState.collectAsState()
    // Fill the edit fields from the current account when editing starts
    LaunchedEffect(account, actions) {
        // The effect is keyed on both account and actions. The fields are reseeded when editing
        // opens, and again whenever the account emits while editing is open, which replaces the
        // typed text. A null account seeds empty strings.
        if (actions is ActionsState.OnEdit) {
            editProfile = account?.profile ?: ""
            editNickname = account?.nickname ?: ""
        }
    }

    // The 56 dp bottom padding is applied outside the Scaffold, so the whole screen ends 56 dp
    // above the bottom. The top bar slot is left empty.
    Scaffold(
        modifier = Modifier
            .padding(bottom = 56.dp)
            .fillMaxSize(),
        topBar = {
        },
        content = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Each section is a single lazy item, so a heading and all its rows are composed
                // and scrolled as one block.
                LazyColumn(
                    modifier = Modifier
                        .background(MaterialTheme.colors.surface)
                        .fillMaxSize()
                ) {
                    item {
                        // The header stays hidden until the account is non-null. A missing
                        // currency or count falls back to zero, so with currency null the header
                        // reads "0.0 Coins • 0.0 Karma".
                        Top(
                            isShow = account != null,
                            profile = account?.profile ?: "",
                            nickname = account?.nickname ?: "",
                            coins = currency?.coins ?: 0.0,
                            karma = currency?.karma ?: 0.0,
                            like = count?.like ?: 0,
                            comment = count?.comment ?: 0,
                            reply = count?.reply ?: 0,
                            onEdit = SetEditStateLambda(viewModel)
                        )
                    }
                    item {
                        Heading("General")
                        ItemAbout("Blocks", "Show list of the people you block and delete it", BlocksClickLambda(onBlocks))
                    }
                    item {
                        Heading("Communities")
                        ItemAbout("Create Community", "Make a community of your own", onCreateCommunity)
                        // The empty lambda drops the nested list's first-visible-index reports.
                        CommunitiesProfile(communities, {}, onClickCommunity)
                    }
                    item {
                        Heading("Settings")
                        // Each switch shows the current value from settings and passes the
                        // requested Boolean to a callback object built from the view model. The
                        // switch keeps no state of its own, so it only shows the new position
                        // after settings emits it.
                        SwitchSettings("Stuk image", "Show stuck image on Timeline (18+)", settings.isNsfw, ChangeImageLambda(viewModel))
                        SwitchSettings("Anonymous", "Default anonymous state on stuk,comment,reply. You can override later", settings.defaultAnonymous, ChangeAnonLambda(viewModel))
                        SwitchSettings("Dark Theme", "Just ordinary Dark theme", settings.blackTheme, ChangeThemeLambda(viewModel))
                    }
                    item {
                        Heading("Stuk")
                        SwitchSettings("Active Comment", "Default setting for Stuck", settings.defaultComment, ChangeCommentLambda(viewModel))
                        SwitchSettings("Active Reply", "Default settings for Stuk", settings.defaultReply, ChangeReplyLambda(viewModel))
                        SwitchSettings("Active Chat", "Default settings for Stuk", settings.defaultChat, ChangeChatLambda(viewModel))
                    }
                    item {
                        Heading("About")
                        ItemAbout("Icon License", "Profile icon provide by flaticon click to see the license", OpenIconLicenseLambda(context))
                        ItemAbout("Privacy Policy", "Click to see the Privacy Policy", OpenPrivacyLambda(context))
                        // Unlike the two rows above, this row opens its page through an inline
                        // lambda that calls openBrowserLink directly.
                        ItemAbout("Terms & Conditions", "Click to see the Terms & Conditions") {
                            openBrowserLink(context, "https://api.service.example/v1/android/public/terms.html")
                        }
                    }
                }
                // The editor is drawn after the list inside a Box aligned to BottomCenter, so it
                // is painted on top of the list at the bottom edge.
                if (actions is ActionsState.OnEdit) {
                    // The nickname action gets only the nickname state. The save action reads the
                    // account through rememberUpdatedState, a State that always holds the latest
                    // collected account.
                    UpdateProfile(
                        profile = editProfile,
                        nickname = editNickname,
                        // The random profile fills both edit fields; the coroutine is tied to this
                        // composition and is cancelled when the screen leaves composition.
                        onRandom = ProfileSubmitAction(coroutineScope, viewModel, editProfileState, editNicknameState),
                        onChangeNickname = NicknameLimitAction(editNicknameState),
                        onSave = ProfileSaveAction(viewModel, editProfileState, rememberUpdatedState(account), editNicknameState),
                        onClose = ProfileResetAction(viewModel, editProfileState, editNicknameState))
                }
            }
        })
}

/**
 * Entry point. The default viewModel() calls take both view models from the nearest
 * ViewModelStoreOwner, so the same instances survive recomposition and configuration changes
 * unless the caller passes its own.
 */
@Composable
fun ProfileScreenActivity(
    viewModel: ProfileViewModel = viewModel(),
    communityViewModel: CommunityViewModel = viewModel(),
    openComment: (StukUI) -> Unit,
    openCommunity: (Community) -> Unit,
    openCreateCommunity: () -> Unit,
    openBlock: () -> Unit,
) {

    ProfileScreen(viewModel, communityViewModel, openComment, openCommunity, openCreateCommunity, openBlock)

}


/**
 * Draws four ItemAbout rows with empty text and no click handler. It reports the first visible
 * index on every recomposition. That read happens during composition, so scrolling this list
 * recomposes it and reports again.
 */
@Composable
private fun About(
    onItemPosition: (Int) -> Unit
) {
    var lazyListState = rememberLazyListState()
    onItemPosition(lazyListState.firstVisibleItemIndex)

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface),
        state = lazyListState,
        content = {
            items(4) { index ->
                ItemAbout(title = "", content = "")
            }
        }
    )
}

/**
 * The opt-in is required by the clickable Card overload used below. The first-visible-index read
 * works as in About: scrolling the nested list recomposes this function.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CommunitiesProfile(
    community: List<Community>,
    onItemPosition: (Int) -> Unit,
    onClickCommunity: (Community) -> Unit
) {
    var lazyListState = rememberLazyListState()
    onItemPosition(lazyListState.firstVisibleItemIndex)

    // Without the 300 dp cap, a lazy column inside the outer lazy item would be measured with
    // unbounded height.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            // It lies in the Profile's list, which gives it no bounded height of its own
            .heightIn(max = 300.dp)
            .background(MaterialTheme.colors.surface),
        state = lazyListState,
        content = {
            items(community) { currentHeightItem ->
                Card(onClick = CommunityClickLambda(onClickCommunity, currentHeightItem)) {
                    // A community without details shows an empty name and an empty icon source.
                    // plusMediaSuntuk runs only when an icon is present.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        IconCommunityImage(image = currentHeightItem.details?.icon?.plusMediaSuntuk() ?: "")
                        Text(text = currentHeightItem.details?.name ?: "")
                    }
                }
            }
        }
    )
}

@Composable
private fun Heading(title: String) {
    // The style is h6 with its color replaced by onBackground, even though the list behind it is
    // painted with the surface color.
    Text(
        text = title,
        modifier = Modifier.padding(16.dp),
        style = MaterialTheme.typography.h6.copy(MaterialTheme.colors.onBackground)
    )
}

/**
 * Hands the parsed URI to the system as a view intent, so the app that resolves for its scheme
 * opens it. No flags and no chooser are added, and the call needs a Context that can start
 * activities.
 */
internal fun openBrowserLink(context: Context, link: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
}

@Composable
internal fun Top(
    isShow: Boolean,
    profile: String,
    nickname: String,
    coins: Double,
    karma: Double,
    like: Long,
    comment: Long,
    reply: Long,
    onEdit: () -> Unit
) {

    // The fade and expand/shrink are anchored at the top, so the header grows down from its top
    // edge when the account arrives and collapses back upward when it becomes null.
    AnimatedVisibility(
        visible = isShow,
        enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
        exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top)
    ) {
        // The height is fixed at 150 dp, so the image row and the two stat lines must fit inside
        // it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .background(MaterialTheme.colors.primary)
                .padding(8.dp)
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The stored profile value always goes through plusMediaSuntuk before it becomes a
                // Uri, including when profile is the empty fallback.
                ProfileImage(
                    image = profile.plusMediaSuntuk().toUri()
                )
                // weight(1f) makes the nickname take the free width, which pushes the edit button
                // to the end of the row.
                Text(
                    text = nickname,
                    modifier = Modifier
                        .weight(1f)
                        .padding(8.dp),
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.onPrimary,
                        fontWeight = FontWeight.Bold
                    )
                )
                TextButton(onClick = { onEdit() }) {
                    Text(text = "")
                }
            }
            // Doubles are printed with string templates, so a balance of 12 shows as "12.0 Coins"
            // with no rounding or formatting applied.
            Text(
                text = "$coins Coins • $karma Karma",
                modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
                style = MaterialTheme.typography.subtitle2.copy(
                    color = MaterialTheme.colors.onPrimary
                )
            )
            // With like=3, comment=0 and reply=1 this reads "3 Likes • 0 Comments • 1 Reply". The
            // labels do not change with the count.
            Text(
                text = "$like Likes • $comment Comments • $reply Reply",
                modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 0.dp, bottom = 8.dp),
                style = MaterialTheme.typography.caption.copy(
                    color = MaterialTheme.colors.onPrimary
                )
            )
        }
    }
}


/**
 * A controlled toggle row: checked comes only from isEnabled, and onClick receives the requested
 * new state. The text column takes the remaining width, so the Switch sits at the end of the row.
 */
@Composable
internal fun SwitchSettings(
    title: String,
    desc: String,
    isEnabled: Boolean,
    onClick: (Boolean) -> Unit
) {

    Row(
        modifier = Modifier
            .padding(PaddingValues(start = 16.dp, end = 16.dp))
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                modifier = Modifier.padding(top = 2.dp, bottom = 2.dp),
                style = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.onSurface
                )
            )
            Text(
                text = desc,
                modifier = Modifier.padding(top = 2.dp, bottom = 2.dp),
                style = MaterialTheme.typography.overline.copy(
                    color = MaterialTheme.colors.onSurface
                )
            )
            // The divider sits inside the text column, so it spans only the text and not the
            // Switch.
            Divider(color = MaterialTheme.colors.background)
        }
        Switch(
            checked = isEnabled,
            onCheckedChange = onClick,
        )
    }

}

@Composable
internal fun ItemAbout(
    title: String,
    content: String,
    onClick: (() -> Unit)? = null
) {
    // With onClick null, clickable is disabled, so the row shows no ripple and ignores taps. The
    // ?.invoke only matters when the row is enabled.
    Column(
        modifier = Modifier
            .padding(PaddingValues(start = 16.dp, end = 16.dp))
            .clickable(enabled = onClick != null) {
                onClick?.invoke()
            }

    ) {
        Text(
            text = title,
            modifier = Modifier.padding(top = 2.dp, bottom = 2.dp),
            style = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onSurface
            )
        )
        Text(
            text = content,
            modifier = Modifier.padding(top = 2.dp, bottom = 2.dp),
            style = MaterialTheme.typography.body2.copy(
                color = MaterialTheme.colors.onSurface
            )
        )
        Divider(color = MaterialTheme.colors.background)
    }
}
