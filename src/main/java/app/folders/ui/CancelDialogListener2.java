package app.folders.ui;

import android.content.DialogInterface;

class CancelDialogListener2 implements DialogInterface.OnClickListener {
    final VideoListFragment fragment;

    CancelDialogListener2(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Only dismisses. Nothing is deleted and no state changes.
        dialogInterface.dismiss();
    }
}
