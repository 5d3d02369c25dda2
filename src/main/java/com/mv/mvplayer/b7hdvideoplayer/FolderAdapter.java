/*
 * Binds VideoInfo folder entries into RecyclerView rows showing the folder name and video count,
 * and reports row clicks through OnFolderClickListener. Rows read from folders, while allFolders
 * keeps the full set that FolderFilter searches; after a filter run, folders and filteredFolders
 * point to the result list. Selection is a SparseBooleanArray keyed by position, toggled by the
 * caller and cleared whenever a filter publishes. Removal reuses VideosAdapter.withoutPosition to
 * keep the selected keys aligned with the rows.
 */
package com.mv.mvplayer.b7hdvideoplayer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.videomodel.VideoInfo;

import com.mv.mvplayer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Folder list with position-based selection and folder-name filtering through FolderFilter.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> implements Filterable {

    private Context context;

    /**
     * The list the rows show. At first it is the caller's own list, so removeItem changes that
     * list too.
     */
    List<VideoInfo> folders;
    List<VideoInfo> filteredFolders, allFolders;

    private OnFolderClickListener listener;

    /**
     * Length of the previous filter query, written by FolderFilter.
     */
    int lastQueryLength = 0;

    /**
     * Keys are the positions of selected rows. Only true is stored and deselecting deletes the
     * key, so size() is the number of selected rows.
     */
    private SparseBooleanArray selectedItems = new SparseBooleanArray();

    public interface OnFolderClickListener {

        void onItemClick(VideoInfo folder, int position);
    }

    public FolderAdapter(Context context, List<VideoInfo> folders, OnFolderClickListener listener) {

        this.context = context;
        this.listener = listener;
        this.folders = folders;
        this.filteredFolders = folders;
        this.allFolders = folders;
    }

    /**
     * FolderFilter also calls this after publishing results, and the full redraw resets every
     * row's background.
     */
    public void clearSelection() {

        selectedItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new FolderViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.folder_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {

        VideoInfo folder = folders.get(position);

        holder.nameView.setText(folder.getFolderName());
        // Shows the videos label followed by getVideoCount, for example "<label> 12".
        holder.countView.setText(context.getString(R.string.videos) + " " + folder.getVideoCount());

        // The background is set on every bind because a reused holder may still carry another
        // row's background.
        if (selectedItems.get(position, false)) {
            holder.select();
        } else {
            holder.deselect();
        }

        // The listener receives the row's position at the time of the click, since rows below a
        // removed one are not bound again.
        holder.itemLayout.setOnClickListener(view -> listener.onItemClick(folder, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {

        return folders.size();
    }

    public int getSelectedCount() {

        return selectedItems.size();
    }

    public void removeItem(int position) {

        // Removes from folders and, after a filter run, from allFolders too. Selected rows below
        // move up one.
        VideoInfo removed = folders.remove(position);
        // Identity test: with no narrowing filter both fields are one list, and removing a second
        // time would drop a further equal entry.
        if (allFolders != folders) allFolders.remove(removed);
        selectedItems = VideosAdapter.withoutPosition(selectedItems, position);
        notifyItemRemoved(position);
    }

    public List<Integer> getSelectedPositions() {

        // Positions come out in ascending order, as SparseBooleanArray keeps its keys sorted; each
        // removeItem call moves later rows up one.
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

    @Override
    public Filter getFilter() {

        // Each call makes a new filter, and all of them share state through this adapter's fields.
        return new FolderFilter(this);
    }

    static class FolderViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView countView;
        RelativeLayout itemLayout;

        FolderViewHolder(View itemView) {

            super(itemView);

            itemLayout = itemView.findViewById(R.id.folder_item_layout);
            nameView = itemView.findViewById(R.id.tv_folder_name);
            countView = itemView.findViewById(R.id.tv_total_videos);
        }

        public void select() {

            itemLayout.setBackgroundResource(R.drawable.selected_item);
        }

        public void deselect() {

            itemLayout.setBackgroundResource(R.color.colorTransparent);
        }
    }
}
