/*
 * Reacts to audio focus changes for the floating player service; only a permanent loss does
 * anything, giving focus back through the service's audio manager, while every other change is
 * ignored.
 */
package com.mv.mvplayer.floating;

import android.media.AudioManager;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
	final FloatWindowService service;
	AudioFocusListener (FloatWindowService service) {
		this.service = service;
	}

	@Override
	public void onAudioFocusChange(int focusChange) {
		switch (focusChange) {
			case AudioManager.AUDIOFOCUS_GAIN:
				break;

			case AudioManager.AUDIOFOCUS_LOSS:
				this.service.audioManager.abandonAudioFocus(this.service.focusListener);
				break;

			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
				break;

			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
				break;
		}
	}
}
