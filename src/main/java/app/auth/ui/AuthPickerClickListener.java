/*
 * Handles a tap on one provider button of the sign-in method picker: it reads the device's network
 * state through the connectivity service, then either shows a short no-internet notice or asks the
 * sign-in handler to start signing in. The three fields are set once in the constructor and only
 * read when the button is clicked, so one listener instance is bound to one activity, handler and
 * provider.
 */
package app.auth.ui;

import android.net.ConnectivityManager;
import android.view.View;

import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity;
import com.google.android.material.snackbar.Snackbar;
import com.melrilor.suntuk.R;

import viewmodel.ProviderSignInHandler;

public final class AuthPickerClickListener implements View.OnClickListener {
    public final ProviderSignInHandler presenter;
    public final com.firebase.ui.auth.a_2.b_2 provider;
    public final AuthMethodPickerActivity activity;

    @Override
    public final void onClick(View view) {
        AuthMethodPickerActivity activity = this.activity;
        ProviderSignInHandler presenter = this.presenter;
        com.firebase.ui.auth.a_2.b_2 provider = this.provider;
        int i = AuthMethodPickerActivity.g;
        // getSystemService can return null, and getActiveNetworkInfo returns null when no network
        // is active; both cases are treated the same as being offline.
        ConnectivityManager systemService = (ConnectivityManager) activity.getApplicationContext()
                .getSystemService("connectivity");
        // Without a network connection only a short snackbar is shown
        if (!(systemService != null && systemService.getActiveNetworkInfo() != null
                && systemService.getActiveNetworkInfo().isConnectedOrConnecting())) {
            Snackbar.make(activity.findViewById(android.R.id.content),
                    activity.getString(R.string.fui_no_internet), -1).k();
        } else {
            // The handler is reached only after the connectivity check passes, so an offline tap
            // never starts a sign-in; it gets activity.H(), the activity itself and the provider's
            // field a.
            presenter.startSignIn(activity.H(),
                    activity, provider.a);
        }
    }

    public AuthPickerClickListener(AuthMethodPickerActivity activity, ProviderSignInHandler presenter,
                                   com.firebase.ui.auth.a_2.b_2 provider) {
        this.activity = activity;
        this.presenter = presenter;
        this.provider = provider;
    }
}
