/*
 * Queries the external video table of the media store and turns each row into a Video. It reads
 * either the whole store or, through the package-level query method, a selection that
 * VideoProvider uses. getVideoInfoList groups the full list by parent folder in the order folders
 * are first seen, counting videos and summing bytes for each folder. Nothing is cached: every call
 * runs a fresh query.
 */
package com.mv.mvplayer.Utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.videomodel.Video;
import app.videomodel.VideoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads the videos of the device's media store. */
public class MediaLoader {
    private final Context context;

    public MediaLoader(Context context) {
        this.context = context;
    }

    /** Every video in the media store. */
    public List<Video> getVideoList() {
        return query(context, null, null);
    }

    /**
     * One entry per folder holding videos: its name, full path, number of videos and their
     * total bytes.
     */
    public List<VideoInfo> getVideoInfoList() {
        // A LinkedHashMap keeps folders in the order their first video appears; videos /A/a1,
        // /B/b1, /A/a2 give A with 2 videos, then B with 1.
        Map<String, VideoInfo> folders = new LinkedHashMap<>();
        for (Video video : getVideoList()) {
            // The key is the parent folder's path, so videos in /A and in /A/Sub make two separate
            // entries.
            File folder = new File(video.getPath()).getParentFile();
            VideoInfo info = folders.get(folder.getPath());
            if (info == null) {
                info = new VideoInfo();
                info.setFolderName(folder.getName());
                info.setFolderPath(folder.getPath());
                folders.put(folder.getPath(), info);
            }
            // Sizes are added in bytes; for A holding files of 1000 and 2000 bytes, the entry ends
            // at 2 videos and 3000 bytes.
            info.incrementVideoCount();
            info.addSize(video.getSize());
        }
        return new ArrayList<>(folders.values());
    }

    /** The videos of the media store matching the selection (all of them when it is null). */
    static List<Video> query(Context context, String selection, String[] selectionArgs) {
        List<Video> videos = new ArrayList<>();
        // A null projection reads every column; try-with-resources closes the cursor even when a
        // column lookup throws.
        try (Cursor c = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, selection, selectionArgs, null)) {
            // A null cursor yields an empty list instead of an exception.
            while (c != null && c.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, and
                // that exception leaves this method. DATE_ADDED is in seconds since the epoch, so
                // multiplying by 1000 gives the milliseconds Video expects.
                videos.add(new Video(
                        c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media._ID)),
                        c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)),
                        c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)),
                        c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)),
                        c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)),
                        c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)),
                        c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION)),
                        c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)) * 1000,
                        c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE))));
            }
        }
        return videos;
    }
}
