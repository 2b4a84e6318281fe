/*
 * View model whose published result is a String, built from the Application.
 */
package auth;

import android.app.Application;

import viewmodel.ResultViewModel;

public class EmailLinkViewModel extends ResultViewModel<String> {
    public EmailLinkViewModel(Application application) {
        super(application);
    }
}
