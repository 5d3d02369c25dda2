/*
 * Intercepts touches on the popup; for a touch outside it, it consumes the event and closes the
 * popup 200 ms later on PopupHelper's handler.
 */
package com.mv.mvplayer.floating;

import android.view.MotionEvent;
import android.view.View;

final class OutsideTouchListener implements View.OnTouchListener {

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			PopupHelper.handler.postDelayed(new DelayedDismissRunnable(this), 200L);
			return true;
		}
		return false;
	}
}
