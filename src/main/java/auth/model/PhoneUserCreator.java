/*
 * Decodes a PhoneUser from a safe-parcel. The low 16 bits of each field header pick one of ids 1
 * to 7, the values are collected in locals, and they are then passed to the PhoneUser constructor
 * in id order. Ids 1 to 3 and 5 to 7 are Strings read with SafeParcelReader.h, while id 4 is a
 * nested zzxq built through its CREATOR.
 */
package auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzxq;

public final class PhoneUserCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        String field1 = null;
        String field2 = null;
        String field3 = null;
        zzxq field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        // Reading stops once the parcel position reaches the value returned at the start, and any
        // id outside 1 to 7 goes to SafeParcelReader.v.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // A repeated id overwrites the earlier value, and an absent id reaches the constructor
            // as null.
            switch ((char) readInt) {
                case 1:
                    field1 = SafeParcelReader.h(parcel, readInt);
                    break;
                case 2:
                    field2 = SafeParcelReader.h(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.h(parcel, readInt);
                    break;
                case 4:
                    field4 = SafeParcelReader.g(parcel, readInt, zzxq.CREATOR);
                    break;
                case 5:
                    field5 = SafeParcelReader.h(parcel, readInt);
                    break;
                case 6:
                    field6 = SafeParcelReader.h(parcel, readInt);
                    break;
                case 7:
                    field7 = SafeParcelReader.h(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.v(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.m(parcel, end);
        return new PhoneUser(field1, field2, field3, field4, field5, field6, field7);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PhoneUser[i];
    }
}
