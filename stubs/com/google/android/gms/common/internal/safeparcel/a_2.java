// Stand-in for Google's safe-parcelable base (com.google.android.gms.common.internal.safeparcel.a_2).
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
