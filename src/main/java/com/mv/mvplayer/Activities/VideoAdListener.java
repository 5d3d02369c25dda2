/*
 * Interstitial ad callbacks for the player screen: each event is only logged, except closing the
 * ad, which also finishes the player activity, so dismissing the ad leaves the screen.
 */
package com.mv.mvplayer.Activities;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class VideoAdListener extends AdListener {
		final VideoPlayerActivity activity;

		VideoAdListener(VideoPlayerActivity activity) {
			this.activity =activity;
		}

		@Override
		public void onAdLeftApplication() {
			Log.d("TAG", "onAdLeftApplication");
		}

		@Override
		public void onAdLoaded() {
		}

		@Override
		public void onAdOpened() {
			Log.d("TAG", "onAdOpened");
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			Log.d("TAG", "onAdFailedToLoad");
		}

		@Override
		public void onAdClosed() {
			Log.d("TAG", "onAdClosed");
			activity.finish();

		}

	}
