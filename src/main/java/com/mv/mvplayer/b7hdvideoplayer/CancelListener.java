/*
 * Callback that AnimatorCallbacks runs when a ViewAnimator animation is cancelled.
 */
package com.mv.mvplayer.b7hdvideoplayer;

public interface CancelListener {

    void onCancel();
}
