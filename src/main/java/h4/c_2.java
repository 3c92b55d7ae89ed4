package h4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.h_2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class c_2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        ConnectionResult status = null;
        h_2 account = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == '\u0001') {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (fieldId == '\u0002') {
                status = SafeParcelReader.createParcelable(parcel, readInt, ConnectionResult.CREATOR);
            } else if (fieldId != '\u0003') {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                account = SafeParcelReader.createParcelable(parcel, readInt, h_2.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new d_2(i, status, account);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new d_2[i];
    }
}
