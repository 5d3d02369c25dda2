package app.folders.ui;

import android.view.View;

/**
 * Attached by loadAdMobBanner. Unlike AdMobFallbackListener, it calls the superclass first and
 * also hides the AdMob view in e().
 */
class AdMobBannerListener extends com.google.android.gms.ads.a_2 {
    final FoldersFragment fragment;

    AdMobBannerListener(FoldersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int i) {
        super.a(i);
        fragment.bannerContainer.setVisibility(View.GONE);
        fragment.bannerAdView.setVisibility(View.GONE);
    }

    @Override
    public void e() {
        super.e();
        // The AdMob view is hidden so that only the Facebook container shows.
        fragment.bannerAdView.setVisibility(View.GONE);
        fragment.bannerContainer.setVisibility(View.VISIBLE);
        fragment.loadFacebookAd();
    }
}
