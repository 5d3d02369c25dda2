/*
 * Connects ExoVideoView's end-of-video signal to FloatWindowService, reading the service's
 * preferences and the static PlaybackState index at the moment the video ends.
 */
package com.mv.mvplayer.floating;

import com.dalberia.exoplayerview.ui.ExoPlayerCallbacks;
import com.mv.mvplayer.Utils.PlaybackState;

/**
 * When the floating player's video ends, plays the next entry if "repeat" is on, else the same
 * one again; a single file (index -1) has no next entry and plays again.
 */
public class PlayerCallbacks implements ExoPlayerCallbacks {

    private final FloatWindowService service;

    public PlayerCallbacks(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onVideoEnded() {
        // The preference is read on every end, so switching repeat takes effect at the next end
        // without registering again.
        if (service.preferences.getBoolean("repeat", false) && PlaybackState.currentIndex != -1) {
            service.playNext();
        } else {
            service.playCurrent();
        }
    }
}
