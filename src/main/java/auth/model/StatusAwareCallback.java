/*
 * Passes results to a FirebaseAuth. A user update stores the token response on the user and then
 * calls FirebaseAuth.i with both flags true. An error calls auth.e() only for four listed status
 * codes.
 */
package auth.model;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.firebase_auth_api.zzwq;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

import auth.internal.StatusErrorCallback;
import auth.internal.UserUpdateCallback;

@VisibleForTesting
public final class StatusAwareCallback implements UserUpdateCallback, StatusErrorCallback {

   public final FirebaseAuth auth;

   public StatusAwareCallback(FirebaseAuth firebaseAuth) {
      this.auth = firebaseAuth;
   }

   @Override
   public final void onError(Status status) {
      int statusCode = status.b;

      // This list adds 17091 to the three codes that AuthStatusCallback checks, and all other
      // values return without effect.
      if (statusCode != 17011 && statusCode != 17021 && statusCode != 17005 && statusCode != 17091) {
         return;
      }
      auth.e();
   }

   @Override
   public final void onUserUpdated(zzwq tokenResponse, BaseUser baseUser) {
      Objects.requireNonNull(tokenResponse, "null reference");
      Objects.requireNonNull(baseUser, "null reference");
      baseUser.setTokenResponse(tokenResponse);
      FirebaseAuth.i(auth, baseUser, tokenResponse, true, true);
   }

}
