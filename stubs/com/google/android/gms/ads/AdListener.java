// Stand-in for Google's AdListener (com.google.android.gms.ads.AdListener): named callbacks over a_2.
package com.google.android.gms.ads;

public abstract class AdListener extends a_2 {
    @Override
    public void a(int code) {
        onAdFailedToLoad(code);
    }

    public void onAdFailedToLoad(int code) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
