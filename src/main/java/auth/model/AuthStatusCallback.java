/*
 * Passes auth results back to a FirebaseAuth instance. A user update forwards the token response
 * and user to FirebaseAuth.i with both flags true. An error calls auth.e() for three listed status
 * codes only.
 */
package auth.model;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzwq;
import com.google.firebase.auth.FirebaseAuth;

import auth.internal.StatusErrorCallback;
import auth.internal.UserUpdateCallback;

public final class AuthStatusCallback implements UserUpdateCallback, StatusErrorCallback {

   public final FirebaseAuth auth;

   public AuthStatusCallback(FirebaseAuth auth) {
       this.auth = auth;
   }

   @Override
   public final void onError(Status status) {
       int statusCode = status.b;
       // Any status value other than 17011, 17021 or 17005 returns without touching auth.
       if (statusCode != 17011 && statusCode != 17021 && statusCode != 17005) {
           return;
       }
       auth.e();
   }

   @Override
   public final void onUserUpdated(zzwq tokenResponse, BaseUser baseUser) {
       FirebaseAuth.i(auth, baseUser, tokenResponse, true, true);
   }

}
