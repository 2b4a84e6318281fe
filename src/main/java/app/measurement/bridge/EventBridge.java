/*
 * Adapts a zzgv to zzch: e1 passes each event's name, type, params and timestamp unchanged to the
 * delegate's a, and e() returns the delegate's identity hash, which is the same for bridges over
 * one zzgv.
 */
package app.measurement.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzch;
import com.google.android.gms.measurement.internal.zzgv;

public final class EventBridge extends zzch {
   public final zzgv delegate;

   public EventBridge(zzgv delegate) {
      this.delegate = delegate;
   }

   @Override
   public final int e() {
      return System.identityHashCode(this.delegate);
   }

   @Override
   public final void e1(String name, String type, Bundle params, long timestamp) {
      this.delegate.a(name, type, params, timestamp);
   }
}
