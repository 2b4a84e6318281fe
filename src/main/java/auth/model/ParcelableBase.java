/*
 * Abstract AbstractSafeParcelable subclass with only an empty no-argument constructor.
 */
package auth.model;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ParcelableBase extends AbstractSafeParcelable {
    public ParcelableBase() {
    }
}
