/*
 * Wraps a SurfaceView in an aspect-ratio frame and creates a new MediaPlayer for each play call.
 * The surface holder arrives asynchronously through the SurfaceHolder callbacks, and it is handed
 * to the current player whenever both exist. The video-size listener reshapes the frame, and the
 * completion listener forwards to the registered ExoPlayerCallbacks. Every play first releases the
 * previous player, so only one MediaPlayer exists at a time. A failure while preparing releases it
 * again and leaves player null, which turns the other methods into no-ops.
 */
package com.dalberia.exoplayerview.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.dalberia.exoplayerview.widget.SuperAspectRatioFrameLayout;

/**
 * A surface in an aspect-ratio frame, playing one source at a time through MediaPlayer.
 */
public class ExoVideoView extends FrameLayout implements SurfaceHolder.Callback {

    private final SuperAspectRatioFrameLayout frame;
    private SurfaceHolder holder;
    private MediaPlayer player;
    private ExoPlayerCallbacks callbacks;

    public ExoVideoView(Context context) {
        this(context, null);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frame = new SuperAspectRatioFrameLayout(context);
        SurfaceView surface = new SurfaceView(context);
        // Registering this view as the callback is what fills holder; until surfaceCreated runs,
        // holder stays null.
        surface.getHolder().addCallback(this);
        frame.addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Centred, so that after an aspect change a frame narrower or shorter than this view sits
        // in the middle.
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setExoPlayerCallbacks(ExoPlayerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Plays the source from the start. */
    public void play(VideoSource source) {
        play(source, false, 0);
    }

    /** Plays the source, from position (ms) when seek is true; a source that fails leaves nothing playing. */
    public void play(VideoSource source, boolean seek, long position) {
        // Releases any earlier player before making a new one, so a second play call replaces the
        // current video instead of leaving the old player alive.
        release();
        player = new MediaPlayer();
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            // Zero height is skipped, since dividing by it would give an infinite ratio.
            if (height > 0) {
                frame.setAspectRatio(width / (float) height);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (callbacks != null) {
                callbacks.onVideoEnded();
            }
        });
        try {
            player.setDataSource(getContext(), Uri.parse(source.uri));
            // If the surface does not exist yet, holder is null here, and surfaceCreated attaches
            // the surface to this player later.
            player.setDisplay(holder);
            // prepare is synchronous: the seek and start below run only once the source is ready,
            // and the calling thread waits until then.
            player.prepare();
            if (seek) {
                // The position is narrowed to int milliseconds, which is what MediaPlayer.seekTo
                // takes.
                player.seekTo((int) position);
            }
            player.start();
        } catch (Exception e) {
            Log.e("ExoVideoView", "Cannot play " + source.uri, e);
            // release sets player to null, so after a failure getPlayWhenReady returns false and
            // getCurrentPos returns 0.
            release();
        }
    }

    /** Toggles play and pause. */
    public void togglePlayPause() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }

    /**
     * True only while a player exists and is playing; a paused or stopped player counts as false.
     */
    public boolean getPlayWhenReady() {
        return player != null && player.isPlaying();
    }

    /** Stops playback. */
    public void stop() {
        // The player object is kept after stop; only release frees it and clears the field.
        if (player != null) {
            player.stop();
        }
    }

    /** Releases the player. */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public long getCurrentPos() {
        // Returns 0 when there is no player, for example after a failed play.
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Kept so that a later play can attach it; a player that already exists gets it at once.
        this.holder = holder;
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the reference is cleared here; a later play then runs without a display until the
        // next surfaceCreated.
        this.holder = null;
    }
}
