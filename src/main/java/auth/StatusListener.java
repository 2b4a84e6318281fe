/*
 * Completion listener whose result depends on kind, which is set by the constructor used. For an
 * EmailSignInViewModel, every outcome is published as a failure code: 10 or 9 when task.q() is
 * true, depending on whether the stored string is empty, and 7 otherwise. For an
 * EmailActionViewModel, the stored string is published as a success when task.q() is true, and
 * task.l() as a failure otherwise.
 */
package auth;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import authmodel.Resource;
import authui.CodedException;
import viewmodel.OperationViewModel;

public final class StatusListener implements OnCompleteListener {
    public final int kind;
    public final Object target;
    public final String value;

    public StatusListener(EmailSignInViewModel emailSignInViewModel, String str) {
        this.kind = 0;
        this.target = emailSignInViewModel;
        this.value = str;
    }

    public StatusListener(EmailActionViewModel emailActionViewModel, String str) {
        this.kind = 1;
        this.target = emailActionViewModel;
        this.value = str;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                OperationViewModel viewModel = (EmailSignInViewModel) this.target;
                String str = this.value;
                // Even this branch reports failure; for example a non-empty str yields code 10 and
                // an empty or null str yields code 9.
                if (task.q()) {
                    if (!TextUtils.isEmpty(str)) {
                        viewModel.result.setValue(Resource.failure(new CodedException(10)));
                        return;
                    } else {
                        viewModel.result.setValue(Resource.failure(new CodedException(9)));
                        return;
                    }
                }
                viewModel.result.setValue(Resource.failure(new CodedException(7)));
                return;
            default:
                OperationViewModel viewModel2 = (EmailActionViewModel) this.target;
                String str2 = this.value;
                // The success value is the string captured at construction, not anything read from
                // the task.
                viewModel2.result.setValue(task.q() ? Resource.success(str2) : Resource.failure(task.l()));
                return;
        }
    }
}
