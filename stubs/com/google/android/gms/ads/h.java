// Stand-in for Google's obfuscated ads initialiser (com.google.android.gms.ads.h): nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class h {
    public static void a(Context context, String appId) {
    }
}
