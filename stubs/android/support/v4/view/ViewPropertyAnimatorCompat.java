// Stand-in for the support library's ViewPropertyAnimatorCompat, over View.animate().
package android.support.v4.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class ViewPropertyAnimatorCompat {
    private final View view;
    private final ViewPropertyAnimator animator;

    ViewPropertyAnimatorCompat(View view) {
        this.view = view;
        animator = view.animate();
    }

    public void setListener(final ViewPropertyAnimatorListener listener) {
        // A null listener here gives an adapter that throws on the first callback, while the
        // support class takes null to clear the listener.
        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(view);
            }
        });
    }

    public void alpha(float alpha) {
        animator.alpha(alpha);
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    public void translationY(float translationY) {
        animator.translationY(translationY);
    }

    public void setStartDelay(long delay) {
        animator.setStartDelay(delay);
    }

    public long getStartDelay() {
        return animator.getStartDelay();
    }
}
