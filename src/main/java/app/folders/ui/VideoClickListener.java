/*
 * Bridges VideosAdapter callbacks to FoldersFragment. A tapped video goes to onVideoClicked to
 * start the player, and a data change registers this listener again through ListenerBinder.
 */
package app.folders.ui;

import app.videomodel.Video;

import com.mv.mvplayer.b7hdvideoplayer.ListenerBinder;
import com.mv.mvplayer.b7hdvideoplayer.VideosAdapter;

public final class VideoClickListener implements VideosAdapter.OnVideoClickListener {
    private final FoldersFragment fragment;

    public VideoClickListener(FoldersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChanged() {
        ListenerBinder.bindListener(this);
    }

    @Override
    public final void onItemClick(Video video, int position) {
        fragment.onVideoClicked(video, position);
    }
}
