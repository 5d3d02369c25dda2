package app.folders.ui;

import android.view.View;

/**
 * Attached in onResume() to the first AdMob request. Both banner views stay hidden until a callback
 * arrives.
 */
class AdMobFallbackListener extends com.google.android.gms.ads.AdListener {
    final FoldersFragment fragment;

    AdMobFallbackListener(FoldersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        fragment.bannerContainer.setVisibility(View.GONE);
        fragment.bannerAdView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        // Shows the Facebook container and replaces whatever Facebook ad was there before.
        fragment.bannerContainer.setVisibility(View.VISIBLE);
        fragment.loadFacebookAd();
    }
}
