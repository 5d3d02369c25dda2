// Stand-in for Google's InterstitialAd (com.google.android.gms.ads.InterstitialAd): g_2 under its plain names.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd extends g_2 {
    public InterstitialAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        a(adUnitId);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }

    public void setAdListener(AdListener listener) {
        a(listener);
    }

    public boolean isLoaded() {
        return a();
    }

    public void show() {
        b();
    }
}
