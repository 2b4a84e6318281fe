package com.melrilor.suntuk

import android.Manifest
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.navArgument
import androidx.navigation.navigation
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.melrilor.suntuk.providers.LocalLoginViewModel
import com.melrilor.suntuk.providers.LocalMainViewModel
import com.melrilor.suntuk.providers.LocalNavHostController
import com.melrilor.suntuk.providers.LocalOnBackPressedDispatcher
import com.melrilor.suntuk.ui.login.AuthorizeStatus
import com.melrilor.suntuk.ui.community.add.CreateCommunityScreenActivity
import com.melrilor.suntuk.ui.community.member.CommunityMemberScreenActivity
import com.melrilor.suntuk.ui.community.moderator.CommunityModeratorScreenActivity
import com.melrilor.suntuk.ui.create.CreateStukScreenActivity
import com.melrilor.suntuk.ui.blocks.BlocksScreenActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@Composable
private fun SuntukAppBottomNav(
    items: List<BottomNavScreens>,
    notificationCount: Long,
    messageCount: Long
) {
    val navController = LocalNavHostController.current
    val mainViewModel = LocalMainViewModel.current

    BottomNavigation {
        BottomNavItems(navController, items, notificationCount, messageCount, mainViewModel)
    }
}

@Composable
private inline fun RowScope.BottomNavItems(
    navController: NavHostController,
    screens: List<BottomNavScreens>,
    notificationCount: Long,
    messageCount: Long,
    mainViewModel: MainViewModel
) {
    screens.forEach { item ->
        key(item) {
            val currentRoute = isCurrentRoute(navController, item.route)

            BottomNavigationItem(
                selected = currentRoute,
                onClick = {
                    BottomNavItemOnClick(
                        currentRoute,
                        item,
                        navController,
                        mainViewModel
                    )
                },
                icon = {
                    BottomNavItemIcon(item, notificationCount, messageCount)
                }
            )
        }
    }
}

@Composable
private inline fun BottomNavItemIcon(
    item: BottomNavScreens,
    notificationCount: Long,
    messageCount: Long
) {
    // Only the Notification and Chats tabs carry a count. Every other tab gets 0, which suppresses
    // its badge.
    val badge = when (item) {
        BottomNavScreens.Notification -> notificationCount
        BottomNavScreens.Chats -> messageCount
        else -> 0L
    }

    IconBottomNav(painterResource(id = item.icon), badge)
}

@Composable
private fun IconBottomNav(icon: Painter, badge: Long) {
    // Counts above 99 are capped at "99" so the text fits the 14 dp circle, e.g. 150 shows "99"
    // and 7 shows "7". The text is recomputed only when the badge changes.
    val text = remember(badge) { if (badge > 99) "99" else "$badge" }

    Box(contentAlignment = Alignment.TopEnd) {
        Icon(painter = icon, contentDescription = "")

        // A zero count hides the badge entirely. Any other value, including a negative one, draws
        // the red circle.
        if (badge != 0L) {
            Text(
                modifier = Modifier
                    .size(14.dp)
                    .clip(CircleShape)
                    .background(color = Color.Red),
                text = text,
                color = Color.White,
                fontSize = MaterialTheme.typography.caption.fontSize,
                textAlign = TextAlign.Center
            )
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun MainScreen(
    onFinish: () -> Unit
) {
    Timber.d("Main Screen created")
    val mainViewModel = LocalMainViewModel.current
    val notificationCount by mainViewModel.notification.collectAsState()
    val messageCount by mainViewModel.messageUnreadCount.collectAsState()
    val navController = LocalNavHostController.current
    // The back stack entry drives bottom bar visibility. Tab screens live in graphs whose routes
    // end in "_Route", so the bar shows only while the current destination is one of the four tab
    // destinations itself, never on nested screens such as Search or Blocks. Timeline also
    // requires that the current route not contain "Profile".
    val navBackStackEntry by navController.currentBackStackEntryAsState()

    // INTERNET and WAKE_LOCK are install-time permissions on Android, so in practice this gate
    // waits on storage, camera and microphone.
    val permissionLocation = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.INTERNET,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
    )

    val bottomNavItems = listOf(
        BottomNavScreens.Timeline,
        BottomNavScreens.Chats,
        BottomNavScreens.Notification,
        BottomNavScreens.Profile
    )

    // The whole app, bottom bar and navigation included, renders only once every listed permission
    // is granted. Until then the user sees the request screen with Grant and Exit.
    PermissionsRequired(
        multiplePermissionsState = permissionLocation,
        permissionsNotGrantedContent = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painterResource(id = R.drawable.ic_icon),
                    "Icon",
                    colorFilter = ColorFilter.tint(color = MaterialTheme.colors.onBackground)
                )

                Text(
                    text = "This app need permission for Storage (Send Image), Camera, Mic (Voice)",
                    textAlign = TextAlign.Center
                )

                Spacer(Modifier.height(16.dp))

                Row {
                    Button(onClick = { permissionLocation.launchMultiplePermissionRequest() }) {
                        Text(text = "Grant Permission")
                    }

                    Spacer(Modifier.width(8.dp))

                    // Exit hands control back to the caller through onFinish. Nothing else is torn
                    // down here.
                    Button(onClick = { onFinish() }) {
                        Text(text = "Exit")
                    }
                }
            }
        },
        permissionsNotAvailableContent = {
            if (permissionLocation.allPermissionsGranted) {
                Timber.d("All Permission granted")
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.background),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "This app need permission for Storage (Send Image), Camera, Mic (Voice)",
                        textAlign = TextAlign.Center
                    )

                    Spacer(Modifier.height(16.dp))

                    Row {
                        Button(onClick = { permissionLocation.launchMultiplePermissionRequest() }) {
                            Text(text = "Grant Permission")
                        }
                    }
                }
            }
        },
        content = {
            Scaffold(
                bottomBar = {
                    AnimatedVisibility(
                        modifier = Modifier.animateContentSize(),
                        visible = navBackStackEntry?.destination?.hierarchy?.any { home ->
                            home.route == BottomNavScreens.Timeline.route &&
                                    navBackStackEntry?.destination?.route?.contains("Profile") != true ||
                                    home.route == BottomNavScreens.Chats.route ||
                                    home.route == BottomNavScreens.Notification.route ||
                                    home.route == BottomNavScreens.Profile.route
                        } == true,
                        enter = expandVertically(),
                        exit = shrinkVertically(),
                        content = {
                            SuntukAppBottomNav(
                                bottomNavItems,
                                notificationCount.toLong(),
                                messageCount.toLong()
                            )
                        }
                    )
                }
            ) {
                MainScreenNavConfiguration()
            }
        }
    )
}

@Composable
private fun MainScreenNavConfiguration() {
    val navController = LocalNavHostController.current
    val backDispatcher = LocalOnBackPressedDispatcher.current
    val loginViewModel = LocalLoginViewModel.current

    val authorize by loginViewModel.authorize.collectAsState()

    // launchSingleTop keeps repeated unauthorized signals from stacking several Login screens.
    val onLogin: () -> Unit = {
        navController.navigate("Login") {
            launchSingleTop = true
        }
    }
    val onBack: () -> Unit = { navController.popBackStack() }

    // The start destination is the Timeline graph, not a screen. The graph's own startDestination
    // then opens the Timeline screen.
    NavHost(
        navController = navController,
        startDestination = "${BottomNavScreens.Timeline.route}_Route"
    ) {
        navigation(
            startDestination = BottomNavScreens.Timeline.route,
            route = "${BottomNavScreens.Timeline.route}_Route"
        ) {
            composable(route = BottomNavScreens.Timeline.route) { TimelineRouteContent(navController)(it) }

            composable(route = "Created_Stuk") { CreateStukScreenActivity(hiltViewModel(it)) }

            // link is an optional query argument. Navigating to plain "Image_Preview" yields a
            // null link.
            composable(
                route = "Image_Preview?link={link}",
                arguments = listOf(navArgument("link") {
                    type = NavType.StringType
                    nullable = true
                })
            ) { PreviewImageRouteContent(navController)(it) }

            composable(route = "Search") {
                SearchRouteContent(navController)(it)
            }
        }

        navigation(
            startDestination = BottomNavScreens.Chats.route,
            route = "${BottomNavScreens.Chats.route}_Route"
        ) {
            composable(route = BottomNavScreens.Chats.route) { ChatsRouteContent(navController)(it) }
        }

        navigation(
            startDestination = "Message/{targetID}/{isCommunity}",
            route = "Message_Route"
        ) {
            // isCommunity is parsed as an Int, so callers must pass a number in that segment, not
            // "true" or "false".
            composable(
                route = "Message/{targetID}/{isCommunity}",
                arguments = listOf(navArgument("targetID") { type = NavType.StringType },
                    navArgument("isCommunity") { type = NavType.IntType }
                )
            ) { MessageRouteContent(backDispatcher, navController)(it) }
        }

        navigation(
            startDestination = BottomNavScreens.Notification.route,
            route = "${BottomNavScreens.Notification.route}_Route"
        ) {
            composable(route = BottomNavScreens.Notification.route) { NotificationRouteContent(navController)(it) }
        }

        navigation(
            startDestination = BottomNavScreens.Profile.route,
            route = "${BottomNavScreens.Profile.route}_Route"
        ) {
            composable(route = BottomNavScreens.Profile.route) { ProfileRouteContent(navController)(it) }

            composable(route = "Blocks") { BlocksScreenActivity(hiltViewModel(it)) }

            composable(route = "Create_Community") { CreateCommunityScreenActivity(hiltViewModel(it)) }
        }

        // Login is reached directly by its screen route, "Login", not through "Login_Route".
        navigation(startDestination = "Login", route = "Login_Route") {
            composable(route = "Login") {
                LoginRouteContent(
                    loginViewModel,
                    navController
                )(it)
            }
        }

        navigation(
            startDestination = "Comment/{communityID}/{stukID}",
            route = "Comment_Route"
        ) {
            composable(
                route = "Comment/{communityID}/{stukID}",
                arguments = listOf(navArgument("communityID") {
                    // Only communityID is declared nullable. stukID is a required string.
                    nullable = true
                    type = NavType.StringType
                }, navArgument("stukID") { type = NavType.StringType })
            ) { CommentRouteContent(backDispatcher, navController)(it) }
        }

        navigation(
            startDestination = "Community_Details/{communityID}",
            route = "Community_Details_Route"
        ) {
            composable(
                route = "Community_Details/{communityID}",
                arguments = listOf(navArgument("communityID") { type = NavType.StringType })
            ) { CommunityDetailsDestination(backDispatcher, navController)(it) }

            composable(route = "Community_Moderators") {
                CommunityModeratorScreenActivity()
            }

            composable(route = "Community_Member") {
                CommunityMemberScreenActivity()
            }
        }
    }

    // This effect restarts every time authorize changes. It sends the user to Login only for
    // NotAuthorize and does nothing for other states. It sits after NavHost so the graph is
    // already set on the controller when it navigates.
    LaunchedEffect(authorize) {
        if (authorize == AuthorizeStatus.NotAuthorize) {
            Timber.e("This users its not login. so we make this users login")
            onLogin()
        }
    }
}

private fun BottomNavItemOnClick(
    isCurrentRoute: Boolean,
    bottomNavScreens: BottomNavScreens,
    navController: NavController,
    mainViewModel: MainViewModel
) {
    // This prevent click multiple time; a second tap on Timeline syncs it
    if (isCurrentRoute) {
        if (bottomNavScreens == BottomNavScreens.Timeline) mainViewModel.syncTimeline()
        return
    }

    // Each tab is a nested graph named "<route>_Route". Navigating to the graph rather than the
    // tab screen lets restoreState bring back that tab's saved back stack.
    val pathRoute = "${bottomNavScreens.route}_Route"

    // Navigation runs in the view model's scope on the main thread, after 25 ms. If that scope is
    // cancelled before then, the tap is dropped.
    mainViewModel.viewModelScope.launch(Dispatchers.Main) {
        delay(25)

        navController.navigate(pathRoute) {
            // findStartDestination descends from the root graph into "Timeline_Route" and reaches
            // the Timeline screen. Every tab switch therefore leaves Timeline at the bottom of the
            // stack and saves the state of whatever is popped above it.
            popUpTo(navController.graph.findStartDestination().id) {
                saveState = true
            }

            restoreState = true
            // Avoid multiple copies of same destination
            launchSingleTop = true
        }
    }
}

@Composable
fun isCurrentRoute(navController: NavHostController, route: String): Boolean {
    // This is an exact string match against the current destination's route. A tab is selected
    // only on its own screen, not on screens nested in its graph. For routes with arguments the
    // compared value is the pattern, e.g. "Message/{targetID}/{isCommunity}".
    return navController.currentBackStackEntryAsState().value?.destination?.route == route
}

/**
 * accompanist-permissions' PermissionsRequired, which its served version no longer has. That version
 * can't tell a refused request from one not made yet, so [permissionsNotAvailableContent] never shows.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun PermissionsRequired(
    multiplePermissionsState: MultiplePermissionsState,
    permissionsNotGrantedContent: @Composable () -> Unit,
    permissionsNotAvailableContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) = when {
    multiplePermissionsState.allPermissionsGranted -> content()
    else -> permissionsNotGrantedContent()
}
