// Stand-in for Google's AdListener (com.google.android.gms.ads.AdListener); no ad network, so only onAdFailedToLoad(3) "no fill" arrives.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int code) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
