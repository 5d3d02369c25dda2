/*
 * OK button of the folder details dialog opened from the action-mode menu; tapping it only
 * dismisses that dialog.
 */
package app.folders.ui;

import android.app.Dialog;
import android.view.View;

class DetailsDismissListener implements View.OnClickListener {
    final FoldersFragment fragment;
    final Dialog dialog;

    DetailsDismissListener(FoldersFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
