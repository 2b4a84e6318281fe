/*
 * Handles the end of an email-link task for an EmailLinkViewModel. When task.q() is true, it saves
 * the email, anonymous user id and session id to private shared preferences and publishes the
 * email as a success. Otherwise it publishes task.l() as a failure.
 */
package auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

import authmodel.Resource;

public final class EmailLinkSaveListener implements OnCompleteListener {
    public final EmailLinkViewModel viewModel;
    public final String email;
    public final String sessionId;
    public final String anonymousUserId;

    public EmailLinkSaveListener(EmailLinkViewModel emailLinkViewModel, String email, String sessionId, String anonymousUserId) {
        this.viewModel = emailLinkViewModel;
        this.email = email;
        this.sessionId = sessionId;
        this.anonymousUserId = anonymousUserId;
    }

    @Override
    public final void onComplete(Task task) {
        EmailLinkViewModel emailLinkViewModel = this.viewModel;
        String email = this.email;
        String sessionId = this.sessionId;
        String anonymousUserId = this.anonymousUserId;
        if (task.q()) {
            Context application = emailLinkViewModel.getApplication();
            // A missing application or email throws here, before anything is written to
            // preferences.
            Objects.requireNonNull(application, "null reference");
            Objects.requireNonNull(email, "null reference");
            // Mode 0 is Context.MODE_PRIVATE, so only this app can read the stored values.
            SharedPreferences.Editor edit = application.getSharedPreferences("com.firebase.ui.auth.util.data.EmailLinkPersistenceManager", 0).edit();
            edit.putString("com.firebase.ui.auth.data.client.email", email);
            edit.putString("com.firebase.ui.auth.data.client.auid", anonymousUserId);
            edit.putString("com.firebase.ui.auth.data.client.sid", sessionId);
            // apply() writes in the background, so the success below is published without waiting
            // for the write to finish.
            edit.apply();
            emailLinkViewModel.result.setValue(Resource.success(email));
            return;
        }
        emailLinkViewModel.result.setValue(Resource.failure(task.l()));
    }
}
