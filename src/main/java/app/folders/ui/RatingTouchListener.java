/*
 * A touch on the rating bar that ends with a lift opens the store page; returning false still lets
 * the bar update its stars.
 */
package app.folders.ui;

import android.view.MotionEvent;
import android.view.View;

class RatingTouchListener implements View.OnTouchListener {
    final RateUsDialogFragment activity;

    RatingTouchListener(RateUsDialogFragment activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP) {
            activity.openPlayStore();
        }
        return false;
    }
}
