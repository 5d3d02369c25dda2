/*
 * Runnable posted after an outside touch that closes the shared popup window when it runs.
 */
package com.mv.mvplayer.floating;

class DelayedDismissRunnable implements Runnable {
	final OutsideTouchListener owner;

	DelayedDismissRunnable(OutsideTouchListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		PopupHelper.popupWindow.dismiss();
	}
}
