/*
 * Carries one of two user property calls to a zzee service's zzcc. Action 0 asks for user
 * properties by origin and name through a zzbz callback, passing includeInternal as the flag.
 * Action 1 sets a user property, wrapping the value in an ObjectWrapper. The value field holds the
 * callback for action 0 and the property value for action 1, and b() casts it according to
 * actionType; c() passes null to the callback's w3 only for action 0.
 */
package app.measurement.bridge;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzcc;
import com.google.android.gms.internal.measurement.zzee;

import java.util.Objects;

public final class UserPropertyTask extends b_2 {
    public final Object value;
    public final zzee service;
    public final String origin;
    public final String name;
    public final boolean includeInternal;
    public final int actionType;

    public UserPropertyTask(zzee service, String origin, String name, boolean includeInternal, zzbz callback) {
        super(service, true);
        this.actionType = 0;
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
        this.value = callback;
    }

    /**
     * Takes the value before the boolean, the reverse of the first constructor, and sets
     * actionType 1.
     */
    public UserPropertyTask(zzee service, String origin, String name, Object value, boolean includeInternal) {
        super(service, true);
        this.actionType = 1;
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void b() throws RemoteException {
        zzcc remote;
        switch (this.actionType) {
            case 0:
                remote = this.service.h;
                // Throws a NullPointerException reading "null reference" when the service holds no
                // zzcc.
                Objects.requireNonNull(remote, "null reference");
                remote.getUserProperties(this.origin, this.name, this.includeInternal, (zzbz) this.value);
                break;
            default:
                remote = this.service.h;
                Objects.requireNonNull(remote, "null reference");
                String origin = this.origin;
                String name = this.name;
                Object value = this.value;
                remote.setUserProperty(origin, name, new ObjectWrapper(value), this.includeInternal, a);
        }

    }

    @Override
    public void c() {
        switch (this.actionType) {
            case 0:
                ((zzbz) this.value).w3(null);
        }

    }

}
