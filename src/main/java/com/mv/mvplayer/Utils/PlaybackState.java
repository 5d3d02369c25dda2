/*
 * Static fields with no synchronisation, shared by the player components. They last as long as the
 * process and return to these defaults only when it restarts.
 */
package com.mv.mvplayer.Utils;

import app.videomodel.Video;

import com.dalberia.exoplayerview.ui.ExoVideoView;

import java.util.ArrayList;

/** Playback state shared by MediaController, VideoPlayerActivity and FloatWindowService. */
public class PlaybackState {
    public static int position = 0;
    /**
     * Index into playlist; PlayerCallbacks treats -1 as a single file with no next entry.
     */
    public static int currentIndex = 0;
    public static ArrayList<Video> playlist = new ArrayList<>();
    public static ArrayList<Video> lastPlaylist = new ArrayList<>();
    public static ExoVideoView player;
}
