/*
 * Login effects; StartActivityForResult carries an Intent, and ShowError's message may be null.
 */
package com.melrilor.suntuk.ui.login

import android.content.Intent

sealed class Effects {
    object StandBy : Effects()
    class StartActivityForResult(val intent: Intent) : Effects()
    object RequestSignOut : Effects()
    class ShowError(val message: String?) : Effects()
}
