package com.mv.mvplayer.floating;

import com.dalberia.exoplayerview.ui.ExoPlayerCallbacks;

/**
 * When the floating player's video ends, plays the next entry if "repeat" is on, else the same
 * one again.
 */
public class PlayerCallbacks implements ExoPlayerCallbacks {

    private final FloatWindowService service;

    public PlayerCallbacks(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onVideoEnded() {
        if (service.preferences.getBoolean("repeat", false)) {
            service.playNext();
        } else {
            service.playCurrent();
        }
    }
}
