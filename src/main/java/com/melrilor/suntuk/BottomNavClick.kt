/*
 * Handles a tap on a bottom-navigation item and is invoked as the click callback. A tap on a
 * different tab navigates and keeps the timeline as the base of the back stack. A repeated tap
 * only logs it, and for the timeline it also asks the view model to sync.
 */
package com.melrilor.suntuk

import b4.NavHostController

import uj.Timber

class BottomNavClick(
    private val isCurrentRoute:Boolean,
    private val screen:BottomNavScreens,
    private val navController: NavHostController,
    private val mainViewModel:MainViewModel,
) : () -> Unit {
    override fun invoke() {
        if (!isCurrentRoute) {
            if (screen == BottomNavScreens.Timeline) {

                // Destination of the entry below the current one, skipping a_2 destinations
                val previousDestination = navController.backQueue.reversed().iterator()
                    .also { iterator ->
                        if (iterator.hasNext()) {
                            // Skips the top entry, which is the screen now shown, so the search
                            // starts one below it; on an empty back queue the result is null.
                            iterator.next()
                        }
                    }
                    .asSequence()
                    .firstOrNull { backStackEntry ->
                        backStackEntry.destination !is androidx.navigation.a_2
                    }
                    ?.destination
                // Go back instead of navigating when the timeline is right below
                if (previousDestination?.route == BottomNavScreens.Timeline.route) {
                    // Reuses the existing timeline entry, so for example [Timeline, Chats] becomes
                    // [Timeline] rather than gaining a second timeline.
                    navController.popBackStack()
                } else {
                    // Also reached when no earlier entry exists; the old timeline entry and
                    // everything above it are popped before the new one is pushed.
                    navController.navigate(screen.route) {
                        // inclusive
                        popUpTo(screen.route) {
                            inclusive = true
                        }
                    }
                }

            } else if (screen == BottomNavScreens.Communities) {
                // Pops everything above the timeline but keeps it, for example [Timeline, Chats]
                // becomes [Timeline, Communities]; the branches below do the same for their
                // screens.
                navController.navigate(screen.route) {
                    popUpTo(BottomNavScreens.Timeline.route){
                        inclusive = false
                    }
                }
            } else if (screen == BottomNavScreens.Chats) {
                navController.navigate(screen.route) {
                    popUpTo(BottomNavScreens.Timeline.route){
                        inclusive = false
                    }
                }
            } else if (screen == BottomNavScreens.Notification) {
                navController.navigate(screen.route){
                    popUpTo(BottomNavScreens.Timeline.route){
                        inclusive = false
                    }
                }
            } else if (screen == BottomNavScreens.Profile) {
                navController.navigate(screen.route){
                    popUpTo(BottomNavScreens.Timeline.route){
                        inclusive = false
                    }
                }
            }
        }else{
            Timber.d("Double click")
            // Using startsWith also matches routes that add a suffix to the timeline route.
            if(screen.route.startsWith(BottomNavScreens.Timeline.route)){
                mainViewModel.syncTimeline()
            }
        }
    }
}
