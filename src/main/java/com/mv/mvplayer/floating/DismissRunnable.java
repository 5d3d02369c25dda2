/*
 * Runnable that closes the shared popup window held by PopupHelper.
 */
package com.mv.mvplayer.floating;

final class DismissRunnable implements Runnable {
	DismissRunnable() {
	}

	@Override
	public void run() {
		PopupHelper.popupWindow.dismiss();
	}
}
