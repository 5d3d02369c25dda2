// Stand-in for Google's safe-parcel writer (com.google.android.gms.common.internal.safeparcel.d_2): fields as (id, value) after a size header.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.Parcel;

public class d_2 {
    /** Opens the header: room for the size, filled in by a(Parcel, int); returns its position. */
    public static int a(Parcel parcel) {
        int header = parcel.dataPosition();
        parcel.writeInt(0);
        return header;
    }

    public static void a(Parcel parcel, int id, int value) {
        parcel.writeInt(id);
        parcel.writeInt(value);
    }

    /** A null bundle is written only when writeNull is set. */
    public static void a(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (value != null || writeNull) {
            parcel.writeInt(id);
            parcel.writeBundle(value);
        }
    }

    /** Closes the header: stores the byte size of the fields after it. */
    public static void a(Parcel parcel, int header) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(header);
        parcel.writeInt(end - header - 4);
        parcel.setDataPosition(end);
    }
}
