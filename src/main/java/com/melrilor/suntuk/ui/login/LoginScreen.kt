/*
 * Runs a sign-in screen. LoginScreenActivity collects loading, effect and authorization state from
 * LoginViewModel and turns them into side effects, while LoginScreen and LoginGoogle only draw the
 * UI. Pressing the button calls requestLogin. A StartActivityForResult effect then launches its
 * Intent, and the returned data Intent goes back through onActivityResult. When the status becomes
 * Authorize, onMain is invoked. A ShowError effect signs out through AuthUI and shows a snackbar.
 */
package com.melrilor.suntuk.ui.login

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.firebase.ui.auth.AuthUI
import com.melrilor.suntuk.R
import timber.log.Timber

@Composable
fun LoginScreenActivity(
    loginViewModel: LoginViewModel,
    onMain: () -> Unit
) {
    val isLoading by loginViewModel.isLoading.collectAsState()
    // The effects flow has no current value of its own, so StandBy stands in until the first
    // emission. The else branch below only logs StandBy.
    val effects by loginViewModel.effects.collectAsState(initial = Effects.StandBy)
    val authorizeStatus by loginViewModel.authorize.collectAsState()
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    val resultLogin = remember {
        mutableStateOf<ActivityResult?>(null)
    }
    // The result is parked in state rather than handled here, so forwarding it to the view model
    // runs in a coroutine keyed on the result.
    val launcherLogin = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { resultLogin.value = it }
    )

    // Keyed on the latest effect, so the block reruns when a different effect is collected. Its
    // snackbar wait is cancelled if a new effect arrives first.
    LaunchedEffect(effects) {
        effects.also {
            if (it is Effects.StartActivityForResult) {
                launcherLogin.launch(it.intent)
            } else if (it is Effects.RequestSignOut) {
                // Both sign-out and error effects clear the AuthUI session, so a failed attempt
                // does not leave a half-signed-in user behind.
                AuthUI.getInstance().signOut(context)
            } else if (it is Effects.ShowError) {
                AuthUI.getInstance().signOut(context)
                // showSnackbar suspends until the snackbar times out or "Close" is pressed. A null
                // message is shown as an empty string rather than skipping the snackbar.
                when (scaffoldState.snackbarHostState.showSnackbar(it.message ?: "", "Close", SnackbarDuration.Short)) {
                    SnackbarResult.Dismissed -> Timber.d("Snack bar already auto close")
                    SnackbarResult.ActionPerformed -> scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
                }
            } else {
                Timber.d("Catch Effects but not ShowError, skip it")
            }
        }
    }

    // Only a non-null result Intent reaches the view model; a result with no data forwards
    // nothing. Keying on the result reruns this once per new result.
    LaunchedEffect(resultLogin.value) {
        resultLogin.value?.also { activityResult ->
            activityResult.data?.also { result ->
                loginViewModel.onActivityResult(activityResult.resultCode, result)
            }
        }
    }

    // The status is the effect key, so onMain fires once each time the status changes to
    // Authorize, not on every recomposition.
    authorizeStatus.also {
        LaunchedEffect(it) {
            if (authorizeStatus == AuthorizeStatus.Authorize) {
                onMain()
            }
        }
    }

    // The button is enabled exactly when nothing is loading. The same flag also drives the
    // "Signing in" notice below.
    LoginScreen(
        scaffoldState = scaffoldState,
        isEnable = isLoading.not(),
        onLogin = {
            loginViewModel.requestLogin()
        }
    )
}

/**
 * Stateless layout. All state arrives through parameters, and the button press is passed up
 * through onLogin.
 */
@Composable
private fun LoginScreen(
    scaffoldState: ScaffoldState,
    isEnable: Boolean,
    onLogin: () -> Unit
) {
    Scaffold(
        scaffoldState = scaffoldState
    ) {
        Box(
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
            ) {
                // Only this box and the terms text carry weights. They split the height left after
                // the button and the notice in a 7:1 ratio. With 800dp left over, that gives 700dp
                // and 100dp.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.7f, true)
                ) {
                    Image(
                        painterResource(id = R.drawable.ic_icon),
                        contentDescription = "Icon",
                        colorFilter = ColorFilter.tint(LocalContentColor.current)
                    )
                }
                LoginGoogle(
                    modifier = Modifier,
                    isEnable = isEnable,
                    onLogin = onLogin
                )
                Text(
                    text = "by clicking the button above, you agree to the terms and conditions.",
                    modifier = Modifier
                        .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                        .fillMaxWidth()
                        .weight(0.1f),
                    style = MaterialTheme.typography.caption.copy(
                        textAlign = TextAlign.Center
                    )
                )
                // Shown only while isEnable is false, that is, while the view model reports
                // loading. It animates in and out instead of jumping.
                AnimatedVisibility(
                    visible = !isEnable
                ) {
                    Text(
                        text = "Signing in, please wait ...",
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(8.dp)
                    )
                }
            }
        }
    }
}

/**
 * fillMaxWidth followed by wrapContentSize makes the slot full width but centers the button at its
 * natural size inside it. Padding of 16dp is applied outside both.
 */
@Composable
private fun LoginGoogle(
    modifier: Modifier,
    isEnable: Boolean,
    onLogin: () -> Unit
) {
    OutlinedButton(
        onClick = onLogin,
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .wrapContentSize(),
        enabled = isEnable,
        content = {
            Text(text = "Login with Google")
        }
    )
}
