/*
 * Moves the floating window with the finger and tells taps from drags. A press records the window
 * position and the raw touch point. The first move more than 150 ms after the press shrinks the
 * view and starts dragging; each later move offsets the window by the finger's travel. Travel over
 * 10 px cancels a pending tap and closes the popup. On release the view re-expands, and a release
 * within 10 px of the press counts as a tap that flips the service's tap state.
 */
package com.mv.mvplayer.floating;

import android.view.MotionEvent;
import android.view.View;

class DragTouchListener implements View.OnTouchListener {
	private float downRawX;
	private float downRawY;
	private int  startX;
	private int startY;
	private long downTime = 0;
	private boolean dragging = false;
	final FloatWindowService service;
	DragTouchListener (FloatWindowService service) {
		this.service = service;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		final int action = event.getAction();
		switch (action) {
			case MotionEvent.ACTION_DOWN: {
				downTime = System.currentTimeMillis();
				startX = this.service.layoutParams.x;
				startY= this.service.layoutParams.y;
				downRawX = event.getRawX();
				downRawY = event.getRawY();
				return true;

			}
			case MotionEvent.ACTION_MOVE: {
				// Offsets use raw screen coordinates, so moving the window under the finger does
				// not disturb them; for example, pressing at 300 and moving to 340 gives 40, which
				// is added to the x saved on press.
				final int deltaX = (int)(event.getRawX() - downRawX);
				final int deltaY = (int)(event.getRawY() - downRawY);

				if(!dragging && (System.currentTimeMillis() - downTime) > 150) {
					this.service.floatView.startAnimation(this. service.shrinkAnimation);
					dragging = true;
				}

				if(Math.abs(deltaX) > 10 || Math.abs(deltaY) > 10) {
					this. service.tapToggled = false;
					PopupHelper.dismiss();
				}

				if(dragging) {
					this.service.layoutParams.x = startX + deltaX;
					this. service.layoutParams.y = startY + deltaY;
					this. service.windowManager.updateViewLayout(this. service.container, service.layoutParams);
				}
				return true;
			}
			case MotionEvent.ACTION_UP: {
				if(dragging) {
					dragging = !dragging;
					this. service.floatView.startAnimation(this. service.expandAnimation);
				}
				this. service.windowManager.updateViewLayout(this.service.container, this. service.layoutParams);
				// A second tap in a row slides the window out and shows the popup.
				if(Math.abs(event.getRawX() - downRawX) < 10 && Math.abs(event.getRawY() - downRawY) < 10) {
					if(this. service.tapToggled) {
						this. service.slideWindow(this.service.layoutParams, false);
					}
					this. service.tapToggled = !this.service.tapToggled;
				}
				return true;
			}
		}
		return false;
	}
}
