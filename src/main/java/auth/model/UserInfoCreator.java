package auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UserInfoCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end;
      String field1;
      String field2;
      String field3;
      String field4;
      boolean field5;
      String field6;
      boolean field7;
      String field8;
      int field9;
      String field10;
      end = SafeParcelReader.w(parcel);
      field1 = null;
      field2 = null;
      field3 = null;
      field4 = null;

      field5 = false;
      field6 = null;

      field7 = false;

      field8 = null;

      field9 = 0;
      field10 = null;

      while(parcel.dataPosition() < end) {
         int readInt = parcel.readInt();
         switch ((char) readInt) {
            case '\u0001':
               field1 = SafeParcelReader.h(parcel, readInt);
               break;
            case '\u0002':
               field2 = SafeParcelReader.h(parcel, readInt);
               break;
            case '\u0003':
               field3 = SafeParcelReader.h(parcel, readInt);
               break;
            case '\u0004':
               field4 = SafeParcelReader.h(parcel, readInt);
               break;
            case '\b':
               field8 = SafeParcelReader.h(parcel, readInt);
               break;
            case '\t':
               field9 = SafeParcelReader.r(parcel, readInt);
               break;
            case '\n':
               field10 = SafeParcelReader.h(parcel, readInt);
               break;
            case '\u0005':
               field5 = SafeParcelReader.n(parcel, readInt);
               break;
            case '\u0006':
               field6 = SafeParcelReader.h(parcel, readInt);
               break;
            case '\u0007':
               field7 = SafeParcelReader.n(parcel, readInt);
               break;
            default:
               SafeParcelReader.v(parcel, readInt);
               break;
         }
      }
      SafeParcelReader.m(parcel, end);
      return new UserInfo(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10);
   }

   @Override
   public final Object[] newArray(int i) {
      return new UserInfo[i];
   }
}
