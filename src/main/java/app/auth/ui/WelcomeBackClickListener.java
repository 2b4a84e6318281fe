/*
 * Restarts sign-in from the welcome-back prompt when its button is tapped, passing the prompt's
 * handler b the prompt's H() result, the prompt itself and the provider id captured at
 * construction.
 */
package app.auth.ui;

import android.view.View;

import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt;

public final class WelcomeBackClickListener implements View.OnClickListener {
    public final WelcomeBackIdpPrompt prompt;
    public final String providerId;

    @Override
    public final void onClick(View view) {
        WelcomeBackIdpPrompt prompt = this.prompt;
        String providerId = this.providerId;
        prompt.b.startSignIn(prompt.H(), prompt, providerId);
    }

    public WelcomeBackClickListener(WelcomeBackIdpPrompt prompt, String providerId) {
        this.prompt = prompt;
        this.providerId = providerId;
    }
}
