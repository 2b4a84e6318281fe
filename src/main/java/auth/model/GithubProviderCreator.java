/*
 * Decodes a GithubProvider from a safe-parcel, keeping field id 1 as the token and passing every
 * other field id to SafeParcelReader.v.
 */
package auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GithubProviderCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.w(parcel);
		String field1 = null;
		while (parcel.dataPosition() < end) {
			int readInt = parcel.readInt();
			if (((char) readInt) != 1) {
				SafeParcelReader.v(parcel, readInt);
			} else {
				field1 = SafeParcelReader.h(parcel, readInt);
			}
		}
		SafeParcelReader.m(parcel, end);
		// If field 1 is absent, null is passed to the constructor.
		return new GithubProvider(field1);
	}

	@Override
	public final Object[] newArray(int i) {
		return new GithubProvider[i];
	}
}
