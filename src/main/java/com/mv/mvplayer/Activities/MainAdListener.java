/*
 * Ad callbacks for the main screen that only write debug log lines under the tag TAG; a successful
 * load does nothing, and a failed load is logged without its error code.
 */
package com.mv.mvplayer.Activities;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
		final MainActivity activity;

		MainAdListener(MainActivity activity) {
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
		}

	}
