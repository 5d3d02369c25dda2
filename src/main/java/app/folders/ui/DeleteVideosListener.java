/*
 * Confirm handler for the video delete dialog in VideoListFragment. For each selected position,
 * from last to first, it records the video id, removes the row from the adapter and drops the
 * history entry at that same position. It then runs DeleteTask on the collected ids, dismisses the
 * dialog and ends the action mode.
 */
package app.folders.ui;

import android.content.DialogInterface;
import android.view.ActionMode;

import app.errors.ErrorLogger;

import com.mv.mvplayer.Utils.VideoHistory;

import java.util.ArrayList;
import java.util.List;

class DeleteVideosListener implements DialogInterface.OnClickListener {
    final VideoListFragment fragment;
    final List selectedIndices;
    final ActionMode actionMode;

    DeleteVideosListener(VideoListFragment fragment, List selectedIndices, ActionMode actionMode) {
        this.fragment = fragment;
        this.selectedIndices = selectedIndices;
        this.actionMode = actionMode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        List<Long> mediaStoreIds = new ArrayList<>();
        for (int j = selectedIndices.size() - 1; j >= 0; j--) {
            try {
                int index = (Integer) selectedIndices.get(j);
                mediaStoreIds.add(fragment.videos.get(index).getId());
                fragment.adapter.removeItem(index);
                VideoHistory.removeEntry(fragment.context, index);
            } catch (IndexOutOfBoundsException ex) {
                ErrorLogger.logException("VideosFragment", "Delete Dialog Builder On click", ex);
            }
        }
        fragment.new DeleteTask().execute(mediaStoreIds);
        dialogInterface.dismiss();
        actionMode.finish();
    }
}
