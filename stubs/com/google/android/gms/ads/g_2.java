// Stand-in for Google's obfuscated interstitial ad (com.google.android.gms.ads.g_2): no ad network, every load reports "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class g_2 {
    private a_2 listener;

    public g_2(Context context) {
    }

    /** Sets the ad unit id (unused). */
    public void a(String adUnitId) {
    }

    /** Load: posts a(3) (no fill) to the listener set when it runs. */
    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a(3);
            }
        });
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Is loaded: never. */
    public boolean a() {
        return false;
    }

    /** Show: nothing to show. */
    public void b() {
    }
}
