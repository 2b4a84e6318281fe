/*
 * CredentialOperation hands its stored credential to the listener's onCredential, ignoring any
 * extra args, so repeated calls deliver the same object.
 */
package app.auth.internal;

import auth.model.AuthListener;

public final class CredentialOperation implements ProviderOperation {
  public final com.google.firebase.auth.a_2 credential;

  public CredentialOperation(com.google.firebase.auth.a_2 credential) {
    this.credential = credential;
  }

  @Override
  public final void apply(AuthListener listener, Object... args) {
    listener.onCredential(credential);
  }
}
