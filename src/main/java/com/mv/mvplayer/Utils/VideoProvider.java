/*
 * Selects a folder's videos through MediaLoader.query with a LIKE prefix on the DATA path.
 * Deletion works one id at a time: the media-store row is removed first, then the file behind it.
 */
package com.mv.mvplayer.Utils;

import android.content.ContentUris;
import android.content.Context;
import android.provider.MediaStore;

import app.videomodel.Video;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The videos of one folder, and deletion of videos by media-store id. */
public class VideoProvider {
    private final Context context;

    public VideoProvider(Context context) {
        this.context = context;
    }

    /** The videos directly in folderPath, not those of its subfolders. */
    public List<Video> getVideosInFolder(String folderPath) {
        List<Video> videos = new ArrayList<>();
        // The pattern folderPath/% also matches files in subfolders, so the check below keeps only
        // exact parent matches: for /A it keeps /A/a1.mp4 and drops /A/Sub/x.mp4.
        for (Video video : MediaLoader.query(context, MediaStore.Video.Media.DATA + " LIKE ?",
                new String[] {folderPath + "/%"})) {
            if (folderPath.equals(new File(video.getPath()).getParent()))
                videos.add(video);
        }
        return videos;
    }

    /** Deletes the media-store rows of these ids and their files. */
    public void deleteVideos(List<Long> ids) {
        for (long id : ids) {
            // The row is read before it is deleted, because its path is needed to remove the file
            // afterwards.
            List<Video> found = MediaLoader.query(context, MediaStore.Video.Media._ID + " = ?",
                    new String[] {String.valueOf(id)});
            context.getContentResolver().delete(
                    ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id), null, null);
            for (Video video : found) {
                File file = new File(video.getPath());
                // A file that is already gone is skipped.
                if (file.exists())
                    file.delete();
            }
        }
    }
}
