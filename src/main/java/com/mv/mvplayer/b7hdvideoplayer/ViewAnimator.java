package com.mv.mvplayer.b7hdvideoplayer;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

/**
 * Wraps a View for chained property animations; setTranslationY tolerates a null view.
 */
public class ViewAnimator {

    View view;

    public ViewAnimator(View view) {

        this.view = view;
    }

    public static ViewAnimator animate(final View view) {

        return new ViewAnimator(view);
    }

    public ViewAnimatorBuilder animate() {

        return new ViewAnimatorBuilder(this);
    }

    /**
     * Places the view at this Y offset.
     */
    public ViewAnimator setTranslationY(float value) {

        if (view != null)
            ViewCompat.setTranslationY(view, value);

        return this;
    }

    /**
     * Executes the callback on view ready
     */
    public void whenReady(ViewReadyListener callback) {
        // Needs a non-null view; the callback runs once, before the next draw.
        view.getViewTreeObserver().addOnPreDrawListener(
                new ViewReadyWatcher(this, callback)
        );
    }



    /*
     * Forwards the animator's events to the builder's listeners
     */
    static class AnimatorCallbacks implements ViewPropertyAnimatorListener {

        /**
         * Listeners are read from the builder when each event fires, so ones set after
         * construction still run.
         */
        ViewAnimatorBuilder builder;

        public AnimatorCallbacks(ViewAnimatorBuilder animatorBuilder) {

            builder = animatorBuilder;
        }

        @Override
        public void onAnimationCancel(View view) {

            // Cancel forwards to cancelListener, end to endListener, start to startListener, each
            // only if set.
            if (builder != null && builder.cancelListener != null) {
                builder.cancelListener.onCancel();
            }
        }

        @Override
        public void onAnimationEnd(View view) {

            if (builder != null && builder.endListener != null) {
                builder.endListener.onEnd();
            }
        }

        @Override
        public void onAnimationStart(View view) {

            if (builder != null && builder.startListener != null) {
                builder.startListener.onStart();
            }
        }
    }



    /*
     * The builder returned by the animate() function.
     * Allows you to chain custom settings on to the builder.
     */
    public static class ViewAnimatorBuilder {

        final ViewPropertyAnimatorCompat animator;
        final ViewAnimator owner;

        CancelListener cancelListener;
        EndListener endListener;
        StartListener startListener;

        ViewAnimatorBuilder(ViewAnimator viewAnimator) {

            animator = ViewCompat.animate(viewAnimator.view);
            owner = viewAnimator;
            // Registered in the constructor, so withEndAction and withStartAction can follow in
            // any order.
            animator.setListener(new AnimatorCallbacks(this));
        }

        /**
         * Changes the target alpha value for this animation.
         */
        public ViewAnimatorBuilder alpha(float alpha) {

            animator.alpha(alpha);
            return this;
        }

        /**
         * Places the view at the first value's Y offset right away and sets the target translation
         * value for this animation.
         */
        public ViewAnimatorBuilder slide(float fromY, float toY) {

            // The offset is applied at once without animating; the animation slides it to the target.
            owner.setTranslationY(fromY);
            translationY(toY);
            return this;
        }

        /**
         * Set the time in milliseconds for how fast or slow this animation will complete in.
         */
        public ViewAnimatorBuilder duration(long duration) {

            animator.setDuration(duration);
            return this;
        }

        /**
         * Returns a builder for the given view.
         */
        public ViewAnimatorBuilder then(View view) {

            ViewAnimator viewAnimator = new ViewAnimator(view);
            viewAnimator.animate().translationY(animator.getStartDelay());
            return viewAnimator.animate();
        }

        /**
         * Adds a listener to the end of this animation.
         */
        public ViewAnimatorBuilder withEndAction(EndListener endListener) {

            // Holds one listener; a later call replaces the earlier one.
            this.endListener = endListener;
            return this;
        }

        /**
         * Adds a listener to the start of this animation.
         */
        public ViewAnimatorBuilder withStartAction(StartListener startListener) {

            // Holds one listener; a later call replaces the earlier one.
            this.startListener = startListener;
            return this;
        }

        /**
         * Changes the target translation Y value for this animation.
         */
        public ViewAnimatorBuilder translationY(float translationY) {

            animator.translationY(translationY);
            return this;
        }

        /**
         * Adds a delay in milliseconds to the time until this animation begins.
         */
        public ViewAnimatorBuilder startDelay(long delay) {

            animator.setStartDelay(delay);
            return this;
        }
    }
}
