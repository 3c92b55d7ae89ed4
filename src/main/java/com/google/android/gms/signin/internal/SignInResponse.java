/*
 * Immutable parcelable sign-in result. writeToParcel emits a safe-parcel object: the version code
 * as field 1, the ConnectionResult as field 2 and the zav account as field 3. CREATOR, a
 * SignInResponseCreator, reads those ids back into the three-argument constructor.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable record holding a version code, a status and an account; SignInResponseCreator rebuilds
 * it from a parcel.
 */
public final class SignInResponse extends AbstractSafeParcelable {
    /**
     * Android finds this static field by name when it rebuilds the object from a parcel.
     */
    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
    public final int versionCode;
    public final ConnectionResult connectionResult;
    public final zav resolveAccountResponse;

    /**
     * Stores the arguments as given. A null status or account is passed with the null flag false,
     * so it is left out of the parcel and reads back as null.
     */
    public SignInResponse(int versionCode, ConnectionResult status, zav account) {
        this.versionCode = versionCode;
        this.connectionResult = status;
        this.resolveAccountResponse = account;
    }

    /**
     * Default record: version 1, an internal-error status, and no account.
     */
    public SignInResponse() {
        this.versionCode = 1;
        this.connectionResult = new ConnectionResult(ConnectionResult.INTERNAL_ERROR, null);
        this.resolveAccountResponse = null;
    }

    /**
     * Field numbers 1, 2 and 3 must match the ids SignInResponseCreator reads; fields with other
     * ids are skipped on read.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves a size slot and returns its position. finishObjectHeader
        // fills in the byte size, which the reader uses as its end bound.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        int versionCode = this.versionCode;
        // Field 1 is written by hand as a header int followed by the value, which SignInResponseCreator
        // reads back with SafeParcelReader.readInt.
        parcel.writeInt(262145);
        parcel.writeInt(versionCode);
        // The write flags i are passed on, so nested parcelables are written under the same flags.
        SafeParcelWriter.writeParcelable(parcel, 2, this.connectionResult, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.resolveAccountResponse, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
