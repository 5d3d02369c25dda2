/*
 * Delays a ViewReadyListener callback until the watched view is about to draw.
 * ViewAnimator.whenReady registers it as a pre-draw listener. onPreDraw removes the listener,
 * calls back with the ViewAnimator, and returns false so that frame is not drawn.
 */
package com.mv.mvplayer.b7hdvideoplayer;

import android.view.View;
import android.view.ViewTreeObserver;

class ViewReadyWatcher implements ViewTreeObserver.OnPreDrawListener {

    final ViewAnimator presenter;
    final ViewReadyListener callback;

    ViewReadyWatcher(ViewAnimator viewAnimator, ViewReadyListener viewReadyListener) {

        presenter = viewAnimator;
        callback = viewReadyListener;
    }

    @Override
    public boolean onPreDraw() {

        // Fire only once: unregister before notifying the callback
        View view = presenter.view;
        // With a null view nothing is removed or called, and the draw pass is still cancelled.
        if (view != null) {
            view.getViewTreeObserver().removeOnPreDrawListener(this);

            if (callback != null)
                callback.onViewReady(presenter);
        }

        // Skip the current drawing pass
        return false;
    }
}
