/*
 * Builds a community details screen in Compose from the view model's flows: a header with a
 * banner, icon, name, NSFW badge, join button and a collapsible stats card, then a paged timeline
 * list. Each flow is collected as Compose state, so any new emission recomposes the parts that
 * read it. A bottom sheet holding the owner menu opens from the settings icon. A back callback
 * registered on the dispatcher first closes that sheet and otherwise pops the navigation stack.
 * The header hides once the timeline is scrolled past its first item.
 */
package com.melrilor.suntuk.ui.community.details

import android.net.Uri
import androidx.activity.addCallback
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrilor.suntuk.providers.LocalNavHostController
import com.melrilor.suntuk.providers.LocalOnBackPressedDispatcher
import com.melrilor.suntuk.ui.component.BackgroundCommunityImage
import com.melrilor.suntuk.ui.component.IconCommunityImage
import com.melrilor.suntuk.ui.component.ItemLoading
import com.melrilor.suntuk.ui.component.ItemSheetText
import com.melrilor.suntuk.ui.component.ItemStuk
import com.melrilor.suntuk.ui.component.MenuSheetText
import com.fenvinix.service.db.entitiy.Community
import com.fenvinix.service.db.entitiy.StukUI
import com.fenvinix.service.utils.plusMediaSuntuk
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Calls `getCommunity`, `getStatusMember` and `getTimeline` inside `remember(model)`, so each is
 * called once per view model instance rather than on every recomposition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CommunityDetailsScreen(
  model: CommunityDetailsViewModel,
  onModerator : () -> Unit,
  onMember : () -> Unit,
  onComment : (StukUI) -> Unit
){
  val backDispatcher = LocalOnBackPressedDispatcher.current
  val navHostController = LocalNavHostController.current
  val community by remember(model) { model.getCommunity() }.collectAsState()
  val statusMember by remember(model) { model.getStatusMember() }.collectAsState()
  // Wraps the member status in a State holder whose value is refreshed on every recomposition, so
  // `JoinLeaveAction` can read the latest status instead of the one captured when it was built.
  val currentJoined = rememberUpdatedState(statusMember)
  val loading by model.loading.collectAsState()
  val timelineLoading by model.loadingTimeline.collectAsState()
  val timeline by remember(model) { model.getTimeline() }.collectAsState()
  val scope = rememberCoroutineScope()
  val lazyListState = rememberLazyListState()
  // Plain `remember`, not saveable, so the description collapses again after the activity is
  // recreated.
  var isExpanded by remember {
    mutableStateOf(false)
  }
  // Starts hidden; the settings icon shows it, and back or the menu handler hide it.
  val sheetState = rememberModalBottomSheetState(
    initialValue = ModalBottomSheetValue.Hidden
  )
  Timber.d("Current Joined $statusMember")
  // The callback is added with a null owner, so no lifecycle removes it. Removing it in
  // `onDispose` is what stops it from intercepting back presses after this screen leaves
  // composition.
  DisposableEffect(backDispatcher){
    val callback = backDispatcher.addCallback(null, true) {
      // `hide` suspends while the sheet animates, so it is launched in the composition's scope.
      // While the sheet is visible, a back press only closes the sheet.
      if (sheetState.isVisible){
        scope.launch {
          sheetState.hide()
        }
      }
      else{
        // With the sheet closed, back leaves the screen.
        navHostController.popBackStack()
      }
    }
    onDispose {
      callback.remove()
    }
  }
  // The toolbar's back arrow calls `onBackPressed` on the dispatcher instead of popping directly,
  // so it runs the same callback as system back.
  Scaffold(
    modifier = Modifier.fillMaxSize(),
    topBar = {
      TopAppBar(
        title = {
          Text(text = "Community Details")
        },
        navigationIcon = {
          IconButton(onClick = { backDispatcher.onBackPressed() }) {
            Icon(Icons.Default.ArrowBack, contentDescription = "Navigation back")
          }
        },
        actions = {
          IconButton(onClick = {
            scope.launch {
              // `show` suspends for the opening animation, hence the coroutine.
              sheetState.show()
            }
          }) {
            Icon(Icons.Rounded.Settings, contentDescription = "")
          }
        }
      )
    }
  ) {
    // The sheet wraps the whole content column. Menu clicks go to `MenuSheetClickHandler`, which
    // receives the scope and sheet state together with both navigation callbacks.
    ModalBottomSheetLayout(
      sheetContent = {
        Options(items = OwnerMenu, onClick = MenuSheetClickHandler(scope, onModerator, onMember, sheetState))
      },
      sheetState = sheetState,
      // only the top corners of the sheet are rounded
      sheetShape = MaterialTheme.shapes.medium.copy(
        bottomEnd = CornerSize(0.dp),
        bottomStart = CornerSize(0.dp)
      )
    ){
      // Applies the Scaffold's inner padding so the content starts below the top bar.
      Column(modifier = Modifier.padding(it)) {
        // The header appears only after the community is non-null; until then only the timeline
        // shows. `isShow` reads `firstVisibleItemIndex`, so scrolling from index 0 to 1 recomposes
        // this and collapses the header.
        community?.let { current ->
          Top(
            community = current,
            communityUsersState = currentJoined.value,
            isLoading = loading,
            isShow = lazyListState.firstVisibleItemIndex == 0,
            isExpanded = isExpanded,
            onExpanded = {
              isExpanded = !isExpanded
            },
            onJoined = JoinLeaveAction(model, currentJoined)
          )
        }
        // Likes are wired to `NoopCommentClick`; comments go to the caller's `onComment`.
        Body(
          items = timeline,
          loadingBottom = timelineLoading,
          lazyListState = lazyListState,
          onLoadMore = LoadMoreAction(model),
          onComment = onComment,
          onLike = NoopCommentClick
        )
      }
    }
  }
}

/**
 * Public entry point that passes its arguments to the private screen in the same order.
 */
@Composable
fun CommunityDetailsScreenActivity(
  viewModel : CommunityDetailsViewModel,
  onModerator : () -> Unit,
  onMember : () -> Unit,
  onComment : (StukUI) -> Unit
){
  CommunityDetailsScreen(model = viewModel, onModerator, onMember, onComment)
}

@Composable
private fun IconName(
  name : String,
  icon : String,
  nsfw : Boolean,
  modifier: Modifier
){
  // Re-parses the URI only when the icon string changes.
  val iconUri = remember(icon) {
    Uri.parse(icon.plusMediaSuntuk())
  }
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically
  ) {
    IconCommunityImage(image = iconUri, contentDescription = "")
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.Center
    ) {
      Text(
        text = name,
        modifier = Modifier.padding(8.dp, 0.dp, 8.dp, 4.dp),
        style = MaterialTheme.typography.body1.copy(
          color = MaterialTheme.colors.primary,
          fontWeight = FontWeight.Bold
        )
      )
      // The grey rounded badge is drawn only when the community is flagged NSFW.
      if (nsfw) {
        Text(
          text = "NSFW",
          modifier = Modifier
            .padding(8.dp, 4.dp, 8.dp, 0.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(Color.LightGray)
            .padding(4.dp),
          style = MaterialTheme.typography.subtitle2.copy(color = Color.Gray)
        )
      }
    }
  }
}

/**
 * Shows member and moderator counts, the join value, and a description that the whole card toggles
 * between two lines and full length.
 */
@Composable
private fun Details(
  member : Long,
  moderator : Long,
  joined : Long,
  desc : String,
  isExpanded : Boolean,
  onExpanded : () -> Unit
) {
  // The label word is never pluralised: 1 gives "1 Member" and 12 gives "12 Member". Each string
  // is rebuilt only when its number changes.
  val totalMember = remember(member) {
    "$member Member"
  }
  val totalModerator = remember(moderator) {
    "$moderator Moderator"
  }
  val joinedString = remember(joined) {
    "Joined $joined"
  }
  // Keeps one click lambda until `onExpanded` itself changes.
  val isExpand = remember(onExpanded) {
    {
      onExpanded()
    }
  }
  // `animateContentSize` animates the height change when the description switches between its
  // collapsed and full forms.
  Card(
    modifier = Modifier
      .clickable(onClick = isExpand)
      .animateContentSize()
      .background(MaterialTheme.colors.surface)
      .padding(8.dp)
  ) {
    Column(
      modifier = Modifier.padding(8.dp)
    ) {
      Row {
        Text(
          text = totalMember,
          modifier = Modifier.weight(1f),
          style = MaterialTheme.typography.body1.copy(
            color = MaterialTheme.colors.onSurface,
            fontWeight = FontWeight.Bold
          )
        )
        Text(
          text = joinedString,
          style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.onSurface)
        )
      }
      Text(text = totalModerator)
      Spacer(modifier = Modifier
        .height(8.dp)
        .fillMaxWidth())
      // `Int.MAX_VALUE` lines means no limit. The collapsed branch cuts the text to two lines
      // ending in an ellipsis.
      if (isExpanded){
        Text(
          text = desc,
          maxLines = Int.MAX_VALUE,
          style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.onSurface)
        )
      }
      else{
        Text(
          text = desc,
          overflow = TextOverflow.Ellipsis,
          maxLines = 2,
          style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.onSurface)
        )
      }
    }
  }
}

/**
 * Renders one sheet row per menu entry, in list order.
 */
@Composable
private fun Options(
  items : List<MenuSheetText>,
  onClick : (MenuSheetText) -> Unit
){
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(8.dp)
  ) {
    items.forEach {
      // Keyed on both the handler and the entry, so a new handler or entry gets a fresh click
      // lambda.
      val click = remember(onClick,it) {
        {
          onClick(it)
        }
      }
      ItemSheetText(item = it, onClick = click)
    }
  }
}

@Composable
private fun Top(
  community : Community,
  communityUsersState : CommunityUsersState,
  isLoading : Boolean,
  isShow : Boolean,
  isExpanded : Boolean,
  onExpanded : () -> Unit,
  onJoined : () -> Unit
){
  // These values recompute only when `details` changes. A missing `details` gives empty name, icon
  // and description.
  val imagePath = remember(community.details) {
    Uri.parse(community.details?.background.plusMediaSuntuk())
  }
  val name = remember(community.details) {
    community.details?.name ?: ""
  }
  val icon = remember(community.details) {
    community.details?.icon ?: ""
  }
  // Without a log, the joined value falls back to 0 and shows as "Joined 0".
  val joined = remember(community.log) {
    community.log?.created ?: 0L
  }
  val decs = remember(community.details) {
    community.details?.desc ?: ""
  }
  // Only `Joined` and `NotJoined` make the button pressable; `Loading`, `Owner` and `Moderator`
  // leave it disabled.
  val enabledButton = remember(communityUsersState) {
    when(communityUsersState){
      CommunityUsersState.Loading -> false
      CommunityUsersState.Owner -> false
      CommunityUsersState.Moderator -> false
      CommunityUsersState.Joined -> true
      CommunityUsersState.NotJoined -> true
    }
  }
  // The header fades out and shrinks toward its top edge when `isShow` becomes false, and reverses
  // when it becomes true.
  AnimatedVisibility(
    visible = isShow,
    enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
    exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top),
  ) {
    Column {
      // The banner is twice as wide as it is tall. The `true` flag makes the incoming height
      // constraints be tried first when sizing it.
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .aspectRatio(2f, true)
      ) {
        BackgroundCommunityImage(image = imagePath, contentDescription = "")
        Column {
          // The join button sits at the top end. The weighted spacer below pushes the icon and
          // name to the banner's bottom.
          Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
          ) {
            val join = remember(onJoined) {
              {
                onJoined()
              }
            }
            // The button also stays disabled while the model's loading flag is set, even for a
            // state that would otherwise allow it.
            Button(
              onClick = join,
              modifier = Modifier.padding(8.dp),
              enabled = enabledButton && (!isLoading)
            ) {
              Text(
                text = when (communityUsersState) {
                  CommunityUsersState.Loading -> "Loading"
                  CommunityUsersState.Owner -> "Owner"
                  CommunityUsersState.Joined -> "Leave"
                  CommunityUsersState.NotJoined -> "Join"
                  CommunityUsersState.Moderator -> "Moderator"
                }
              )
            }
          }
          Spacer(modifier = Modifier.weight(1f))
          IconName(
            name = name,
            icon = icon,
            nsfw = community.nsfw,
            modifier = Modifier
              .padding(16.dp)
              .fillMaxWidth()
              .wrapContentHeight()
          )
        }
      }
      // The stats card sits below the banner and is hidden together with it.
      Details(
        member = community.member,
        moderator = community.moderator,
        joined = joined,
        desc = decs,
        isExpanded = isExpanded,
        onExpanded = onExpanded
      )
    }
  }
}

/**
 * Draws a divider, then the timeline, followed by a loading footer.
 */
@Composable
private fun Body(
  items : List<StukUI>,
  loadingBottom: Boolean,
  lazyListState: LazyListState,
  onLoadMore : () -> Unit,
  onComment : (StukUI) -> Unit,
  onLike : (StukUI) -> Unit
){
  Column {
    Divider()
    LazyColumn(
      state = lazyListState,
    ) {
      // Items are keyed by id so they keep their identity across updates. A LazyColumn rejects
      // duplicate keys, so ids in the list must be unique.
      items(items, key = { it.id }) { item ->
        ItemStuk(item, { onComment(item) }, { onLike(item) }, {}, {}, {})
      }
      // The footer is added only when there is at least one item, so an empty timeline never shows
      // `ItemLoading` or hands it `onLoadMore`.
      if (items.isNotEmpty()){
        item {
          ItemLoading(loadingBottom, onLoadMore)
        }
      }
    }
  }
}

/**
 * The getter builds a new list of Moderator, Member and Edit entries on every read, including each
 * time the sheet content recomposes.
 */
private val OwnerMenu : List<MenuSheetText>
  get() {
    return listOf(
      MenuSheetText("Moderator","Show all moderator and manipulate it"),
      MenuSheetText("Member","Show all member and manipulate it"),
      MenuSheetText("Edit","Edit this community")
    )
  }
