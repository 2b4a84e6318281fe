package com.melrilor.suntuk.ui.login

import androidx.lifecycle.ViewModelProvider
import com.melrilor.suntuk.App
import com.melrilor.suntuk.AppStart
import com.melrilor.suntuk.AppStartTest
import com.melrilor.suntuk.AppStart.post
import com.melrilor.suntuk.AppStart.waitUntilShown
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginScreenTest : AppStartTest() {
    @Test
    fun signingInOnTheStartsLoginScreenAuthorisesTheUserLoggedInOnTheBackend() {
        // A fresh start shows the Login screen; the FirebaseUI stand-in signs "a" in from there.
        val activity = AppStart.launch(compose, "a").get()
        // The login call returns the backend's id for "a", which must be the id the app stored.
        assertEquals(post("users/login", "a"), (RuntimeEnvironment.getApplication() as App).sharedPreference.id)
        assertEquals(AuthorizeStatus.Authorize, ViewModelProvider(activity)[LoginViewModel::class.java].authorize.value)

        // with another account's uid stored, the signed-in user cached on this device is authorised without a sync
        (RuntimeEnvironment.getApplication() as App).sharedPreference.uid = "other"
        // A new key gives a fresh LoginViewModel, so its start runs with uid "other".
        val again = ViewModelProvider(activity)["again", LoginViewModel::class.java]
        compose.waitUntilShown { again.authorize.value == AuthorizeStatus.Authorize }
        // The cached path must also clear isLoading.
        assertEquals(false, again.isLoading.value)
    }
}
