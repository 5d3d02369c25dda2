/*
 * Reacts to audio focus changes for a MediaController. On permanent loss it abandons focus through
 * the controller's audioService, passing the controller's own audioFocusListener field. Every
 * other focus change is ignored.
 */
package com.mv.mvplayer.b7hdvideoplayer;

import android.media.AudioManager;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    final MediaController owner;

    AudioFocusListener(MediaController mediaController) {

        owner = mediaController;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {

        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
                // Focus is lost for good, give it up
                owner.audioService.abandonAudioFocus(owner.audioFocusListener);
                break;
            // Transient loss, ducking and regained focus take no action here.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                break;
            default:
                break;
        }
    }
}
