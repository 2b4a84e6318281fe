/*
 * Rebuilds an EmailCredential from a safe-parcel by reading fields until the parcel position
 * reaches the value returned by SafeParcelReader.w. It then passes them to the constructor in id
 * order. Ids 1 to 4 are Strings, id 5 is a boolean, and other ids go to SafeParcelReader.v.
 */
package auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmailSignInDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        String field1 = null;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        // If id 5 is absent the value stays false, and absent ids 1 to 4 stay null, so missing
        // fields reach the constructor as these defaults.
        boolean field5 = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header select the field, and a repeated id overwrites the
            // earlier value.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            if (c != 5) {
                                SafeParcelReader.v(parcel, readInt);
                            } else {
                                field5 = SafeParcelReader.n(parcel, readInt);
                            }
                        } else {
                            field4 = SafeParcelReader.h(parcel, readInt);
                        }
                    } else {
                        field3 = SafeParcelReader.h(parcel, readInt);
                    }
                } else {
                    field2 = SafeParcelReader.h(parcel, readInt);
                }
            } else {
                field1 = SafeParcelReader.h(parcel, readInt);
            }
        }
        SafeParcelReader.m(parcel, end);
        return new EmailCredential(field1, field2, field3, field4, field5);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EmailCredential[i];
    }
}
