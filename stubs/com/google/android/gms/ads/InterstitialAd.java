// Stand-in for Google's InterstitialAd (com.google.android.gms.ads.InterstitialAd): no ad network, every load reports "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id (unused). */
    public void setAdUnitId(String adUnitId) {
    }

    /** Posts onAdFailedToLoad(3) (no fill) to the listener set when it runs. */
    public void loadAd(AdRequest request) {
        // This loads even when no ad unit id is set, while the real class throws
        // IllegalStateException.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(3);
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Never loaded. */
    public boolean isLoaded() {
        return false;
    }

    /** Nothing to show. */
    public void show() {
    }
}
