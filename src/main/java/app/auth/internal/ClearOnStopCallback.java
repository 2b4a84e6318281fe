/*
 * ClearOnStopCallback registers itself with the given lifecycle fragment under the tag
 * "PhoneAuthActivityStopCallback" as soon as it is constructed. When the lifecycle hook k() runs,
 * it empties the listener list it was handed. The list is shared with its creator, so clearing it
 * here removes the listeners for every holder of that list.
 */
package app.auth.internal;

import auth.model.AuthListener;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.List;

public final class ClearOnStopCallback extends LifecycleCallback {

  /** Listeners that are cleared when the callback fires. */
  public final List<AuthListener> callbacks;

  public ClearOnStopCallback(LifecycleFragment mLifecycleFragment, List<AuthListener> callbacks) {
    super(mLifecycleFragment);
    mLifecycleFragment.b("PhoneAuthActivityStopCallback", this);
    this.callbacks = callbacks;
  }

  @Override
  public final void k() {
    // The lock is the list object itself, so other code that synchronizes on the same list never
    // sees it half cleared.
    synchronized (callbacks) {
      callbacks.clear();
    }
  }
}
