package com.mv.mvplayer.b7hdvideoplayer;

import android.widget.Filter;

import app.videomodel.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters the owner's videos by a case-insensitive substring match on the title.
 */
class VideoFilter extends Filter {

    final VideosAdapter owner;

    VideoFilter(VideosAdapter videosAdapter) {

        owner = videosAdapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {


        String filterString = constraint.toString();

        if (filterString.isEmpty()) {
            owner.filteredVideos = owner.allVideos;

        } else {

            List<Video> filteredList = new ArrayList<>();

            // A shorter query can match more titles, so the search must start from allVideos.
            if (owner.lastQueryLength > constraint.length()) {
                // Query got shorter. Search the full list.
                for (Video video : owner.allVideos) {

                    if (video.getTitle().toLowerCase().contains(filterString.toLowerCase()))
                        filteredList.add(video);
                }
            } else {

                // Query got longer or stayed the same. The full list is searched as well, since
                // the new query need not extend the previous one ("ab" then "cd").
                for (Video video : owner.allVideos) {

                    if (video.getTitle().toLowerCase().contains(filterString.toLowerCase()))
                        filteredList.add(video);
                }
            }

            owner.filteredVideos = filteredList;
        }

        // Stored so the next call can pick between the full and the shown list.
        owner.lastQueryLength = constraint.length();

        FilterResults filterResults = new FilterResults();
        filterResults.values = owner.filteredVideos;

        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults results) {

        owner.filteredVideos = (ArrayList<Video>) results.values;
        // videos is what binding and getItemCount read, so the shown list changes here.
        owner.videos = owner.filteredVideos;

        // Selected positions would mark other rows in the new list, so the selection is cleared;
        // this also redraws the list.
        owner.clearSelection();
    }
}
