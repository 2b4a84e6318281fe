/*
 * Registers a function named isAndroid that ignores its scope and arguments and always returns the
 * constant zzap.k0.
 */
package app.measurement.bridge;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;

import java.util.List;

public final class IsAndroidFunction extends zzai {
    public IsAndroidFunction() {
        super("isAndroid");
    }

    @Override
    public final zzap b(zzg scope, List<zzap> args) {
        return zzap.k0;
    }
}
