/*
 * GetAccessTokenTask obtains an access token from a refresh token. The constructor checks the
 * refresh token and stores it in the request. buildApiCall wraps this task in zzqq. execute first
 * makes sure the session carries a refresh token, then updates the callback with the session and
 * authContext. Finally it builds the token result from the session's b field and completes
 * taskSource with it.
 */
package app.auth.internal;

import android.text.TextUtils;

import app.auth.response.AccessTokenResultFactory;
import app.auth.response.AuthResponse;
import auth.model.ParsedToken;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.firebase_auth_api.zzme;
import com.google.android.gms.internal.firebase_auth_api.zzqq;
import com.google.android.gms.internal.firebase_auth_api.zztm;
import com.google.android.gms.internal.firebase_auth_api.zzwq;

import java.util.Objects;

@VisibleForTesting
public final class GetAccessTokenTask extends AuthOperationTask<ParsedToken, AuthResponse> {

  public final zzme request;

  public GetAccessTokenTask(String refreshToken){
    super(1);
    Preconditions.g(refreshToken, "refresh token cannot be null");
    request = new zzme(refreshToken);
  }

  @Override
  public final String getOperationName() {
    return "getAccessToken";
  }

  /** {@inheritDoc} */
  @Override
  public final TaskApiCall<zztm, ParsedToken> buildApiCall() {
    TaskApiCall.Builder builder = TaskApiCall.a();
    builder.a = new zzqq(this);
    return builder.a();
  }

  /** {@inheritDoc} */
  @Override
  public final void execute() {
    // TextUtils.isEmpty is true for both null and "", so either case falls back to the token from
    // the request. A session that already has a value in a keeps it.
    if (TextUtils.isEmpty(session.a)) {
      zzwq sessionItemObj = session;
      String refreshToken = request.a;
      Objects.requireNonNull(sessionItemObj);
      Preconditions.f(refreshToken);
      sessionItemObj.a = refreshToken;
    }
    // The update runs before b is read, so the result reflects the session as the callback saw it.
    callback.update(session, authContext);
    ParsedToken accessTokenResult =
      AccessTokenResultFactory.create(session.b);
    completed = true;
    taskSource.complete(accessTokenResult, null);
  }
}
