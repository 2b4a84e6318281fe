/*
 * Defines a parcelable with no fields. writeToParcel emits an object header and closes it at once,
 * and the EmptyParcelableCreator held in CREATOR reads such a header back into a new instance.
 */
package auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "EmptyParcelableCreator")
public class EmptyParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EmptyParcelable> CREATOR = new EmptyParcelableCreator();

    @SafeParcelable.Constructor
    public EmptyParcelable() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Nothing is written between begin and finish, so the header encloses an empty body.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
