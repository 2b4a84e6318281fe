// Stand-in for FirebaseUI Auth's FlowParameters (com.firebaseui:firebase-ui-auth): the settings of
// one sign-in flow, carried to the sign-in activity in its intent. The stand-in has no password
// reset settings or custom picker layout, so those two are plain Parcelables.
package com.firebase.ui.auth.data.model

import android.os.Parcelable
import com.firebase.ui.auth.AuthUI
import kotlinx.parcelize.Parcelize

@Parcelize
class FlowParameters(
    val appName: String,
    val providers: List<AuthUI.IdpConfig>,
    val defaultProvider: AuthUI.IdpConfig?,
    val themeId: Int,
    val logoId: Int,
    val termsOfServiceUrl: String?,
    val privacyPolicyUrl: String?,
    val enableCredentials: Boolean,
    val enableHints: Boolean,
    val enableAnonymousUpgrade: Boolean,
    val alwaysShowProviderChoice: Boolean,
    val lockOrientation: Boolean,
    val emailLink: String?,
    val passwordResetSettings: Parcelable?,
    val authMethodPickerLayout: Parcelable?
) : Parcelable
