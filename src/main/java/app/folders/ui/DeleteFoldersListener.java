/*
 * Confirm handler for the delete-folder dialog. It collects the path of each selected folder and
 * removes its row from the adapter. It then hands the paths to a background DeleteFoldersTask,
 * closes the dialog and ends the action mode, whose destroy callback clears the adapter selection.
 */
package app.folders.ui;

import android.app.Dialog;
import android.view.ActionMode;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

class DeleteFoldersListener implements View.OnClickListener {
    final FoldersFragment fragment;
    final List selectedIndices;
    final Dialog dialog;
    final ActionMode actionMode;

    DeleteFoldersListener(FoldersFragment fragment, List selectedIndices, Dialog dialog, ActionMode actionMode) {
        this.fragment = fragment;
        this.selectedIndices = selectedIndices;
        this.dialog = dialog;
        this.actionMode = actionMode;
    }

    @Override
    public void onClick(View view) {
        List<String> paths = new ArrayList<>();
        // Iterates backwards so that, for ascending positions, each removal leaves the earlier
        // positions still valid.
        for (int i = selectedIndices.size() - 1; i >= 0; i--) {
            int index = (Integer) this.selectedIndices.get(i);
            // The path is read before removeItem because the adapter was built on this same
            // folders list.
            paths.add(fragment.folders.get(index).getFolderPath());
            fragment.folderAdapter.removeItem(index);
        }
        fragment.new DeleteFoldersTask().execute(paths);
        dialog.dismiss();
        actionMode.finish();
    }
}
