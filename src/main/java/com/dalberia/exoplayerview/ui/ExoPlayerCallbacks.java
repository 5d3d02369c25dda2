/*
 * One-method listener that PlayerCallbacks implements to replay or advance the floating player.
 */
package com.dalberia.exoplayerview.ui;

/**
 * Told by ExoVideoView when the playing video reaches its end.
 */
public interface ExoPlayerCallbacks {

    void onVideoEnded();
}
