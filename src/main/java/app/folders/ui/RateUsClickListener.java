/*
 * Rate button in the rate-us dialog; it opens the app's store page through openPlayStore.
 */
package app.folders.ui;

import android.view.View;

class RateUsClickListener implements View.OnClickListener {
    final RateUsDialogFragment fragment;

    RateUsClickListener(RateUsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openPlayStore();
    }
}
