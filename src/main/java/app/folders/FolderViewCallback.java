package app.folders;

/**
 * Implemented by FoldersFragment, which keeps one list visible at a time and filters only videos.
 */
public interface FolderViewCallback {

    /**
     * Shows the video list and hides the folder list
     */
    void showVideos();

    /**
     * Shows the folder list and hides the video list
     */
    void showFolders();

    /**
     * Filters the video list by the given query
     */
    void filter(String query);

}
