/*
 * CreateUserTask creates an account from an email and password, with an optional tenant ID. The
 * constructor checks the email and password and packs all three into the request. buildApiCall
 * hands this task to zzqg as the builder's a field. execute turns zzti.d's result, built from the
 * inherited clientConfig and settings, into a SignInResultResponse. It then updates the callback
 * with the session, marks the task completed and completes taskSource with no error.
 */
package app.auth.internal;

import app.auth.response.AuthResponse;
import app.auth.response.SignInResult;
import app.auth.response.SignInResultResponse;
import auth.model.AuthResult;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.firebase_auth_api.zzlw;
import com.google.android.gms.internal.firebase_auth_api.zzqg;
import com.google.android.gms.internal.firebase_auth_api.zzti;
import com.google.android.gms.internal.firebase_auth_api.zztm;

@VisibleForTesting
public final class CreateUserTask extends AuthOperationTask<AuthResult, AuthResponse> {

  public final zzlw request;

  public CreateUserTask(String email, String password, String tenantId){
    super(2);
    Preconditions.g(email, "email cannot be null or empty");
    Preconditions.g(password, "password cannot be null or empty");
    // tenantId gets no check here and is passed to zzlw as given.
    request = new zzlw(email, password, tenantId);
  }

  @Override
  public final String getOperationName() {
    return "createUserWithEmailAndPassword";
  }

  /** {@inheritDoc} */
  @Override
  public final TaskApiCall<zztm, AuthResult> buildApiCall() {
    TaskApiCall.Builder builder = TaskApiCall.a();
    builder.a = new zzqg(this);
    return builder.a();
  }

  /** {@inheritDoc} */
  @Override
  public final void execute() {

      SignInResult result = zzti.d(clientConfig, settings);
      // The callback sees the new session and result before taskSource completes, so anything
      // waiting on the task runs after the update.
      callback.update(session, result);
      SignInResultResponse response = new SignInResultResponse(result);
      // completed is set before the task source completes, so code resumed by the completion
      // already sees the flag as true.
      completed = true;
      taskSource.complete(response, null);
  }
}
