// Stand-in for Google's obfuscated b_2 reader (com.google.android.gms.auth.api.signin.a.a_2): reads what safeparcel.d_2 wrote.
package com.google.android.gms.auth.api.signin.a;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

final class a_2 implements Parcelable.Creator<b_2> {
    @Override
    public b_2 createFromParcel(Parcel parcel) {
        int size = parcel.readInt();
        int end = parcel.dataPosition() + size;
        int version = 0;
        int code = 0;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            if (id == 1) {
                version = parcel.readInt();
            } else if (id == 2) {
                code = parcel.readInt();
            } else {
                // Any other id is read as a bundle, while the library skips unknown fields.
                bundle = parcel.readBundle();
            }
        }
        return new b_2(version, code, bundle);
    }

    @Override
    public b_2[] newArray(int size) {
        return new b_2[size];
    }
}
