/*
 * Maps a file to the media-store row whose DATA column equals the file's absolute path, and maps a
 * uri back to a path, reading DATA for content uris. Each method runs at most one query and closes
 * its cursor through try-with-resources.
 */
package com.mv.mvplayer.Utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/** Converts between video files and their media-store URIs. */
public class UriUtils {

    /** The media-store content URI of the file, or its file URI when the store does not hold it. */
    public static Uri getUri(Context context, File file) {
        try (Cursor c = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Video.Media._ID}, MediaStore.Video.Media.DATA + " = ?",
                new String[] {file.getAbsolutePath()}, null)) {
            // Only the first matching row is used; its _ID is column 0 because the projection asks
            // for that column alone.
            if (c != null && c.moveToFirst())
                return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
        }
        // Reached when the store has no row for the file or the query returns a null cursor.
        return Uri.fromFile(file);
    }

    /** The file path behind a file URI or a content URI; null when there is none. */
    public static String getPath(Context context, Uri uri) {
        // A file uri needs no query; its path component is the path.
        if ("file".equals(uri.getScheme()))
            return uri.getPath();
        try (Cursor c = context.getContentResolver().query(uri,
                new String[] {MediaStore.Video.Media.DATA}, null, null, null)) {
            // A content uri with no row, or a null cursor, gives null.
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
