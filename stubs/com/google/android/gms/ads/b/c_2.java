// Stand-in for Google's obfuscated native ad (com.google.android.gms.ads.b.c_2) and its image a_2: only held by app.res.g_2.
package com.google.android.gms.ads.b;

public class c_2 {
    public static class a_2 {
    }
}
