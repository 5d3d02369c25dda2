// Stand-in for Google's obfuscated ad request (com.google.android.gms.ads.c_2) and its builder a_2; it carries nothing.
package com.google.android.gms.ads;

public class c_2 {
    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
