/*
 * Closes the popup on the Back key and consumes that key; every other key is left unhandled.
 */
package com.mv.mvplayer.floating;

import android.view.KeyEvent;
import android.view.View;

final class BackKeyListener implements View.OnKeyListener {
	BackKeyListener() {
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			PopupHelper.dismiss();
			return true;
		}
		return false;
	}
}
