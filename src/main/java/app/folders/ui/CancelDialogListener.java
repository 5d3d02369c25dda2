/*
 * Cancel button of the delete-folder dialog built in FoldersFragment.onActionItemClicked;
 * dismissing leaves the selection and action mode as they were.
 */
package app.folders.ui;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final FoldersFragment fragment;
    final Dialog dialog;

    CancelDialogListener(FoldersFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
