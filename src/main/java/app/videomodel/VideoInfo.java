package app.videomodel;

/**
 * Aggregates per path. addSize accumulates bytes and incrementPlayCount counts plays, both
 * starting at 0.
 */
public class VideoInfo {
    private String path = null;
    private String name;
    private long playCount = 0;
    private long totalSize = 0;

    public VideoInfo() {

    }

    public String getPath() {
        return path;
    }

    public void addSize(long size) {
        totalSize += size;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String Name) {
        this.name = Name;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getPlayCount() {
        return playCount;
    }

    public void incrementPlayCount() {
        playCount += 1;
    }

    /**
     * Equality compares only the path, and two null paths are equal. Name and counts are ignored.
     * Subclass instances can equal a VideoInfo.
     */
    @Override
    public boolean equals(final Object obj) {
        if ((obj == null) || !VideoInfo.class.isAssignableFrom(obj.getClass())) {
            return false;
        } else {
            VideoInfo vid = (VideoInfo) obj;
            if (path != null) {
                return path.equals(vid.path);
            } else if (vid.path == null) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * From the path alone, as equals, so equal folders share a hash bucket.
     */
    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
