/*
 * Runs one of three remote calls on the zzcc held in a zzee service's h field, chosen by
 * actionType: 0 asks for the cached app instance id and 1 for the current screen class, each
 * through a zzbz callback, while any other value begins ad unit exposure for a String id. b()
 * casts the payload to the type its action expects, and c() passes null to the callback's w3 only
 * for actions 0 and 1.
 */
package app.measurement.bridge;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzcc;
import com.google.android.gms.internal.measurement.zzee;

import java.util.Objects;

public final class ActionTask extends b_2 {
    public final zzee service;
    public final Object payload;
    public final int actionType;

    public ActionTask(zzee service, zzbz callback, int actionType) {
        super(service, true);
        this.actionType = actionType;
        switch (actionType) {
            case 0:
            case 1:
                this.service = service;
                this.payload = callback;
                break;
            default:
                this.service = service;
                this.payload = callback;
        }

    }

    @Override
    public final void b() throws RemoteException {
        zzcc remote;

        switch (this.actionType) {
            case 0:
                remote = this.service.h;
                // Fails with a NullPointerException reading "null reference" when the service has
                // no zzcc, before the payload is cast.
                Objects.requireNonNull(remote, "null reference");
                remote.getCachedAppInstanceId((zzbz) this.payload);
                break;
            case 1:
                remote = this.service.h;
                Objects.requireNonNull(remote, "null reference");
                remote.getCurrentScreenClass((zzbz) this.payload);
                break;
            default:
                remote = this.service.h;
                Objects.requireNonNull(remote, "null reference");
                remote.beginAdUnitExposure((String) this.payload, b);
        }

    }

    @Override
    public void c() {
        switch (this.actionType) {
            case 0:
                ((zzbz) this.payload).w3(null);
                break;
            case 1:
                ((zzbz) this.payload).w3(null);

        }

    }

    /**
     * Sets actionType 2, so b() takes the default branch and casts the payload to String.
     */
    public ActionTask(zzee service, String adUnitId) {
        super(service, true);
        this.actionType = 2;
        this.service = service;
        this.payload = adUnitId;
    }
}
