// Stand-in for Google's obfuscated ad listener (com.google.android.gms.ads.a_2); no ad network, so only a(3) "no fill" arrives.
package com.google.android.gms.ads;

public abstract class a_2 {
    /** Failed to load with an error code (3: no fill). */
    public void a(int code) {
    }

    /** Loaded. */
    public void e() {
    }
}
