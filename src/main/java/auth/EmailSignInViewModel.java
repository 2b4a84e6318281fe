/*
 * Signs a user in with an email link and reports the outcome through result. An empty address
 * fails at once with error code 6. Without a provider response, it signs in with a credential
 * built from the address and the saved link, and success and failure go to separate listeners.
 * With a response, the provider credential and an email-link credential are either linked
 * directly, when canLink allows it, or the email credential goes through auth.c and a chain of
 * continuation, failure and completion handlers.
 */
package auth;

import android.app.Application;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import authmodel.FlowParams;
import authui.ProviderResponse;
import authui.SignInFailureHandler;
import authui.SignInSuccessHandler;
import authutil.AuthOperations;
import authutil.EmailLinkHelper;
import authutil.ProviderUtils;
import credentials.AuthProvider;
import auth.model.AuthResult;
import errors.ErrorResources;
import handlers.Callbacks;
import handlers.LinkContinuation;
import providers.CredentialFactory;
import viewmodel.SignInViewModel;

public class EmailSignInViewModel extends SignInViewModel {
    public EmailSignInViewModel(Application application) {
        super(application);
    }

    public final void sendEmailLink(String str, ProviderResponse response) {
        // TextUtils.isEmpty is true for both null and "", so either ends the flow here.
        if (TextUtils.isEmpty(str)) {
            result.setValue(ErrorResources.forCode(6));
            return;
        }
        AuthOperations operations = AuthOperations.getInstance();
        EmailLinkHelper emailLinkHelper = EmailLinkHelper.instance;
        String link = ((FlowParams) arguments).emailLink;
        if (response == null) {
            AuthProvider credential = CredentialFactory.create(str, link);
            // A second credential from the same inputs is given to the failure listener, which may
            // need one to continue.
            AuthProvider failureCredential = CredentialFactory.create(str, link);
            Task<AuthResult> task = operations.signInWithCredential(auth, arguments, credential);
            SignInSuccessHandler successHandler = new SignInSuccessHandler(this, emailLinkHelper);
            com.google.android.gms.tasks.a_2 taskImpl = (com.google.android.gms.tasks.a_2) task;
            taskImpl.g(TaskExecutors.a, successHandler);
            // CallbackAdapter with these arguments has kind 0, so its onFailure clears saved link
            // data and either continues with failureCredential or reports the error.
            taskImpl.e(TaskExecutors.a, new CallbackAdapter(this, emailLinkHelper, failureCredential));
            return;
        }
        AuthProvider credential = ProviderUtils.credentialFor(response);
        // The email credential uses the address from the provider response, not str.
        AuthProvider emailCredential = CredentialFactory.create(response.getEmail(), link);
        if (operations.canLink(auth, arguments)) {
            // LinkCompleteListener clears link data and then continues with the provider
            // credential or reports the failure.
            operations.linkCredentials(emailCredential, credential, arguments).b(new LinkCompleteListener(this, emailLinkHelper, credential));
            return;
        }
        SignInFailureHandler failureHandler = new SignInFailureHandler(this);
        // LinkContinuation receives the provider credential and the response for the step after
        // auth.c; failures go to SignInFailureHandler.
        auth.c(emailCredential).j(new LinkContinuation(this, emailLinkHelper, credential, response)).f(failureHandler).d(new Callbacks(this));
    }
}
