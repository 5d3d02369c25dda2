/*
 * Full-screen player for one entry of a serialized playlist passed in the launch bundle, or for
 * the URI in the launch intent. onCreate resolves what to play, and surfaceCreated starts it
 * through startPlayback, which builds the on-screen controller once. onPrepared then shows the
 * video, applies any launch seek offset and starts playback. The controller drives the player back
 * through the MediaPlayerControl methods, including playNext and playPrevious, which move the
 * index and reload through loadCurrentVideo. The preferences file share carries the enter, repeat
 * and background flags.
 */
package com.mv.mvplayer.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.videomodel.Video;

import app.errors.ErrorLogger;

import com.mv.mvplayer.R;
import com.mv.mvplayer.Utils.PlaybackState;
import com.mv.mvplayer.Utils.ScreenUtils;
import com.mv.mvplayer.Utils.VideoHistory;
import com.mv.mvplayer.b7hdvideoplayer.ResizeSurfaceView;
import com.mv.mvplayer.b7hdvideoplayer.MediaController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Main player screen
 */
public class VideoPlayerActivity extends Activity implements
		SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
		MediaController.MediaPlayerControl,
		MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnCompletionListener {
	ResizeSurfaceView surfaceView;
	MediaPlayer mediaPlayer;
	MediaController controller;
	private Uri videoUri;
	/**
	 * Last mode chosen through setScaleMode, reused on configuration changes and zoom.
	 */
	private String scaleMode = "Fit Screen";
	private View videoContainer;
	private String videoPath;
	/**
	 * Set in onPrepared; while either stays 0, onVideoSizeChanged and onConfigurationChanged leave
	 * the surface size alone.
	 */
	private int videoWidth, videoHeight;
	private boolean completed;
	private int currentIndex;
	private String videoTitle;
	/**
	 * Stays empty on a URI launch, so playNext and playPrevious find no entry to move to.
	 */
	private List<Video> videoList = new ArrayList<>();
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	private InterstitialAd mInterstitialAd;

	/**
	 * Launch seek offset in milliseconds, added to the position in onPrepared; it is also the flag
	 * startPlayback checks before releasing the old player.
	 */
	private Long seekPosition = 0L;
	private View loadingView;

	/**
	 * Uses the given audio service, or the system one when it is null, and returns true only when
	 * focus for the music stream is granted.
	 */
	private boolean requestAudioFocus(AudioManager audioService,
									  AudioManager.OnAudioFocusChangeListener afChangeListener) {
		int result;
		if (audioService == null) {
			audioService = (AudioManager) getApplicationContext()
					.getSystemService(Context.AUDIO_SERVICE);
		}
		result = audioService.requestAudioFocus(afChangeListener,
				AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Needs currentIndex inside videoList and a controller that already exists; records the entry
	 * in the history, updates the title and restarts playback on the new URI.
	 */
	private void loadCurrentVideo() {

		// Only the first start seeks; moving to another entry releases the old player first.
		seekPosition = 0L;
		VideoHistory.save(this, videoList.get(currentIndex));
		videoPath = videoList.get(currentIndex).getPath();
		videoTitle = videoList.get(currentIndex).getTitle();
		videoUri = Uri.parse(videoPath);

		controller.setVideoTitle(videoTitle);
		startPlayback();
	}

	/**
	 * The listener attached here finishes this activity when the ad is closed, so a shown ad also
	 * ends the player screen.
	 */
	private void loadInterstitialAd() {
		// Create the interstitial.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.intertitial_ads_publish_id));

		// Begin loading your interstitial.
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
		mInterstitialAd.setAdListener(new VideoAdListener(VideoPlayerActivity.this));

	}

	/**
	 * A second call finds mediaPlayer null and does nothing.
	 */
	private void releasePlayer() {
		if (mediaPlayer != null) {
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	private void startPlayback() {

		try {

			// A nonzero seekPosition (the first start only) skips this release. loadCurrentVideo
			// resets it to 0, so moving to another entry releases the old player first.
			if (seekPosition == 0L) {
				releasePlayer();
			}
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setOnVideoSizeChangedListener(this);

			// Built only on the first start; later starts reuse it, and its playlist copy is taken
			// just once.
			if(controller == null) {
				MediaController.Builder builder = new MediaController.Builder(VideoPlayerActivity.this,this);
				builder.setTitle(videoTitle);
				ArrayList<Video> videos = new ArrayList<Video>();
				videos.addAll(videoList);
				builder.setPlaylist(videos);
				builder.setPosition(videoList.isEmpty() ? -1 : currentIndex);
				builder.setBrightnessEnabled(true);
				builder.setSurfaceView(surfaceView);
				builder.setVolumeEnabled(true);
				builder.setSeekEnabled(true);
				controller = builder.buildInto(findViewById(R.id.videoSurfaceContainer));
			}


			// Stays visible until onPrepared hides it.
			loadingView.setVisibility(View.VISIBLE);

			// A failed data source or prepare is only logged; the new player then stays
			// unprepared, with the listeners still attached.
			try {
				mediaPlayer.setDataSource(VideoPlayerActivity.this, videoUri);
				mediaPlayer.prepare();
			} catch (IOException e) {
				e.printStackTrace();
			}
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setOnCompletionListener(this);
			mediaPlayer.setDisplay(surfaceView.getHolder());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows the ad only once it has finished loading; otherwise leaving the screen shows no ad.
	 */
	private void showInterstitialAd() {
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}

	/**
	 * Releases the player before showing the ad and finishing; if the ad does show, its close
	 * callback calls finish as well.
	 */
	@Override
	public void closePlayer() {
		releasePlayer();
		showInterstitialAd();

		finish();
	}

	/**
	 * No buffering progress is reported to the controller.
	 */
	@Override
	public int getBufferPercentage() {

		return 0;
	}

	@Override
	public int getCurrentPosition() {
		if (mediaPlayer != null) {
			return mediaPlayer.getCurrentPosition();
		}
		return 0;
	}

	@Override
	public int getDuration() {
		if (mediaPlayer != null) {
			return mediaPlayer.getDuration();
		}
		return 0;
	}

	@Override
	public boolean isComplete() {
		return completed;
	}

	@Override
	public boolean isPlaying() {
		if (mediaPlayer != null) {
			return mediaPlayer.isPlaying();
		}
		return false;
	}

	@Override
	public void pause() {
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		prefs = getSharedPreferences("share", MODE_PRIVATE);
		prefsEditor = getSharedPreferences("share", MODE_PRIVATE).edit();
		setContentView(R.layout.activity_video_player);


		// Playlist launch: list and index come from the bundle, but the seek offset is a top-level
		// intent extra, for a URI launch too. Without the bundle, only the intent data URI is played
		// and videoList stays empty.
		Bundle videoInfo = getIntent().getBundleExtra("video_info");
		seekPosition = getIntent().getLongExtra("video_seek", 0);
		if(videoInfo!=null){
			videoList = (List<Video>) videoInfo.getSerializable("video_list");
			currentIndex = videoInfo.getInt("video_index");

			videoPath = videoList.get(currentIndex).getPath();
			videoTitle = videoList.get(currentIndex).getTitle();
			if(videoPath == null || videoPath.isEmpty()) {
				finish();
			}else {
				videoUri = Uri.parse(videoPath);
			}
		}else {
			videoUri = getIntent().getData();
		}


		surfaceView = findViewById(R.id.videoSurface);
		videoContainer = findViewById(R.id.video_container);
		loadingView = findViewById(R.id.loading);
		surfaceView.getHolder().addCallback(this);
		videoContainer.setOnClickListener(new PlayerClickListener());
		// enter stays true from here until the first onPrepared, and while it is true onCompletion
		// neither reloads nor advances.
		prefsEditor.putBoolean("enter", true).apply();
		loadInterstitialAd();
	}

	/**
	 * A tap on the video container asks the controller to schedule its hide; a tap before the
	 * controller exists is only logged.
	 */
	class PlayerClickListener implements View.OnClickListener {


		@Override
		public void onClick(View v) {
			if(controller!=null) {
				controller.scheduleHide();
			}else {
				ErrorLogger.logException(new Exception("VideoPlayerActivity onClick mController is null"));
			}
		}
	}

	@Override
	public void onPrepared(MediaPlayer player) {
		prefsEditor.putBoolean("enter", false).apply();
		loadingView.setVisibility(View.GONE);
		surfaceView.setVisibility(View.VISIBLE);
		completed = false;

		videoHeight = player.getVideoHeight();
		videoWidth = player.getVideoWidth();
		// Example: a 5000 ms offset at position 0 in a 3000 ms video would pass the end, so the
		// player seeks to 3000.
		if (seekPosition != 0L) {

			int i = mediaPlayer.getCurrentPosition();
			if (seekPosition.intValue() + i <= mediaPlayer.getDuration()) {
				mediaPlayer.seekTo(i + seekPosition.intValue());
			} else {
				mediaPlayer.seekTo(mediaPlayer.getDuration());
			}

		}
		// Playback starts whether or not focus is granted.
		requestAudioFocus(controller.audioService, controller.getAfChangeListener());
		mediaPlayer.start();
		controller.resetScaleMode();
		controller.updatePlayIcon();

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}

	/**
	 * Reads the size from the player rather than the arguments and refits the surface to the
	 * container with Fit Screen, but only after onPrepared has stored a positive size.
	 */
	@Override
	public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
		if (videoHeight > 0 && videoWidth > 0) {
			surfaceView.adjustSize(videoContainer.getWidth(),
					videoContainer.getHeight(), mediaPlayer.getVideoWidth(),
					mediaPlayer.getVideoHeight(), "Fit Screen");
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	/**
	 * The first creation builds and prepares a new player; on a recreated surface the existing
	 * paused player is attached to the new display and resumed.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (mediaPlayer == null) {
			startPlayback();
		} else {
			mediaPlayer.setDisplay(surfaceView.getHolder());
			mediaPlayer.start();
		}

	}

	/**
	 * With a controller the player is only paused, so surfaceCreated can resume it; without one it
	 * is released.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if(controller==null) {
			releasePlayer();
		}else {
			if(mediaPlayer!=null) {
				mediaPlayer.pause();
			}
		}
	}

	/**
	 * With the background flag set, the controller takes over playback. Otherwise back does
	 * nothing while the controller is locked or absent, and an unlocked back stops and releases
	 * the player before the ad.
	 */
	@Override
	public void onBackPressed() {
		if (prefs.getBoolean("background", false)) {
			controller.playInBackground();
		} else if (controller != null && !controller.isLocked()) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
			controller = null;
			showInterstitialAd();
			super.onBackPressed();
		}
	}

	/**
	 * With repeat on at the last entry, playNext returns without loading anything, so playback
	 * stops there.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		completed = true;
		controller.resetProgress();

		// "repeat" advances to the next entry; otherwise the same entry (or the opened URI, with no
		// list) is reloaded. Resetting seekPosition to 0 means the new player starts from the beginning.
		if (!prefs.getBoolean("enter", false)) {
			if (prefs.getBoolean("repeat", false)) {
				seekPosition = 0L;
				playNext();
			} else {
				seekPosition = 0L;
				if (videoList.isEmpty()) startPlayback(); else loadCurrentVideo();
			}
		}
	}

	/**
	 * Refits using the screen size in pixels as the bounds and the surface's current size as the
	 * content size, with the stored scale mode.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (videoWidth > 0 && videoHeight > 0) {
			surfaceView
					.adjustSize(ScreenUtils.getScreenWidth(VideoPlayerActivity.this, "pixel"),
							ScreenUtils.getScreenHeight(VideoPlayerActivity.this, "pixel"),
							surfaceView.getWidth(), surfaceView.getHeight(),
							scaleMode);
		}
	}

	@Override
	public void seekTo(int position) {
		if (mediaPlayer != null) {
			mediaPlayer.seekTo(position);
		}
	}

	/**
	 * Applies the zoom on top of the stored scale mode and shows the resulting zoom percentage
	 * through the controller; does nothing without a player.
	 */
	@Override
	public void setZoomMode(String zoomMode) {
		if (mediaPlayer != null) {
			surfaceView.adjustSize(
					ScreenUtils.getScreenWidth(VideoPlayerActivity.this, "pixel"),
					ScreenUtils.getScreenHeight(VideoPlayerActivity.this, "pixel"),
					mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight(),
					scaleMode, zoomMode);
			controller.showInfo(surfaceView.getZoomPercentage() + "%");

		}
	}

	/**
	 * Clears completed, so isComplete reports false once playback resumes.
	 */
	@Override
	public void start() {
		if (mediaPlayer != null) {
			mediaPlayer.start();
			completed = false;
		}
	}

	/**
	 * Because isLandscape reads the requested orientation, an unspecified start counts as
	 * portrait, and the first toggle requests landscape.
	 */
	@Override
	public void toggleOrientation() {
		setRequestedOrientation(isLandscape() ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
				: ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	@Override
	public void setScaleMode(String mode) {
		// The mode is stored and also used by onConfigurationChanged and
		// setZoomMode.
		scaleMode = mode;
		surfaceView.adjustSize(ScreenUtils.getScreenWidth(VideoPlayerActivity.this, "pixel"),
				ScreenUtils.getScreenHeight(VideoPlayerActivity.this, "pixel"), videoWidth,
				videoHeight, scaleMode);

	}

	public boolean isLandscape() {
		return getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
	}

	/**
	 * No wraparound: at either end of the list nothing happens. PlaybackState mirrors the new
	 * index, so the popup and background buttons hand on the entry playing now.
	 */
	public void playNext() {

		if ((currentIndex + 1) < videoList.size()) {
			currentIndex += 1;
			PlaybackState.position = PlaybackState.currentIndex = currentIndex;
		} else {
			return;
		}
		loadCurrentVideo();
	}

	/**
	 * At index 0 nothing happens; otherwise the previous entry is loaded and PlaybackState follows
	 * the new index.
	 */
	public void playPrevious() {

		if ((currentIndex - 1) >= 0) {
			currentIndex -= 1;
			PlaybackState.position = PlaybackState.currentIndex = currentIndex;
		} else {
			return;
		}
		loadCurrentVideo();
	}

}
