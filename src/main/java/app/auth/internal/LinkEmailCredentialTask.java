/*
 * LinkEmailCredentialTask links an email and password credential. The constructor keeps the
 * credential and checks its email and password. buildApiCall wraps this task in zzqs. execute
 * builds a result with zzti.d from the inherited clientConfig and settings and updates the
 * callback with the session. It then completes taskSource with a SignInResultResponse after
 * setting completed.
 */
package app.auth.internal;

import app.auth.response.AuthResponse;
import app.auth.response.SignInResult;
import app.auth.response.SignInResultResponse;
import auth.model.AuthResult;
import auth.model.EmailCredential;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.firebase_auth_api.zzqs;
import com.google.android.gms.internal.firebase_auth_api.zzti;
import com.google.android.gms.internal.firebase_auth_api.zztm;

@VisibleForTesting
public final class LinkEmailCredentialTask extends AuthOperationTask<AuthResult, AuthResponse> {

  public final EmailCredential credential;

  public LinkEmailCredentialTask(EmailCredential phoneCredential){
    super(2);
    // The credential is stored before the checks. A null credential fails on the next line with
    // NullPointerException, not with the message text.
    this.credential = phoneCredential;
    Preconditions.g(phoneCredential.email, "email cannot be null");
    Preconditions.g(phoneCredential.password, "password cannot be null");
  }

  @Override
  public final String getOperationName() {
    return "linkEmailAuthCredential";
  }

  /** {@inheritDoc} */
  @Override
  public final TaskApiCall<zztm, AuthResult> buildApiCall() {
    TaskApiCall.Builder builder = TaskApiCall.a();
    builder.a = new zzqs(this);
    return builder.a();
  }

  /** {@inheritDoc} */
  @Override
  public final void execute() {
      SignInResult resultProto = zzti.d(clientConfig, settings);
      // As in the other sign-in tasks, the callback update comes before completion, so task
      // listeners observe the updated session.
      callback.update(session, resultProto);
      SignInResultResponse response = new SignInResultResponse(resultProto);
      completed = true;
      taskSource.complete(response, null);
  }
}
