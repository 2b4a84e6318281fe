/*
 * Gives per-type schema data: a legacy flag, a zzli layout and an int version.
 */
package app.measurement.bridge;

import com.google.android.gms.internal.measurement.zzli;

public interface FieldSchemaInfo {
   boolean isLegacy();

   zzli getLayout();

   int getVersion();
}
