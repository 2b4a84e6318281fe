/*
 * Completion listener for linking credentials in email sign-in. It always clears saved email-link
 * data first. If task.q() is true, it continues with the stored credential through
 * handleCredential; otherwise it publishes task.l() as a failure.
 */
package auth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import authmodel.Resource;
import authutil.EmailLinkHelper;
import credentials.AuthProvider;

public final class LinkCompleteListener implements OnCompleteListener {
    public final EmailSignInViewModel viewModel;
    public final EmailLinkHelper emailLinkHelper;
    public final AuthProvider credential;

    public LinkCompleteListener(EmailSignInViewModel emailSignInViewModel, EmailLinkHelper emailLinkHelper, AuthProvider authProvider) {
        this.viewModel = emailSignInViewModel;
        this.emailLinkHelper = emailLinkHelper;
        this.credential = authProvider;
    }

    @Override
    public final void onComplete(Task task) {
        EmailSignInViewModel emailSignInViewModel = this.viewModel;
        EmailLinkHelper emailLinkHelper = this.emailLinkHelper;
        AuthProvider authProvider = this.credential;
        // Clearing comes before the branch, so saved link data is removed on success and failure
        // alike.
        emailLinkHelper.clearData(emailSignInViewModel.getApplication());
        if (task.q()) {
            emailSignInViewModel.handleCredential(authProvider);
        } else {
            emailSignInViewModel.result.setValue(Resource.failure(task.l()));
        }
    }
}
