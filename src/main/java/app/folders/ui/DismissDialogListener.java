/*
 * Dialog button handler in VideoListFragment that closes the dialog and leaves the video list and
 * selection untouched.
 */
package app.folders.ui;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final VideoListFragment fragment;

    DismissDialogListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
