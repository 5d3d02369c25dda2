/*
 * A dialog click listener, built with the video list fragment, for the button that declines
 * deleting the selected videos.
 */
package app.folders.ui;

import android.content.DialogInterface;

class CancelDeleteVideosListener implements DialogInterface.OnClickListener {
    final VideoListFragment fragment;

    CancelDeleteVideosListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Only dismisses. Nothing is deleted and no state changes.
        dialogInterface.dismiss();
    }
}
