package app.videomodel;

/**
 * Aggregates per folder. addSize accumulates bytes and incrementVideoCount counts videos, both
 * starting at 0.
 */
public class VideoInfo {
    private String folderName = null;
    private String folderPath;
    private long videoCount = 0;
    private long totalSize = 0;

    public VideoInfo() {

    }

    public String getFolderName() {
        return folderName;
    }

    public void addSize(long size) {
        totalSize += size;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getVideoCount() {
        return videoCount;
    }

    public void incrementVideoCount() {
        videoCount += 1;
    }

    /**
     * Equality compares only the folder name, and two null names are equal. Path and counts are ignored.
     * Subclass instances can equal a VideoInfo.
     */
    @Override
    public boolean equals(final Object obj) {
        if ((obj == null) || !VideoInfo.class.isAssignableFrom(obj.getClass())) {
            return false;
        } else {
            VideoInfo vid = (VideoInfo) obj;
            if (folderName != null) {
                return folderName.equals(vid.folderName);
            } else if (vid.folderName == null) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * From the folder name alone, as equals, so equal folders share a hash bucket.
     */
    @Override
    public int hashCode() {
        return folderName == null ? 0 : folderName.hashCode();
    }
}
