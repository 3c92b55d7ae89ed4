package h4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.h_2;

public final class c_2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = u3.c_2.q(parcel);
        int i = 0;
        q3.a_2 status = null;
        h_2 account = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == '\u0001') {
                i = u3.c_2.m(parcel, readInt);
            } else if (fieldId == '\u0002') {
                status = u3.c_2.d(parcel, readInt, q3.a_2.CREATOR);
            } else if (fieldId != '\u0003') {
                u3.c_2.p(parcel, readInt);
            } else {
                account = u3.c_2.d(parcel, readInt, h_2.CREATOR);
            }
        }
        u3.c_2.i(parcel, end);
        return new d_2(i, status, account);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new d_2[i];
    }
}
