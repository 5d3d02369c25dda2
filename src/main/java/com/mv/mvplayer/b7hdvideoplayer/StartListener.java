/*
 * Callback that AnimatorCallbacks runs when a ViewAnimator animation starts.
 */
package com.mv.mvplayer.b7hdvideoplayer;

public interface StartListener {

    void onStart();
}
