/*
 * Moves the overlay window itself rather than transforming the view. On each frame it sets x and y
 * to the start minus the delta times the interpolated time, then pushes the new layout to the
 * window manager.
 */
package com.mv.mvplayer.floating;

import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class WindowSlideAnimation extends Animation {
	final WindowManager.LayoutParams params;
	final int startX;
	final int deltaX;
	final int startY;
	final int deltaY;
	final FloatWindowService service;
	WindowSlideAnimation (FloatWindowService service, WindowManager.LayoutParams params, int startX, int deltaX, int startY, int deltaY) {
		this.service = service;
		this.params = params;
		this.startX = startX;
		this.deltaX = deltaX;
		this.startY = startY;
		this.deltaY = deltaY;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation transformation) {
		// At time 1 the position equals start minus delta, which is the target chosen in
		// slideWindow.
		this.params.x = (int)(startX - deltaX * interpolatedTime);
		this.params.y = (int)(startY - deltaY * interpolatedTime);
		this.service.windowManager.updateViewLayout(this.service.container, params);
	}
}
