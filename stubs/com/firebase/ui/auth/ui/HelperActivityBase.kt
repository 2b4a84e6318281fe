// Stand-in for FirebaseUI Auth's HelperActivityBase (com.firebaseui:firebase-ui-auth): the base of
// the sign-in activities, started with the flow's parameters.
package com.firebase.ui.auth.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import com.firebase.ui.auth.data.model.FlowParameters

open class HelperActivityBase : AppCompatActivity() {

    /**
     * An intent without flow parameters throws IllegalStateException here, where FirebaseUI's
     * getFlowParams returns null.
     */
    val flowParams: FlowParameters
        get() = checkNotNull(IntentCompat.getParcelableExtra(intent, EXTRA_FLOW_PARAMS, FlowParameters::class.java))

    companion object {
        private const val EXTRA_FLOW_PARAMS = "extra_flow_params"

        @JvmStatic
        fun createBaseIntent(context: Context, target: Class<out Activity>, flowParams: FlowParameters): Intent =
            Intent(context, target).putExtra(EXTRA_FLOW_PARAMS, flowParams)
    }
}
