/*
 * Checks user a's create screen. Back first closes the settings sheet while the editor stays open.
 * Image mode keeps Send disabled while no image is chosen. A text stuk sent in Text mode reaches
 * the server. The send depends on the network, so the test reports the network as connected on
 * every poll until a's stuk list is no longer empty.
 */
package com.melrilor.suntuk.ui.create

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.melrilor.suntuk.AppStart
import com.melrilor.suntuk.AppStartTest
import com.melrilor.suntuk.AppStart.call
import com.melrilor.suntuk.AppStart.waitForText
import com.melrilor.suntuk.AppStart.waitUntilShown
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class CreateStukScreenTest : AppStartTest() {
    /** Tells WorkManager's network listeners that the network is up (Robolectric never does). */
    private fun connect() {
        // Every network callback registered with the shadow ConnectivityManager receives a
        // capabilities change for the active network, with both internet and validated set.
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(manager.activeNetwork!!, capabilities) }
    }

    @Test
    fun backFirstHidesTheSettingsSheetAndATextStukReachesTheServer() {
        val activity = AppStart.launch(compose, "a").get()
        compose.onNodeWithContentDescription("Add").performClick()
        compose.waitForText("Write your Stuk here")
        compose.onNodeWithContentDescription("Settings Stuk").performClick()
        // The sheet counts as open only once "Active Comment" is displayed, not merely present in
        // the tree.
        compose.waitUntilShown { onNodeWithText("Active Comment").isDisplayed() }
        activity.onBackPressedDispatcher.onBackPressed()
        compose.waitUntilShown { !onNodeWithText("Active Comment").isDisplayed() }

        compose.onNodeWithText("Write your Stuk here").performTextInput("first stuk")
        // an image stuk waits for its image before it can be sent
        compose.onNodeWithContentDescription("Image Stuk").performClick()
        // Send's label holds more than that word, so the match uses a substring.
        compose.onNodeWithText("Send", substring = true).assertIsNotEnabled()
        compose.onNodeWithContentDescription("Voice Stuk").performClick()
        compose.onNodeWithContentDescription("Text Stuk").performClick()
        compose.onNodeWithText("Send", substring = true).performClick()
        val mine = { call("GET", "stuk/users/fetch", "a").asJsonObject["stuk"].asJsonArray }
        // connect is called on each poll, so callbacks that register after an earlier call also
        // learn that the network is up.
        compose.waitUntilShown { connect(); !mine().isEmpty }
        // single() also fails if more than one stuk reached the server.
        assertEquals("first stuk", mine().single().asJsonObject["content"].asJsonObject["text"].asString)
    }
}
