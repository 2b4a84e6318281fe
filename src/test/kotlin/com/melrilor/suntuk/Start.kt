package com.melrilor.suntuk

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import com.melrilor.suntuk.AppStart.idle
import com.melrilor.suntuk.AppStart.screenText
import com.melrilor.suntuk.AppStart.waitForText
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: the backend stand-in, then `App` and `MainActivity` from the manifest.
 * Prints the text of the screen that shows and writes its PNG (`-Dsuntuk.png`, default
 * `target/start.png`). A fresh start shows the Login screen; `-Dsuntuk.user=<uid>` signs that user
 * in through the Login screen first and shows the Timeline, or with `-Dsuntuk.tab=<route>` that
 * bottom tab (Chats, Notification, Profile), scrolled to its top.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class Start : AppStartTest() {
    @Test
    fun start() {
        // A blank property counts as no user, so the start shows the Login screen.
        val user = System.getProperty("suntuk.user")?.takeIf { it.isNotBlank() }
        val activity = AppStart.launch(compose, user).get()
        compose.waitForText(if (user == null) "Login with Google" else "Timeline")
        // A tab is opened only for a signed-in user. Without one, the property is ignored.
        System.getProperty("suntuk.tab")?.takeIf { user != null && it.isNotBlank() }?.let { tab ->
            val tabs = listOf(BottomNavScreens.Timeline, BottomNavScreens.Chats, BottomNavScreens.Notification, BottomNavScreens.Profile)
            // This list must keep the order of the selectable tab nodes. A route not in it gives
            // index -1, which picks no node, and the lookup fails.
            compose.onAllNodes(isSelectable())[tabs.indexOfFirst { it.route == tab }].performClick()
            // Forty idle passes give the tab's content time to load before its text is read.
            repeat(40) { compose.idle() }
            val lists = compose.onAllNodes(hasScrollAction())
            // A tab with no scrollable list is left as it is. Otherwise the first list is scrolled
            // back to its top.
            if (lists.fetchSemanticsNodes().isNotEmpty()) lists[0].performScrollToIndex(0)
        }
        println(compose.screenText())
        val png = File(System.getProperty("suntuk.png") ?: "target/start.png")
        // an image sized by its drawing starts loading at the first draw: draw, let it load, draw again
        AppStart.screenshot(activity, png)
        repeat(20) { compose.idle() }
        AppStart.screenshot(activity, png)
        println("PNG: ${png.absolutePath}")
    }
}
