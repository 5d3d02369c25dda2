/*
 * Runnable that fades the controller's infoView to transparent over 200 ms. When the animation
 * ends, HideOnEndListener sets the view to GONE, so it stops taking layout space.
 */
package com.mv.mvplayer.b7hdvideoplayer;

import android.view.View;

class FadeOutTask implements Runnable {

    final MediaController owner;

    FadeOutTask(MediaController mediaController) {

        owner = mediaController;
    }

    @Override
    public void run() {

        ViewAnimator.animate(owner.infoView)
                .animate()
                .alpha(0f)
                .duration(200)
                .withEndAction(new HideOnEndListener());
    }

    // Hide the info view when animation is done
    class HideOnEndListener implements EndListener {

        @Override
        public void onEnd() {

            // Alpha stays at 0 here, so showing the view again also needs its alpha restored.
            owner.infoView.setVisibility(View.GONE);
        }

    }

}
