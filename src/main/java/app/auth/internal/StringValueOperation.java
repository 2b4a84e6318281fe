package app.auth.internal;

import auth.model.AuthListener;

/**
 * An operation that passes a string value to the listener.
 */
public final class StringValueOperation implements ProviderOperation {
  /**
   * May be null; it is passed on unchanged.
   */
  public final String value;

  public StringValueOperation(String value) {
    this.value = value;
  }

  @Override
  public final void apply(AuthListener listener, Object... args) {
    // Any extra args are ignored.
    listener.onValue(value);
  }
}
