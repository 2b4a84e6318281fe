/*
 * Abstract AbstractSafeParcelable subclass that declares no members of its own.
 */
package auth.model;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ParcelableMarker extends AbstractSafeParcelable {
}
