/*
 * Handles a user update by storing the token response on the user and then forwarding both to
 * FirebaseAuth.i. It passes the flags true and false, where StatusAwareCallback passes true and
 * true.
 */
package auth.model;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.firebase_auth_api.zzwq;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

import auth.internal.UserUpdateCallback;

@VisibleForTesting
public class SimpleAuthCallback implements UserUpdateCallback {

    public final FirebaseAuth auth;

    public SimpleAuthCallback(FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public final void onUserUpdated(zzwq tokenResponse, BaseUser baseUser) {
        // Both arguments are checked first, so a null fails before the user is modified.
        Objects.requireNonNull(tokenResponse, "null reference");
        Objects.requireNonNull(baseUser, "null reference");
        baseUser.setTokenResponse(tokenResponse);
        FirebaseAuth firebaseAuth = this.auth;

        Objects.requireNonNull(firebaseAuth);
        FirebaseAuth.i(firebaseAuth, baseUser, tokenResponse, true, false);
    }
}
