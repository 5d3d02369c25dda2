/*
 * Callback that receives the ViewAnimator once its view is about to draw.
 */
package com.mv.mvplayer.b7hdvideoplayer;

public interface ViewReadyListener {

    void onViewReady(ViewAnimator presenter);
}
