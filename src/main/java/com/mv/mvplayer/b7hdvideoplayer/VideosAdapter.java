/*
 * Binds Video items into RecyclerView rows showing title, duration, resolution, size and a
 * thumbnail. Multi-row selection is kept by adapter position, and titles are filtered through
 * VideoFilter. Three list fields work together: videos is what the rows show, allVideos is the
 * full set, and filteredVideos is the last filter result; VideoFilter rewrites them and then
 * clears the selection. Thumbnails load in two steps: a per-holder ThumbnailLoadTask resolves the
 * file path off the main thread, then Picasso loads it. Rebinding a holder cancels its earlier
 * task, and recycling cancels its Picasso request.
 */
package com.mv.mvplayer.b7hdvideoplayer;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.videomodel.Video;
import app.errors.ErrorLogger;

import com.mv.mvplayer.R;
import com.mv.mvplayer.Utils.UriUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.VideoViewHolder> implements Filterable {

    private Context context;

    /**
     * The list the rows show. It starts as the caller's own list, so removeItem also changes the
     * caller's list.
     */
    List<Video> videos;
    /**
     * allVideos keeps the unfiltered set for VideoFilter to search. After an empty query,
     * filteredVideos and videos point to it again.
     */
    List<Video> filteredVideos, allVideos;

    private OnVideoClickListener listener;

    /**
     * Keys are adapter positions. Only true is stored and deselecting deletes the key, so size()
     * is the number of selected rows.
     */
    private SparseBooleanArray selectedItems = new SparseBooleanArray();

    /**
     * Length of the previous filter query, written by VideoFilter.
     */
    int lastQueryLength = 0;

    public interface OnVideoClickListener {

        void onItemClick(Video video, int position);

        void onDataChanged();
    }

    public VideosAdapter(Context context, List<Video> videos, OnVideoClickListener listener) {

        this.context = context;
        this.videos = videos;
        this.filteredVideos = videos;
        this.allVideos = videos;
        this.listener = listener;
    }

    /**
     * VideoFilter also calls this after publishing, and the full redraw rebinds every row with its
     * background reset.
     */
    public void clearSelection() {

        selectedItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new VideoViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.video_list_item, parent, false)
        );
    }

    @Override
    public void onViewRecycled(VideoViewHolder holder) {

        super.onViewRecycled(holder);
        // A reused row gets the default image, and any pending load for its old video is dropped
        // so it cannot land on the new row.
        Picasso.get().cancelRequest(holder.thumbView);
        Picasso.get().load(R.drawable.default_video).into(holder.thumbView);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {

        try {
            Video video = videos.get(position);

            holder.titleView.setText(video.getTitle());
            holder.durationView.setText(video.getDuration());
            holder.resolutionView.setText(video.getResolution());
            holder.sizeView.setText(video.getFormattedSize());

            // The position at the time of the click, since rows below a removed one are not
            // bound again.
            holder.itemLayout.setOnClickListener(view -> listener.onItemClick(video, holder.getAdapterPosition()));

            // The path becomes a Uri here, and the background task later turns that Uri back into
            // a path.
            Uri uri = UriUtils.getUri(context, new File(video.getPath()));

            final ThumbnailParams thumbnailParams = new ThumbnailParams();
            thumbnailParams.uri = uri;
            thumbnailParams.thumbView = holder.thumbView;

            // A holder bound again cancels its previous task; onPostExecute checks isCancelled, so
            // a late result for the old video never replaces this row's image. A fresh task is
            // created each time because an AsyncTask can be executed only once.
            if (holder.thumbTask == null) {
                holder.thumbTask = new ThumbnailLoadTask();
            } else {
                holder.thumbTask.cancel(true);
                holder.thumbTask = new ThumbnailLoadTask();
            }
            holder.thumbTask.execute(thumbnailParams);

            // The background is set on every bind because a reused holder may carry another row's
            // selection state.
            if (selectedItems.get(position, false)) {
                holder.select();
            } else {
                holder.deselect();
            }
        } catch (Exception e) {
            // Any exception while binding is caught here and handed to ErrorLogger instead of
            // leaving this method.
            ErrorLogger.logException("VideosListAdapter", "onBindViewHolder", e);
        }
    }

    public int getSelectedCount() {

        return selectedItems.size();
    }

    public void removeItem(int position) {

        // Removes from videos and, after a filter run, from allVideos too. Selected rows below
        // move up one.
        Video removed = videos.remove(position);
        // Identity test: with no narrowing filter both fields are one list, and a second remove
        // would drop a further item equal to the removed one.
        if (allVideos != videos) allVideos.remove(removed);
        selectedItems = withoutPosition(selectedItems, position);
        notifyItemRemoved(position);
    }

    /**
     * The selection after the row at position is removed: that row is dropped and the rows below
     * move up one. FolderAdapter uses it too.
     */
    static SparseBooleanArray withoutPosition(SparseBooleanArray selected, int position) {
        // Example: selected {1, 3, 5} with position 3 removed gives {1, 4}, since 1 stays, 3 is
        // dropped and 5 moves up to 4.
        SparseBooleanArray shifted = new SparseBooleanArray();
        for (int i = 0; i < selected.size(); i++) {
            int key = selected.keyAt(i);
            if (key != position) shifted.put(key > position ? key - 1 : key, true);
        }
        return shifted;
    }

    public List<Integer> getSelectedPositions() {

        // Positions come out in ascending order, as SparseBooleanArray keeps its keys sorted.
        List<Integer> selectedPositions = new ArrayList<>(selectedItems.size());

        for (int i = 0; i < selectedItems.size(); i++) {

            selectedPositions.add(selectedItems.keyAt(i));
        }

        return selectedPositions;
    }

    public void toggleSelection(int position) {

        if (selectedItems.get(position, false))
            selectedItems.delete(position);
        else
            selectedItems.put(position, true);

        // Rebinds only this row, so onBindViewHolder applies the new background.
        notifyItemChanged(position);
    }

    public List<Video> getVideos() {

        // Returns the list the rows show, not a copy; after filtering it holds only the matches.
        return videos;
    }

    @Override
    public int getItemCount() {

        // RecyclerView asks for the count often, so onDataChanged runs on every count request, not
        // only when items change.
        if (listener != null)
            listener.onDataChanged();

        return videos.size();
    }

    @Override
    public Filter getFilter() {

        // Each call makes a new filter, and all of them share state such as lastQueryLength
        // through this adapter's fields.
        return new VideoFilter(this);
    }

    static class VideoViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout itemLayout;
        CardView cardView;
        TextView titleView;
        TextView durationView;
        TextView resolutionView;
        TextView sizeView;
        ImageView thumbView;
        /**
         * The last thumbnail task started for this holder, kept so the next bind can cancel it.
         */
        ThumbnailLoadTask thumbTask;

        VideoViewHolder(View itemView) {

            super(itemView);

            cardView = itemView.findViewById(R.id.video_item);
            itemLayout = itemView.findViewById(R.id.video_item_layout);
            titleView = itemView.findViewById(R.id.tv_title);
            durationView = itemView.findViewById(R.id.tv_duration);
            resolutionView = itemView.findViewById(R.id.tv_resolution);
            thumbView = itemView.findViewById(R.id.iv_video_thumb);
            sizeView = itemView.findViewById(R.id.tv_size);
        }

        void select() {

            itemLayout.setBackgroundResource(R.drawable.selected_item);
        }

        void deselect() {

            itemLayout.setBackgroundResource(R.color.colorTransparent);
        }
    }


    /**
     * Carries a Uri into the task and carries the resolved path and the target view back out.
     */
    class ThumbnailParams {

        Uri uri;
        String path;
        ImageView thumbView;
    }


    private class ThumbnailLoadTask extends AsyncTask<ThumbnailParams, Void, ThumbnailParams> {

        @Override
        protected final ThumbnailParams doInBackground(ThumbnailParams... params) {

            ThumbnailParams param = params[0];
            // Runs on a background thread, so the path lookup stays off the main thread.
            param.path = UriUtils.getPath(context, param.uri);

            return param;
        }

        @Override
        protected void onPostExecute(ThumbnailParams result) {

            // A cancelled task skips loading, since its holder may now show another video.
            if (!isCancelled()) {

                Uri uri = null;

                try {
                    // A null path makes new File throw; the exception is printed and uri stays
                    // null when passed to Picasso.
                    uri = Uri.fromFile(new File(result.path));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                RequestCreator requestCreator = Picasso.get().load(uri);
                // The default image shows until Picasso finishes loading.
                requestCreator.placeholder(R.drawable.default_video);
                requestCreator.into(result.thumbView);
            }
        }

        @Override
        protected void onPreExecute() {

        }
    }
}
