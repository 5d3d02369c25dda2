/*
 * Handles callbacks from the Audience Network banner that loadFacebookAd adds to bannerContainer.
 * On load it hides the AdMob view and shows the container. On error it hides the container,
 * destroys the banner and shows the AdMob view instead.
 */
package app.folders.ui;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class BannerAdListener implements AdListener {
    final FoldersFragment fragment;

    BannerAdListener(FoldersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.d("devAds", error.getErrorMessage());
        fragment.bannerContainer.setVisibility(View.GONE);
        if (fragment.fbBannerAd != null) {
            fragment.fbBannerAd.destroy();
        }
        fragment.bannerAdView.setVisibility(View.VISIBLE);
        // isShown() also needs every ancestor to be visible and attached, so the new AdMob request
        // is made only when some parent still hides this view.
        if (!fragment.bannerAdView.isShown()) {
            fragment.bannerAdView.loadAd(fragment.adRequest);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (fragment.bannerAdView.getVisibility() == View.VISIBLE) {
            fragment.bannerAdView.setVisibility(View.GONE);
        }
        if (fragment.bannerContainer.getVisibility() == View.GONE) {
            fragment.bannerContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
