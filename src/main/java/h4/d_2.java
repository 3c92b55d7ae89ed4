package h4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.h_2;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable record holding a version code, a status and an account; c_2 rebuilds it from a
 * parcel.
 */
public final class d_2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<d_2> CREATOR = new c_2();
    public final int o;
    public final ConnectionResult p;
    public final h_2 q;

    public d_2(int versionCode, ConnectionResult status, h_2 account) {
        this.o = versionCode;
        this.p = status;
        this.q = account;
    }

    /**
     * Default record: version 1, status built from code 8, and no account.
     */
    public d_2() {
        this.o = 1;
        this.p = new ConnectionResult(8, null);
        this.q = null;
    }

    /**
     * Field numbers 1, 2 and 3 must match the ids c_2 reads; fields with other ids are skipped on
     * read.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        int versionCode = this.o;
        // Field 1 is written by hand as a header int followed by the value, which c_2 reads back
        // with m().
        parcel.writeInt(262145);
        parcel.writeInt(versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, this.p, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.q, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
