/*
 * Holds a version, an int code and a Bundle, and writes them to a Parcel as fields 1 to 3 in
 * safe-parcel form; r() exposes only the code.
 */
package com.google.android.gms.auth.api.signin.a;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 extends com.google.android.gms.common.internal.safeparcel.a_2 {
    public static final Parcelable.Creator<b_2> CREATOR = new a_2();
    private int a;
    private int b;
    private Bundle c;

    b_2(int version, int code, Bundle bundle) {
        this.a = version;
        this.b = code;
        this.c = bundle;
    }

    public final int r() {
        return this.b;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here goes to the final call, which closes the object, so every
        // field write must stay between the two.
        int header = com.google.android.gms.common.internal.safeparcel.d_2.a(parcel);
        com.google.android.gms.common.internal.safeparcel.d_2.a(parcel, 1, this.a);
        com.google.android.gms.common.internal.safeparcel.d_2.a(parcel, 2, this.b);
        com.google.android.gms.common.internal.safeparcel.d_2.a(parcel, 3, this.c, false);
        com.google.android.gms.common.internal.safeparcel.d_2.a(parcel, header);
    }
}
