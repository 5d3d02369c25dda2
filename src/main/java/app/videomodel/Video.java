/*
 * Holds the fields of one media-store video, set once by the constructor and never changed
 * afterwards. The raw getters return the stored values. Size, duration and creation time are
 * turned into display text through FormatUtils on every call. getAlternatePath builds a second
 * path from the stored path's folder and the display name, so it differs from path whenever the
 * name on disk and the display name differ.
 */
package app.videomodel;

import java.io.File;
import java.io.Serializable;

/**
 * One video of the media store. Serializable because the player gets its list through a Bundle
 * and the history is written with ObjectOutputStream.
 */
public class Video implements Serializable {
    private final long id;
    private final String path;
    private final String title;
    private final String fileName;
    private final long size;
    private final long duration;
    private final String resolution;
    /**
     * In milliseconds; MediaLoader multiplies the store's seconds by 1000 before passing the value
     * in.
     */
    private final long createdMillis;
    private final String videoType;

    /**
     * @param id media-store id; path file path; fileName display name; size bytes; duration ms;
     * resolution e.g. "1280x720"; createdMillis creation time in ms; videoType the MIME type
     */
    public Video(long id, String path, String title, String fileName, long size, long duration,
                 String resolution, long createdMillis, String videoType) {
        this.id = id;
        this.path = path;
        this.title = title;
        this.fileName = fileName;
        this.size = size;
        this.duration = duration;
        this.resolution = resolution;
        this.createdMillis = createdMillis;
        this.videoType = videoType;
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getFileName() {
        return fileName;
    }

    public long getSize() {
        return size;
    }

    public String getFormattedSize() {
        return FormatUtils.formatFileSize(size, false);
    }

    public String getDuration() {
        // The duration goes in as decimal text; VideoSelectionTest expects a stored 2000 to show
        // as 02s.
        return FormatUtils.formatDuration(String.valueOf(duration));
    }

    public String getResolution() {
        return resolution;
    }

    public String getCreatedDate() {
        return FormatUtils.formatDateTime(createdMillis);
    }

    public String getVideoType() {
        return videoType;
    }

    /** The path rebuilt from the file's folder and its display name. */
    public String getAlternatePath() {
        // Example: path /A/x.mp4 with fileName y.mp4 gives /A/y.mp4. A path with no parent folder
        // gives a null parent, and File then uses the name alone.
        return new File(new File(path).getParent(), fileName).getPath();
    }
}
