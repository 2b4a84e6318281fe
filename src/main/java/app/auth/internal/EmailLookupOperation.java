/*
 * EmailLookupOperation calls onLookup with the stored email and a new EmptyParcelable on each
 * apply; the extra args are ignored.
 */
package app.auth.internal;

import auth.model.AuthListener;
import auth.model.EmptyParcelable;

public final class EmailLookupOperation implements ProviderOperation {
  public final String email;

  public EmailLookupOperation(String email) {
    this.email = email;
  }

  @Override
  public final void apply(AuthListener listener, Object... args) {
    listener.onLookup(email, new EmptyParcelable());
  }
}
