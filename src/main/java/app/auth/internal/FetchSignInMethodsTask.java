/*
 * FetchSignInMethodsTask looks up sign-in methods for an email. The constructor checks the email
 * and builds the request with the continue URL, which gets no check. buildApiCall wraps this task
 * in zzqk. execute wraps the f value of the inherited response field in a FetchSignInMethodsResult
 * and completes taskSource with it. Unlike the sign-in tasks, execute does not touch the callback
 * or session.
 */
package app.auth.internal;

import app.auth.response.AuthResponse;
import app.auth.response.FetchSignInMethodsResult;
import auth.model.FetchSignInMethodsRequest;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.firebase_auth_api.zzmg;
import com.google.android.gms.internal.firebase_auth_api.zzqk;
import com.google.android.gms.internal.firebase_auth_api.zztm;

@VisibleForTesting
public final class FetchSignInMethodsTask extends AuthOperationTask<FetchSignInMethodsRequest, AuthResponse> {

  public final zzmg request;

  public FetchSignInMethodsTask(String email, String continueUrl){
    super(3);
    Preconditions.g(email, "email cannot be null or empty");
    request = new zzmg(email, continueUrl);
  }

  @Override
  public final String getOperationName() {
    return "fetchSignInMethodsForEmail";
  }

  /** {@inheritDoc} */
  @Override
  public final TaskApiCall<zztm, FetchSignInMethodsRequest> buildApiCall() {
    TaskApiCall.Builder builder = TaskApiCall.a();
    builder.a = new zzqk(this);
    return builder.a();
  }

  /** {@inheritDoc} */
  @Override
  public final void execute() {
      // response is inherited and read as it stands; execute has no null handling of its own, so
      // response must already hold the reply.
      FetchSignInMethodsResult result = new FetchSignInMethodsResult(response.f);
      completed = true;
      taskSource.complete(
        result,
        null
      );
  }
}
