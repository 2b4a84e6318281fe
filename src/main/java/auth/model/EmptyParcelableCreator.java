/*
 * Reads back an EmptyParcelable. It validates the header, skips every field up to the header's end
 * and checks that the position landed there. It then returns a fresh instance.
 */
package auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmptyParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            // Skipping instead of failing lets parcels that carry extra fields still decode.
            SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EmptyParcelable();
    }

    @Override
    public final Object[] newArray(int i) {
        return new EmptyParcelable[i];
    }
}
