/*
 * Exit button in the rate-us dialog: it finishes the whole host activity, not just the dialog.
 */
package app.folders.ui;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final RateUsDialogFragment fragment;

    ExitClickListener(RateUsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
