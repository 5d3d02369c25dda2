/*
 * For each folder path, finds the videos directly inside it through VideoProvider and deletes them
 * by media-store id. Subfolders are left alone, and the folder itself is never removed.
 */
package com.mv.mvplayer.Utils;

import android.content.Context;

import app.videomodel.Video;

import java.util.ArrayList;
import java.util.List;

/** Deletes the videos of whole folders: their files and media-store rows. */
public class FolderDeleter {
    private final Context context;

    public FolderDeleter(Context context) {
        this.context = context;
    }

    public void deleteFolders(List<String> folderPaths) {
        VideoProvider provider = new VideoProvider(context);
        for (String folderPath : folderPaths) {
            // Ids are gathered per folder, so one folder's deletion finishes before the next
            // folder is queried.
            List<Long> ids = new ArrayList<>();
            for (Video video : provider.getVideosInFolder(folderPath))
                ids.add(video.getId());
            provider.deleteVideos(ids);
        }
    }
}
