/*
 * Stores the recently played list in the app's files dir as one Java-serialized ArrayList of
 * Video. Every operation reads the whole file, changes the list in memory and writes all of it
 * back. A missing or unreadable file reads as an empty list, and a failed write is only logged, so
 * callers get no IOException from here.
 */
package com.mv.mvplayer.Utils;

import android.content.Context;

import app.errors.ErrorLogger;
import app.videomodel.Video;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Recently played videos, most recent first, kept in a file of the app's files dir. */
public class VideoHistory {
    private static final String FILE_NAME = "video_history";

    /** Records video at the front; an earlier entry with the same path is dropped. */
    public static void save(Context context, Video video) {
        List<Video> history = getHistory(context);
        // Matching by path means that replaying a video moves it to the front instead of adding a
        // duplicate.
        history.removeIf(v -> v.getPath().equals(video.getPath()));
        history.add(0, video);
        write(context, history);
    }

    public static void removeEntry(Context context, int index) {
        List<Video> history = getHistory(context);
        // An index past the end leaves the file untouched.
        if (index < history.size()) {
            history.remove(index);
            write(context, history);
        }
    }

    /** The recorded videos; empty when nothing was recorded yet. */
    @SuppressWarnings("unchecked")
    public static List<Video> getHistory(Context context) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (!file.exists())
            return new ArrayList<>();
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // The cast is unchecked; readObject returns the ArrayList that write stored.
            return (List<Video>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Corrupt or incompatible data reads as empty, and the next save replaces the file.
            return new ArrayList<>();
        }
    }

    private static void write(Context context, List<Video> history) {
        try (ObjectOutputStream out = new ObjectOutputStream(
                new FileOutputStream(new File(context.getFilesDir(), FILE_NAME)))) {
            // Copied into an ArrayList, so the stored object is always a serializable ArrayList,
            // whatever list the caller passed.
            out.writeObject(new ArrayList<>(history));
        } catch (IOException e) {
            ErrorLogger.logException(e);
        }
    }
}
