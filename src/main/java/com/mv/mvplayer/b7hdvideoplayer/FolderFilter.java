package com.mv.mvplayer.b7hdvideoplayer;

import android.widget.Filter;

import app.videomodel.VideoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters the owner's folders by a case-insensitive substring match on the folder name, writing results
 * straight into the owner's fields.
 */
class FolderFilter extends Filter {

    final FolderAdapter owner;

    FolderFilter(FolderAdapter folderAdapter) {

        owner = folderAdapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {

        // The constraint is dereferenced here, so callers must pass a non-null query.
        String filterString = constraint.toString();

        // An empty query restores the complete list.
        if (filterString.isEmpty()) {
            owner.filteredFolders = owner.allFolders;

        } else {

            List<VideoInfo> filteredList = new ArrayList<>();

            if (owner.lastQueryLength > constraint.length()) {
                // Query got shorter. Search the full list.
                for (VideoInfo folder : owner.allFolders) {

                    if (folder.getFolderName().toLowerCase().contains(filterString.toLowerCase()))
                        filteredList.add(folder);
                }
            } else {

                // Query got longer or stayed the same. The full list is searched as well.
                for (VideoInfo folder : owner.allFolders) {

                    if (folder.getFolderName().toLowerCase().contains(filterString.toLowerCase()))
                        filteredList.add(folder);
                }
            }

            owner.filteredFolders = filteredList;
        }

        // Remembered so the next call can tell whether the query got shorter.
        owner.lastQueryLength = constraint.length();

        FilterResults filterResults = new FilterResults();
        filterResults.values = owner.filteredFolders;

        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults results) {

        owner.filteredFolders = (ArrayList<VideoInfo>) results.values;
        // folders is what binding and getItemCount read, so the shown list changes only here.
        owner.folders = owner.filteredFolders;

        // Selected positions would mark other rows in the new list, so the selection is cleared;
        // this also redraws the list.
        owner.clearSelection();
    }
}
