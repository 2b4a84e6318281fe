/*
 * Rebuilds an ActionCodeData from a safe-parcel: only field id 1 is kept, as a String, and every
 * other field is handed to SafeParcelReader.v.
 */
package auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ActionCodeDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        String field1 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id, so a header of
            // 0x00100001 selects id 1.
            if (((char) readInt) != 1) {
                SafeParcelReader.v(parcel, readInt);
            } else {
                field1 = SafeParcelReader.h(parcel, readInt);
            }
        }
        SafeParcelReader.m(parcel, end);
        return new ActionCodeData(field1);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ActionCodeData[i];
    }
}
