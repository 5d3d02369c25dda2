// Stand-in for Google's obfuscated ad view state (com.google.android.gms.internal.Kn) behind ads.e.b_2: listener, sizes, unit id.
package com.google.android.gms.internal;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.d_2;

public class Kn {
    private AdListener listener;
    private d_2[] sizes;
    private String adUnitId;

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public AdListener b() {
        return listener;
    }

    /** The first ad size, or null. */
    public d_2 c() {
        return sizes == null ? null : sizes[0];
    }

    public void a(d_2[] sizes) {
        this.sizes = sizes;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String e() {
        return adUnitId;
    }
}
