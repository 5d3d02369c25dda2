// Stand-in for Google's obfuscated ads logger (com.google.android.gms.internal.te).
package com.google.android.gms.internal;

import android.util.Log;

public class te {
    public static void b(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
