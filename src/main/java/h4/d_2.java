package h4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.h_2;

/**
 * Parcelable record holding a version code, a status and an account; c_2 rebuilds it from a
 * parcel.
 */
public final class d_2 extends u3.a_2 {
    public static final Parcelable.Creator<d_2> CREATOR = new c_2();
    public final int o;
    public final q3.a_2 p;
    public final h_2 q;

    public d_2(int versionCode, q3.a_2 status, h_2 account) {
        this.o = versionCode;
        this.p = status;
        this.q = account;
    }

    /**
     * Default record: version 1, status built from code 8, and no account.
     */
    public d_2() {
        this.o = 1;
        this.p = new q3.a_2(8, null);
        this.q = null;
    }

    /**
     * Field numbers 1, 2 and 3 must match the ids c_2 reads; fields with other ids are skipped on
     * read.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = u3.d_2.i(parcel, 20293);
        int versionCode = this.o;
        // Field 1 is written by hand as a header int followed by the value, which c_2 reads back
        // with m().
        parcel.writeInt(262145);
        parcel.writeInt(versionCode);
        u3.d_2.d(parcel, 2, this.p, i, false);
        u3.d_2.d(parcel, 3, this.q, i, false);
        u3.d_2.j(parcel, headerPosition);
    }
}
