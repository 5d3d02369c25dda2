/*
 * Callback that AnimatorCallbacks runs when a ViewAnimator animation finishes.
 */
package com.mv.mvplayer.b7hdvideoplayer;

public interface EndListener {

    void onEnd();
}
