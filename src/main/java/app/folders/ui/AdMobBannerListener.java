package app.folders.ui;

import android.view.View;

/**
 * Attached by loadAdMobBanner. Unlike AdMobFallbackListener, it calls the superclass first and
 * also hides the AdMob view in onAdLoaded().
 */
class AdMobBannerListener extends com.google.android.gms.ads.AdListener {
    final FoldersFragment fragment;

    AdMobBannerListener(FoldersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        fragment.bannerContainer.setVisibility(View.GONE);
        fragment.bannerAdView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The AdMob view is hidden so that only the Facebook container shows.
        fragment.bannerAdView.setVisibility(View.GONE);
        fragment.bannerContainer.setVisibility(View.VISIBLE);
        fragment.loadFacebookAd();
    }
}
