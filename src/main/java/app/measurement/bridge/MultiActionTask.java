/*
 * Runs one of three remote calls on a zzee service's zzcc, chosen by the constructor that built
 * the task. Action 0 logs health data for a String key with the value wrapped in an ObjectWrapper.
 * Action 1 asks for the maximum user properties of a key through a zzbz callback, and action 2
 * reports saving an activity's instance state with a callback. The fields are typed Object because
 * their contents differ by action; b() casts them back, and c() passes null to the callback's w3
 * only for action 1.
 */
package app.measurement.bridge;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzcc;
import com.google.android.gms.internal.measurement.zzee;

import java.util.Objects;

public final class MultiActionTask extends b_2 {
    public final Object value;
    public final Object service;
    public final Object key;
    public final int actionType;

    public MultiActionTask(zzee service, String key, Object value) {
        // This is the only constructor that passes false to the base class.
        super(service, false);
        this.actionType = 0;
        this.service = service;
        this.key = key;
        this.value = value;
    }

    public MultiActionTask(zzee service, String key, zzbz callback) {
        super(service, true);
        this.actionType = 1;
        this.service = service;
        this.key = key;
        this.value = callback;
    }

    public MultiActionTask(LifecycleCallbacks callbacks, Activity activity, zzbz callback) {
        super(callbacks.service, true);
        this.actionType = 2;
        this.service = callbacks;
        this.key = activity;
        this.value = callback;
    }

    @Override
    public final void b() throws RemoteException {
        zzcc remote;
        Object key;
        switch (this.actionType) {
            case 0:
                remote = ((zzee) this.service).h;
                Objects.requireNonNull(remote, "null reference");
                key = this.key;
                // The fixed 5 and two ObjectWrappers around null fill the remaining arguments, so
                // only the value is sent wrapped.
                remote.logHealthData(5, (String) key, new ObjectWrapper(this.value), new ObjectWrapper((Object) null), new ObjectWrapper((Object) null));
                break;
            case 1:
                remote = ((zzee) this.service).h;
                Objects.requireNonNull(remote, "null reference");
                key = this.key;
                remote.getMaxUserProperties((String) key, (zzbz) this.value);
                break;
            default:
                remote = ((LifecycleCallbacks) this.service).service.h;
                Objects.requireNonNull(remote, "null reference");
                key = (Activity) this.key;
                remote.onActivitySaveInstanceState(new ObjectWrapper((Activity) key), (zzbz) this.value, b);
        }

    }

    @Override
    public void c() {
        switch (this.actionType) {
            case 1:
                ((zzbz) this.value).w3(null);
        }

    }

}
