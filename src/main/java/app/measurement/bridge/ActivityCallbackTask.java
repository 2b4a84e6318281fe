/*
 * Wraps one of two remote calls on a zzee service's zzcc. Action 0 sends a bundle and a zzbz
 * callback to performAction. Action 1 is built from LifecycleCallbacks and reports an activity
 * creation, passing the activity in an ObjectWrapper along with a reduced copy of its saved state.
 * The service and activity fields are typed Object because their contents differ by action, and
 * b() casts them back according to actionType. c() gives the callback a null bundle only for
 * action 0.
 */
package app.measurement.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzcc;
import com.google.android.gms.internal.measurement.zzee;

import java.util.Objects;

public final class ActivityCallbackTask extends b_2 {
    public final Object activity;
    public final Object service;
    public final Bundle bundle;
    public final int actionType;

    public ActivityCallbackTask(zzee service, Bundle bundle, zzbz callback) {
        super(service, true);
        this.actionType = 0;
        this.service = service;
        this.bundle = bundle;
        this.activity = callback;
    }

    /**
     * Gives the base class the zzee from callbacks.service but stores the LifecycleCallbacks
     * itself, and b() reads its service again.
     */
    public ActivityCallbackTask(LifecycleCallbacks callbacks, Bundle bundle, Activity activity) {
        super(callbacks.service, true);
        this.actionType = 1;
        this.service = callbacks;
        this.bundle = bundle;
        this.activity = activity;
    }

    @Override
    public final void b() throws RemoteException {
        zzcc remote;
        Object entry;
        switch (this.actionType) {
            case 0:
                remote = ((zzee) this.service).h;
                Objects.requireNonNull(remote, "null reference");
                remote.performAction(this.bundle, (zzbz) this.activity, a);
                break;
            default:
                Bundle source = this.bundle;
                Bundle forwarded;
                // only the screen service entry is forwarded
                if (source != null) {
                    // A non-null source always produces a new bundle, which stays empty when the
                    // screen service key is missing or maps to something other than a Bundle. A
                    // null source stays null.
                    forwarded = new Bundle();
                    if (source.containsKey("com.google.app_measurement.screen_service")) {
                        entry = source.get("com.google.app_measurement.screen_service");
                        if (entry instanceof Bundle) {
                            forwarded.putBundle("com.google.app_measurement.screen_service", (Bundle)entry);
                        }
                    }
                } else {
                    forwarded = null;
                }

                remote = ((LifecycleCallbacks) this.service).service.h;
                Objects.requireNonNull(remote, "null reference");
                entry = (Activity) this.activity;
                remote.onActivityCreated(new ObjectWrapper((Activity) entry), forwarded, b);
        }

    }

    @Override
    public void c() {
        switch (this.actionType) {
            case 0:
                ((zzbz) this.activity).w3((Bundle) null);
        }

    }

}
