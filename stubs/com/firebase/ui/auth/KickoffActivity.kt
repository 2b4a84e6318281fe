// Stand-in for FirebaseUI Auth's KickoffActivity (com.firebaseui:firebase-ui-auth): a plain sign-in
// activity with no provider screens. It signs in the user named by the intent's extras (EXTRA_UID,
// EXTRA_EMAIL, EXTRA_NAME), or a new user, through the Firebase Auth stand-in and returns
// RESULT_OK with the user's uid.
package com.firebase.ui.auth

import android.content.Intent
import android.os.Bundle
import com.firebase.ui.auth.ui.HelperActivityBase
import com.google.firebase.auth.FirebaseAuth
import java.util.UUID

class KickoffActivity : HelperActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(flowParams.themeId)
        super.onCreate(savedInstanceState)
        // Signs the user in without any provider screen, unlike FirebaseUI.
        val uid = intent.getStringExtra(EXTRA_UID) ?: UUID.randomUUID().toString().replace("-", "").take(28)
        val user = FirebaseAuth.getInstance()
            .signIn(uid, intent.getStringExtra(EXTRA_EMAIL), intent.getStringExtra(EXTRA_NAME))
        setResult(RESULT_OK, Intent().putExtra(EXTRA_UID, user.uid))
        finish()
    }

    companion object {
        const val EXTRA_UID = "uid"
        const val EXTRA_EMAIL = "email"
        const val EXTRA_NAME = "name"
    }
}
