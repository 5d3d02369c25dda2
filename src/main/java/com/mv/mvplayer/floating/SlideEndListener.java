/*
 * Runs when a window slide ends: it closes the popup after the return slide, or shows it anchored
 * to the service's container after a slide out.
 */
package com.mv.mvplayer.floating;

import android.view.animation.Animation;

class SlideEndListener extends FloatWindowService.EmptyAnimationListener {
	final boolean dismissWhenDone;
	final FloatWindowService service;
	SlideEndListener (FloatWindowService service, boolean dismissWhenDone) {
		// service.super() supplies the enclosing instance that the inner EmptyAnimationListener
		// needs.
		service.super();
		this.service = service;
		this.dismissWhenDone = dismissWhenDone;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		super.onAnimationEnd(animation);
		if (this.dismissWhenDone) {
			PopupHelper.dismiss();
		} else {
			PopupHelper.show(this.service, this.service.container);
		}
	}
}
