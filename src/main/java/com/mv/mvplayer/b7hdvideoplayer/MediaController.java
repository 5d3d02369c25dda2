/*
 * Draws and drives the on-screen playback controls for a player behind the MediaPlayerControl
 * interface: a top bar with the title and mode buttons, a center panel for volume, brightness and
 * info text, and a bottom bar with play/pause, next, previous, lock, scale and a seek bar. Builder
 * collects options and a static Activity, then buildInto creates the controller, whose constructor
 * inflates the layout, binds listeners and shows the bars. A Handler carries two messages: 1 hides
 * the bars after a delay, and 2 refreshes progress once per second while the bars are shown and
 * playing. Touch gestures seek horizontally, change volume on the right half and brightness on the
 * left half vertically, and zoom with two fingers. The background and popup buttons hand playback
 * to FloatWindowService through Intent extras, and toggles persist in the "share" preferences.
 */
package com.mv.mvplayer.b7hdvideoplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mv.mvplayer.Activities.VideoPlayerActivity;
import com.mv.mvplayer.R;
import com.mv.mvplayer.Utils.PermissionUtils;
import com.mv.mvplayer.Utils.ScreenUtils;
import com.mv.mvplayer.Utils.PlaybackState;
import com.mv.mvplayer.floating.FloatWindowService;

import app.videomodel.FormatUtils;
import app.videomodel.Video;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.Locale;

/**
 * MediaController
 * controls for the video player
 */
@SuppressLint("ViewConstructor")
public class MediaController extends FrameLayout {
    /**
     * @see {@link MediaController.Builder} to build your MediaController
     */
    @SuppressWarnings("WeakerAccess")
    public static class Builder {
        private MediaPlayerControl playerControl;
        private ViewGroup anchorView;
        private boolean brightnessEnabled = true;
        private boolean volumeEnabled = true;
        private boolean seekEnabled = true;
        private int backIcon = R.drawable.ic_back;
        private int lockOpenIcon = R.drawable.ic_lock_open;
        private int nextIcon = R.drawable.ic_next;
        private int pauseIcon = R.drawable.ic_pause;
        private int playIcon = R.drawable.ic_play;
        private int previousIcon = R.drawable.ic_previous;
        private int lockIcon = R.drawable.ic_lock;
        private String videoTitle = "";
        private SurfaceView surfaceView;
        /**
         * Static and shared by every Builder and MediaController; the controller's field
         * initializers read it, so a Builder must be constructed before any MediaController.
         */
        public static Activity activity;

        /**
         * @param activity used for getting a reference to activity
         * @param playerControl that the controller should communicate with
         */
        public Builder(Activity activity, MediaPlayerControl playerControl) {
            this.activity = activity;
            this.playerControl = playerControl;
        }

        /**
         *
         * @param index position stored in PlaybackState
         * @return a builder object for further calls
         */
        public Builder setPosition(int index){
            // Writes straight into the static PlaybackState rather than into this builder, so the
            // index takes effect at this call even if buildInto is never reached; position and
            // currentIndex both receive it.
            PlaybackState.position = PlaybackState.currentIndex = index;
            return this;
        }

        /**
         *
         * @param surface the playerview
         * @return this builder
         */
        public Builder setSurfaceView(SurfaceView surface){
            this.surfaceView = surface;
            return this;
        }

        /**
         *
         * @param title to be displayed on the top
         * @return this builder
         */
        public Builder setTitle(String title){
            this.videoTitle = title;
            return this;
        }

        /**
         *
         * @param videos arraylist of videos to be played
         * @return this builder
         */
        public Builder setPlaylist(ArrayList<Video> videos){
            // Stored in static PlaybackState, not in this builder, so it replaces any playlist
            // assigned before.
            PlaybackState.playlist = videos;
            return this;
        }


        /**
         * @param enabled false if video brightness should not be changed with gestures
         */
        public Builder setBrightnessEnabled(boolean enabled) {
            this.brightnessEnabled = enabled;
            return this;
        }

        /**
         * @param anchorView to build the MediaController into
         * @return a new MediaController inside the anchorView
         */
        public MediaController buildInto(ViewGroup anchorView) {
            // The controller copies every option from this builder in its constructor, so setters
            // called after buildInto do not affect the returned controller.
            this.anchorView = anchorView;
            return new MediaController(this);
        }

        /**
         * @param enabled false if video volume should not be changed with gestures
         */
        public Builder setVolumeEnabled(boolean enabled) {
            this.volumeEnabled = enabled;
            return this;
        }

        /**
         * @param enabled false if video position should not be changed with gestures
         */
        public Builder setSeekEnabled(boolean enabled) {
            this.seekEnabled = enabled;
            return this;
        }

    }

    private MediaPlayerControl playerControl;
    private boolean pausedByUser;
    /**
     * controlsShown is set only by the show and hide animation listeners; isSeeking is true while
     * the seek bar is being dragged, and gestureSeeking once a horizontal swipe has seeked.
     */
    private boolean showOnStart = true, controlsShown, brightnessEnabled, volumeEnabled, seekEnabled, gestureSeeking, isSeeking, locked;
    /**
     * gestureMode holds the current touch gesture: -1 undecided, 0 seek, 1 volume, 2 brightness, 3
     * pinch. maxBrightness is set to 100 when a brightness swipe starts, so brightness runs on a 0
     * to 100 scale.
     */
    private int maxBrightness, maxVolume, touchSlop, gestureMode, startVolume;
    /**
     * touchStart values mark where the current gesture was recognised or last stepped, and the
     * down values mark where the finger went down; seekTarget is the last gesture seek position in
     * ms.
     */
    private float touchStartX = -1f, touchStartY = -1f, pinchDistance, downX = -1f, downY = -1f, seekDelta = -1f, seekTarget = -1f, startBrightness;
    private ViewGroup anchorView;
    private View rootView, centerLayout, topLayout, bottomLayout;
    private ImageView backButton, scaleButton, lockButton, nextButton, pauseButton, previousButton, repeatButton, backgroundButton, rotationButton, popupButton;
    TextView infoView;
    private TextView totalTimeView, currentTimeView, titleView, volumeBrightnessText;
    private int backIcon, pauseIcon, playIcon, lockOpenIcon, lockIcon, nextIcon, previousIcon;
    private ProgressBar volumeBrightnessProgress;
    private ViewConfiguration viewConfig;
    /**
     * Initialised from the static Builder.activity when the controller is created, so Builder's
     * constructor must have run first.
     */
    public AudioManager audioService = (AudioManager) Builder.activity.getSystemService(Context.AUDIO_SERVICE);
    private AudioManager audioManager;
    private StringBuilder formatBuilder;
    private Formatter formatter;
    private SeekBar seekBar;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private String videoTitle;
    private SurfaceView surfaceView;
    /**
     * The cast requires Builder.activity to be a VideoPlayerActivity; the next and previous
     * buttons call its playNext and playPrevious.
     */
    private VideoPlayerActivity activity = (VideoPlayerActivity) Builder.activity;
    // var for screen scaling/stretching
    private String[] modeNames = new String[]{"Fit Screen", "Crop", "Stretch", "100%"};
    /**
     * modeIcons is offset by one from modeNames: after modeNames[i] is applied, the button shows
     * modeIcons[i], which is the icon of the mode the following tap applies.
     */
    private int[] modeIcons = new int[]{R.drawable.ic_crop, R.drawable.ic_stretch, R.drawable.ic_100, R.drawable.ic_fit_screen};
    /**
     * Index into modeNames of the mode that the next scale tap applies; it starts at 1, so the
     * first tap applies "Crop".
     */
    private int scaleMode = 1;


    private View.OnClickListener backClickListener
            = new BackClickListener();

    /**
     * Cycles through 1, 2, 3, 0. For example, scaleMode 3 applies "100%", shows the fit-screen
     * icon and wraps to 0, so the next tap applies "Fit Screen". The scaleMode < 4 guard holds for
     * every value the wrap produces.
     */
    private View.OnClickListener scaleClickListener = v -> {
        if(scaleMode < 4) {
            playerControl.setScaleMode(modeNames[scaleMode]);
            scaleButton.setImageResource(modeIcons[scaleMode]);
            showInfo(modeNames[scaleMode]);
        }
        scaleMode = (scaleMode==3)? 0 : scaleMode+1;
        showControls();
    };
    /**
     * Message 1 hides the bars and message 2 refreshes progress and reschedules itself; the
     * handler holds the controller only through a WeakReference.
     */
    private Handler handler = new ControllerHandler(this);
    /**
     * Kept separate from handler so that showInfo can cancel its own pending fade with
     * removeCallbacksAndMessages without dropping hide or progress messages.
     */
    private Handler infoHandler = new Handler();
    private View.OnClickListener lockClickListener = new LockClickListener();
    private View.OnClickListener nextClickListener = new NextClickListener();
    private View.OnClickListener playPauseClickListener = new PlayPauseClickListener();
    private View.OnClickListener previousClickListener = new PreviousClickListener();
    private View.OnClickListener rotateClickListener = new RotateClickListener();
    private SeekBar.OnSeekBarChangeListener seekListener = new SeekListener();
    AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioFocusListener(this);

    /**
     * Order matters here. Fields come from the builder before setAnchorView inflates and binds the
     * views, and showControls needs those views. The window brightness is forced to full, so a
     * later brightness swipe starts from 100.
     */
    public MediaController(Builder builder) {
        super(Builder.activity);
        playerControl = builder.playerControl;
        videoTitle = builder.videoTitle;
        seekEnabled = builder.seekEnabled;
        volumeEnabled = builder.volumeEnabled;
        brightnessEnabled = builder.brightnessEnabled;
        backIcon = builder.backIcon;
        pauseIcon = builder.pauseIcon;
        playIcon = builder.playIcon;
        lockOpenIcon = builder.lockOpenIcon;
        lockIcon = builder.lockIcon;
        nextIcon = builder.nextIcon;
        previousIcon = builder.previousIcon;
        surfaceView = builder.surfaceView;

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        activity.getWindow().setAttributes(lp);
        setAnchorView(builder.anchorView);
        showControls();
    }

    private static class ControllerHandler extends Handler {
        private final WeakReference<MediaController> controllerRef;

        ControllerHandler(MediaController controller) {

            controllerRef = new WeakReference<>(controller);
        }

        @Override
        public void handleMessage(Message message) {

            MediaController controller = controllerRef.get();
            // Drops messages that arrive after the controller has been collected or while no
            // player is attached.
            if (controller == null || controller.playerControl == null) return;
            int pos;
            switch (message.what) {
                case 1:
                    controller.hideWithAnimation();
                    break;

                case 2:
                    pos = controller.updateProgress();
                    // The tick loop stops while dragging, while hidden, or while paused.
                    // showControls, onStopTrackingTouch and ShowAnimationStarted restart it.
                    if (!controller.isSeeking && controller.controlsShown
                            && controller.playerControl.isPlaying()) {
                        message = obtainMessage(2);
                        // Aligns the next refresh to the next whole second of playback: at
                        // position 12340 ms the delay is 1000 - 340 = 660 ms.
                        sendMessageDelayed(message, 1000 - (pos % 1000));
                    }
                    break;
            }
        }
    }

    private class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // With the background preference on, back hands playback to the service instead of
            // closing the player.
            if(prefs.getBoolean("background",false)){
                playInBackground();
            }
            else {
                playerControl.closePlayer();
            }
        }
    }

    private class LockClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            toggleLock();
            showControls();
        }
    }

    private class NextClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            activity.playNext();
            showControls();
        }
    }

    private class PlayPauseClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            togglePlayPause();
            showControls();
        }
    }

    private class PreviousClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            activity.playPrevious();
            showControls();
        }
    }

    private class RotateClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            toggleOrientation();
            showControls();
        }
    }

    /**
     * The seek bar runs from 0 to 1000 (set in bindViews), so progress is measured in thousandths
     * of the duration.
     */
    class SeekListener implements SeekBar.OnSeekBarChangeListener {
        long newPosition;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            // Only user drags seek; the setProgress calls from updateProgress arrive with fromUser
            // false and are ignored.
            if (playerControl == null || !fromUser) return;

            // Long multiplication avoids int overflow: progress 250 of a 200000 ms video gives
            // 50000 ms.
            newPosition = (playerControl.getDuration() * (long) progress) / 1000L;
            playerControl.seekTo((int) newPosition);
            if (currentTimeView != null) currentTimeView.setText(formatTime((int) newPosition));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

            showControls();
            // isSeeking makes updateProgress return early, so the tick cannot move the thumb under
            // the finger; the pending tick is also removed.
            isSeeking = true;
            handler.removeMessages(2);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

            isSeeking = false;
            // A pause made by the user survives the drag; otherwise playback is started again.
            if (!pausedByUser) playerControl.start();
            showControls();
            // Restarts the tick loop that onStartTrackingTouch stopped.
            handler.sendEmptyMessage(2);
        }
    }

    /**
     * Turns milliseconds into mm:ss, or into h:mm:ss from one hour up: 125000 gives 02:05 and
     * 3725000 gives 1:02:05. Hours are not wrapped.
     */
    private String formatTime(int time) {

        int totalSeconds = time / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // The Formatter appends to formatBuilder, so the builder is cleared first; otherwise
        // earlier results would be prefixed to this one.
        formatBuilder.setLength(0);

        String s= hours > 0 ? formatter.format("%d:%02d:%02d", hours,
                minutes, seconds).toString() : formatter.format("%02d:%02d",
                minutes, seconds).toString();

        return s;
    }

    /**
     * Builds the "position / duration" text shown during a gesture seek; both values go to
     * FormatUtils as decimal millisecond strings.
     */
    private String formatProgressText(int pos,int duration){
        return FormatUtils.formatDuration(""+pos)+" / "+FormatUtils.formatDuration(""+duration);
    }

    /**
     * progress is the swipe length in pixels since the last step; swipeDirection 2 seeks backward
     * and any other value seeks forward.
     */
    private void seekByGesture(float progress, int swipeDirection) {

        gestureSeeking = true;
        // Playback stays paused for the whole swipe. ACTION_UP restarts it under the same
        // pausedByUser rule as the seek bar.
        playerControl.pause();
        // Short clips map a full screen width to the whole duration: a 540 px swipe on a 1080 px
        // screen moves 15000 ms of a 30000 ms clip.
        if(playerControl.getDuration() <= 60000) {
            seekDelta = (playerControl.getDuration() * progress) / ScreenUtils.getScreenWidth(activity, "pixel");
        }else {
            // A full screen-width swipe moves 80000 ms. For example, a 540 px swipe on a 1080 px
            // screen moves 40000 ms. Durations up to 60 s scale the swipe to the whole duration
            // instead.
            seekDelta =  (80000.0f * progress) / ScreenUtils.getScreenWidth(activity, "pixel");
        }

        if (swipeDirection == 2) {

            seekDelta *= -1;
        }

        // Clamped to the range 0 through duration, so a long swipe past either end stops there.
        seekTarget = playerControl.getCurrentPosition() + seekDelta;
        if (seekTarget < 0) {
            seekTarget = 0;
        } else if (seekTarget > playerControl.getDuration()) {
            seekTarget = playerControl.getDuration();
        }

        playerControl.seekTo((int) seekTarget);
        // Refreshes the bar at once rather than waiting for the next tick.
        updateProgress();

        showInfo(formatProgressText((int) seekTarget,playerControl.getDuration()));

    }

    /**
     * Hides or shows the bottom controls. The lock button and the top bar stay visible in both
     * states, so the user can unlock. A locked bottom bar gets a transparent background.
     */
    private void setLocked(boolean locked) {

        int state;
        if (locked) {
            bottomLayout.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
            lockButton.setImageResource(lockIcon);
            state = View.INVISIBLE;
        } else {
            bottomLayout.setBackgroundColor(getResources().getColor(R.color.colorTranslucentBlack));
            lockButton.setImageResource(lockOpenIcon);
            state = View.VISIBLE;
        }

        pauseButton.setVisibility(state);
        scaleButton.setVisibility(state);
        nextButton.setVisibility(state);
        previousButton.setVisibility(state);
        seekBar.setVisibility(state);
        currentTimeView.setVisibility(state);
        totalTimeView.setVisibility(state);
        rotationButton.setVisibility(state);
        popupButton.setVisibility(state);
    }

    /**
     * Euclidean distance in pixels between two pointers; returns 0 when fewer than two pointers
     * are down.
     */
    public float pointerDistance(MotionEvent event, int idx1, int idx2) {
        if (event.getPointerCount() < 2) return 0;
        float x = event.getX(idx1) - event.getX(idx2);
        float y = event.getY(idx1) - event.getY(idx2);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Applies "Fit Screen" with the crop icon and sets scaleMode to 1. This leaves the scale
     * button in its initial state, where the next tap applies "Crop".
     */
    public void resetScaleMode() {

        if(scaleMode < 4) {
            playerControl.setScaleMode(modeNames[0]);
            scaleButton.setImageResource(modeIcons[0]);
            showInfo(modeNames[0]);
        }
        scaleMode = 1;
        showControls();
    }

    /**
     * increment is the vertical travel in pixels since the gesture was recognised; half the screen
     * height covers the full 0 to 100 range. On a 1920 px screen, 480 px up from a start of 40
     * gives 40 + 50 = 90, which is stored as 0.9. Direction 4 (finger moving down) lowers the
     * value.
     */
    private void adjustBrightness(float increment, int swipeDirection) {
        centerLayout.setVisibility(VISIBLE);

        float delta = maxBrightness;

        delta = delta * increment / (ScreenUtils.getScreenHeight(activity, "pixel") / 2.0f);
        if (swipeDirection == 4) delta *= -1f;

        // Based on startBrightness, captured when the swipe began, rather than on the current
        // value, so the result follows total travel instead of adding up per event.
        int brightness = (int) (startBrightness + delta);

        if (brightness < 0) {
            brightness = 0;
        } else if (brightness > maxBrightness) {
            brightness = maxBrightness;
        }

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        try {
            // Window brightness is a fraction from 0 to 1, hence the division by 100.
            lp.screenBrightness = brightness / 100f;
            activity.getWindow().setAttributes(lp);
        }catch (Exception e){
            e.printStackTrace();
        }

        volumeBrightnessProgress.setProgress((int) (lp.screenBrightness * 100));
        volumeBrightnessText.setText(MessageFormat.format( "Brightness {0}%", brightness));
    }

    /**
     * Sets the window brightness directly as a fraction from 0 to 1; returns without any change
     * when the context is not an Activity.
     */
    private void setWindowBrightness(float brightness){
        if (!(getContext() instanceof Activity)){
            return;
        }
        Activity activity = (Activity)getContext();
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness;
        activity.getWindow().setAttributes(params);
    }

    /**
     * Uses the same scale as brightness, but over the music stream's 0 to maxVolume steps. With
     * maxVolume 15 on a 1920 px screen, 480 px up gives 7.5, truncated to 7, so a start of 5
     * becomes 12, shown as 80%.
     */
    private void adjustVolume(float increment, int swipeDirection) {
        centerLayout.setVisibility(VISIBLE);

        float delta = maxVolume;

        delta = delta * increment / (ScreenUtils.getScreenHeight(activity, "pixel") / 2.0f);
        if (swipeDirection == 4) delta *= -1f;

        int volume = startVolume + (int) delta;
        if (volume < 0) {
            volume = 0;
        } else if (volume > maxVolume) {
            volume = maxVolume;
        }

        try {
            // Flag 0 changes the stream volume without showing the system volume panel.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }catch (Exception e){
            e.printStackTrace();
        }
        int volumePercent = (volume*100)/maxVolume;
        volumeBrightnessProgress.setProgress(volumePercent);
        volumeBrightnessText.setText(MessageFormat.format( "Volume {0}%", volumePercent));
    }

    /**
     * Called after every control interaction to keep the bars visible. It restarts the 6 s hide
     * timer, refreshes progress and the play icon, and kicks the tick loop. The entry animation
     * runs only while controlsShown is false, and that flag turns true only when the animation
     * starts.
     */
    private void showControls() {

        if (!controlsShown && anchorView != null) {
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Adds this view to the anchor only when the anchor has exactly two children; with any
            // other count, no view is added.
            if (anchorView.getChildCount() == 2) anchorView.addView(this, params);
            ViewAnimator.animate(topLayout).whenReady(new ShowAnimationStart());
        }

        updateProgress();
        if (pauseButton != null) pauseButton.requestFocus();

        Message message = handler.obtainMessage(1);
        // The message was obtained but not yet queued, so removeMessages clears only older hide
        // requests before this one is sent.
        handler.removeMessages(1);
        handler.sendMessageDelayed(message, 6000L);
        updatePlayIcon();
        handler.sendEmptyMessage(2);
    }

    /**
     * Shows text in the center info view at full opacity and schedules FadeOutTask 500 ms later.
     * Each call cancels the previous task, so rapid updates during a swipe keep the text showing.
     */
    public void showInfo(String text){

        infoView.setVisibility(VISIBLE);
        infoView.setAlpha(1f);
        infoView.setText(text);

        infoHandler.removeCallbacksAndMessages(null);
        infoHandler.postDelayed(new FadeOutTask(this), 500);
    }

    /**
     * Slides the top bar up and then the bottom bar down, each by its own height and over 300 ms.
     * Only HideAnimationEnd clears controlsShown and stops the tick. Does nothing without an
     * anchor.
     */
    private void hideWithAnimation() {

        if (anchorView != null) {
            ViewAnimator.animate(topLayout).animate().translationY(-topLayout.getHeight()).duration(300L).
                    then(bottomLayout).translationY(bottomLayout.getHeight()).duration(300L).withEndAction(new HideAnimationEnd());
        }
    }

    /**
     * audioManager and maxVolume are set only when volume gestures are enabled, so getAudioManager
     * returns null otherwise.
     */
    private void initAudio() {
        if (volumeEnabled) {
            audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
    }

    /**
     * Looks up every view in the inflated layout and wires its listeners; it must run after
     * rootView is set. Preferences live in the private "share" file under the keys "background"
     * and "repeat".
     */
    private void bindViews() {
        prefs = getContext().getSharedPreferences("share",Context.MODE_PRIVATE);
        prefsEditor = getContext().getSharedPreferences("share",Context.MODE_PRIVATE).edit();
        // Top
        topLayout = rootView.findViewById(R.id.layout_top);
        backButton = rootView.findViewById(R.id.top_back);
        backButton.setImageResource(backIcon);
        if (backButton != null) {
            backButton.requestFocus();
            backButton.setOnClickListener(backClickListener);
        }
        titleView = rootView.findViewById(R.id.top_title);
        popupButton = rootView.findViewById(R.id.ib_popup);
        backgroundButton = rootView.findViewById(R.id.ib_background);
        repeatButton = rootView.findViewById(R.id.ib_repeat);
        rotationButton = rootView.findViewById(R.id.ib_rotation);
        // Center
        centerLayout = rootView.findViewById(R.id.layout_center);
        centerLayout.setVisibility(GONE);
        volumeBrightnessText = rootView.findViewById(R.id.tv_volume_brightness);
        volumeBrightnessProgress = rootView.findViewById(R.id.prg_volume_brightness);
        infoView = rootView.findViewById(R.id.tv_info);

        // Bottom
        bottomLayout = rootView.findViewById(R.id.layout_bottom);
        pauseButton = rootView.findViewById(R.id.bottom_pause);
        lockButton = rootView.findViewById(R.id.bottom_lock);
        nextButton = rootView.findViewById(R.id.bottom_next);
        previousButton = rootView.findViewById(R.id.bottom_previous);
        scaleButton = rootView.findViewById(R.id.bottom_fullscreen);
        seekBar = rootView.findViewById(R.id.bottom_seekbar);

        viewConfig = ViewConfiguration.get(activity);
        // touchSlop is the platform's scaled distance before a move counts as a drag; it sets the
        // dead zone for swipe steps and pinch steps.
        touchSlop = viewConfig.getScaledTouchSlop();

        if (rotationButton != null)
            rotationButton.setOnClickListener(rotateClickListener);
        if (popupButton != null)
            popupButton.setOnClickListener(popupClickListener);
        if (backgroundButton != null) {
            // The icon reflects the stored background flag: headphones when off, a green headset
            // when on.
            if(!prefs.getBoolean("background",false)) {
                backgroundButton.setImageDrawable(getResources().getDrawable(R.drawable.headphones_png));
            }else {
                backgroundButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_headset_green_24dp));
            }

            backgroundButton.setOnClickListener(v -> {
                // The flag is saved and the icon changed before the permission check. When
                // permission is missing, the flag stays on while the service is not started.
                if(!prefs.getBoolean("background",false)) {
                    prefsEditor.putBoolean("background", true).apply();
                    backgroundButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_headset_green_24dp));

                    if(! PermissionUtils.hasPermission(getContext())){
                        PermissionUtils.requestPermission(getContext());
                        return ;
                    }
                    // Extras carry the playlist index and current position. The activity finishes
                    // right after handing playback over. An opened file (no list) goes as index -1
                    // with its "uri".
                    Intent intent = new Intent(Builder.activity, FloatWindowService.class);
                    intent.putExtra("pos",PlaybackState.position);
                    intent.putExtra("uri",activity.getIntent().getDataString());
                    intent.putExtra("seek",true);
                    intent.putExtra("pop",false);
                    intent.putExtra("timetoseek",playerControl.getCurrentPosition());
                    // Uses startForegroundService from Android O on, and startService below it.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

                        ((Activity)getContext()).startForegroundService(intent);
                    }else {

                        ((Activity)getContext()).startService(intent);

                    }
                    ((Activity)getContext()).finish();


                }else {
                    prefsEditor.putBoolean("background", false).apply();
                    backgroundButton.setImageDrawable(getResources().getDrawable(R.drawable.headphones_png));
                }
            });
        }
        if (repeatButton != null) {
            // Shows the repeat-one drawable when the stored flag is off and the repeat drawable
            // when it is on.
            if(!prefs.getBoolean("repeat",false)) {
                repeatButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_repeat_one_black_24dp));
            }else {
                repeatButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_repeat_black_24dp));
            }
            repeatButton.setOnClickListener(v -> {
                    // Each tap flips the stored "repeat" flag and swaps the icon to match.
                    if(!prefs.getBoolean("repeat",false)) {
                        prefsEditor.putBoolean("repeat", true).apply();
                        repeatButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_repeat_black_24dp));


                    }else {
                        prefsEditor.putBoolean("repeat", false).apply();
                        repeatButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_repeat_one_black_24dp));
                    }
            });
        }
        if (pauseButton != null)
            pauseButton.setOnClickListener(playPauseClickListener);
        if (nextButton != null)
            nextButton.setOnClickListener(nextClickListener);
        if (previousButton != null)
            previousButton.setOnClickListener(previousClickListener);
        if (lockButton != null)
            lockButton.setOnClickListener(lockClickListener);
        if (scaleButton != null)
            scaleButton.setOnClickListener(scaleClickListener);
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(seekListener);
            // A range of 0 to 1000 gives a resolution of one thousandth of the duration, which
            // both SeekListener and updateProgress assume.
            seekBar.setMax(1000);
        }
        totalTimeView = rootView.findViewById(R.id.bottom_time);
        currentTimeView = rootView.findViewById(R.id.bottom_time_current);
        formatBuilder = new StringBuilder();
        // formatTime reuses this builder and Formatter pair; the default locale controls digit
        // formatting.
        formatter = new Formatter(formatBuilder, Locale.getDefault());
    }

    /**
     * Performs the same hand-off as the background button, but with "pop" set to true. Without
     * permission it only requests it and stays in the player.
     */
    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(! PermissionUtils.hasPermission(getContext())){
                PermissionUtils.requestPermission(getContext());
                return ;
            }
            Intent intent = new Intent(Builder.activity, FloatWindowService.class);
            intent.putExtra("pos",PlaybackState.position);
            intent.putExtra("uri",activity.getIntent().getDataString());
            intent.putExtra("seek",true);
            intent.putExtra("pop",true);
            intent.putExtra("timetoseek",playerControl.getCurrentPosition());
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

                ((Activity)getContext()).startForegroundService(intent);
            }else {

                ((Activity)getContext()).startService(intent);

            }
            ((Activity)getContext()).finish();
        }
    };

    /**
     * Runs only when the background button exists. It sends the same extras as the background
     * toggle, with "pop" false, and finishes the activity. Without permission it requests it,
     * leaves the green icon set and returns.
     */
    public void playInBackground(){
        if (backgroundButton != null){
            backgroundButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_headset_green_24dp));
        if(! PermissionUtils.hasPermission(getContext())){
            PermissionUtils.requestPermission(getContext());
            return ;
        }
        Intent intent = new Intent(Builder.activity, FloatWindowService.class);
        intent.putExtra("pos",PlaybackState.position);
        intent.putExtra("uri",activity.getIntent().getDataString());
        intent.putExtra("seek",true);
        intent.putExtra("pop",false);
        intent.putExtra("timetoseek",playerControl.getCurrentPosition());
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

            ((Activity)getContext()).startForegroundService(intent);
        }else {

            ((Activity)getContext()).startService(intent);

        }
        ((Activity)getContext()).finish();

    }
    }

    /**
     * Inflates without a parent, so the caller attaches the view with its own layout params; views
     * are bound before returning.
     */
    private View inflateView() {


        rootView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.media_controller, null);

        bindViews();
        return rootView;
    }

    public boolean isLocked() {

        return locked;
    }

    public boolean isShowing() {

        return controlsShown;
    }

    /**
     * Returns the bar to the start: progress 0, the play icon and a seek to 0 ms. No pause call is
     * made here.
     */
    public void resetProgress() {

        seekBar.setProgress(0);
        pauseButton.setImageResource(playIcon);
        playerControl.seekTo(0);
    }

    /**
     * Tap behaviour: a tap on visible bars hides them after 100 ms, and a tap on hidden bars shows
     * them.
     */
    public void scheduleHide() {

        if (isShowing()) {
            Message message = handler.obtainMessage(1);
            handler.removeMessages(1);
            handler.sendMessageDelayed(message, 100L);
        } else {
            showControls();
        }
    }

    /**
     * Replaces this view's children with a freshly inflated layout and sets up audio; the
     * controller itself is added to the anchor later, by showControls.
     */
    private void setAnchorView(ViewGroup view) {

        anchorView = view;

        LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        removeAllViews();
        addView(inflateView(), frameParams);
        initAudio();
    }

    public void updatePlayIcon() {

        if (rootView != null && pauseButton != null && playerControl != null) {
            int state = playerControl.isPlaying() ? pauseIcon : playIcon;
            pauseButton.setImageResource(state);
        }
    }

    /**
     * Maps the position onto the 0 to 1000 bar: 45000 ms of 180000 ms gives 250. The buffer
     * percentage of 0 to 100 is multiplied by 10 to fit the same range. Returns the position for
     * tick alignment, or 0 when there is no player or while the bar is dragged.
     */
    private int updateProgress() {

        if (playerControl == null || isSeeking) return 0;

        int position = playerControl.getCurrentPosition();
        int duration = playerControl.getDuration();
        if (seekBar != null) {
            // A duration of zero or less leaves the thumb where it is and avoids dividing by zero.
            if (duration > 0) {
                seekBar.setProgress((int) ((1000L * position) / duration));
            }
            seekBar.setSecondaryProgress(playerControl.getBufferPercentage() * 10);
        }
        if (totalTimeView != null) totalTimeView.setText(formatTime(duration));
        if (currentTimeView != null) {
            currentTimeView.setText(formatTime(position));
            // Once playback is complete, the current time shows the full duration, even if the
            // last reported position falls short.
            if (playerControl.isComplete()) currentTimeView.setText(formatTime(duration));
        }
        titleView.setText(videoTitle);
        return position;
    }

    private void toggleLock() {

        // The lock state changes only once the views and a player exist.
        if (rootView != null && scaleButton != null && playerControl != null) {
            if (locked) {
                locked = false;

                setLocked(false);
            } else {
                locked = true;

                setLocked(true);
            }
        }
    }

    private void togglePlayPause() {

        if (playerControl != null) {

            if (playerControl.isPlaying()) {
                playerControl.pause();
                // pausedByUser becomes true only when the user pauses here. Seek-bar and gesture
                // seeks resume playback only while it is false, so a user pause survives seeking.
                pausedByUser = true;
            } else {
                playerControl.start();
                pausedByUser = false;
            }
            updatePlayIcon();
        }
    }

    private void toggleOrientation() {
        if (playerControl != null) playerControl.toggleOrientation();
    }

    /**
     * Returns the focus listener that the field initializer built with this controller.
     */
    public AudioManager.OnAudioFocusChangeListener getAfChangeListener() {
        return audioFocusListener;
    }

    /**
     * Swapping the player refreshes the play icon from the new player's state.
     */
    public void setMediaPlayerControlListener(MediaPlayerControl listener) {
        this.playerControl = listener;
        updatePlayIcon();
    }

    /**
     * Takes effect on the next updateProgress, which rewrites the title on every tick.
     */
    public void setVideoTitle(String title){this.videoTitle = title;}

    public AudioManager getAudioManager() {
        return audioManager;
    }

    /**
     * A gesture is chosen once the finger travels more than 100 px from the down point. Horizontal
     * wins if both axes pass at once; otherwise the screen half of the raw X picks volume (right)
     * or brightness (left). Returning false while locked leaves touches to the views below.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // ignore user input when locked
        if (locked) return false;

        switch (ev.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                gestureMode = -1;
                break;

            case MotionEvent.ACTION_MOVE:
                float deltaX, deltaY, increment;

                // Until a mode is chosen, travel is measured from the down point; afterwards it is
                // measured from the point stored when the mode was chosen or when the last seek
                // step ran.
                if (gestureMode == -1) {
                    deltaX = ev.getX() - downX;
                    deltaY = ev.getY() - downY;
                } else {
                    deltaX = ev.getX() - touchStartX;
                    deltaY = ev.getY() - touchStartY;
                }

                //Calculate the swipe/scroll direction and put in gestureMode to avoid conflicts between gestures
                if (gestureMode == -1 && Math.abs(deltaX) > 100f) {
                    gestureMode = 0;

                    if (!seekEnabled) return false;

                    touchStartX = ev.getX();
                    touchStartY = ev.getY();
                } else if (gestureMode == -1 && Math.abs(deltaY) > 100f) {
                    touchStartX = ev.getX();
                    touchStartY = ev.getY();

                    // Raw X is compared against the screen width, so the split is by screen half
                    // and not by this view's own coordinates.
                    if (ev.getRawX() >= ScreenUtils.getScreenWidth(activity, "pixel") / 2.0f) {
                        gestureMode = 1;

                        if (!volumeEnabled) return false;

                        // Start values are captured once; later moves compute from them plus the
                        // total vertical travel.
                        startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

                    }
                    if (ev.getRawX() < ScreenUtils.getScreenWidth(activity, "pixel") / 2.0f) {
                        gestureMode = 2;

                        if (!brightnessEnabled) return false;

                        maxBrightness = 100;
                        startBrightness = activity.getWindow().getAttributes().screenBrightness * 100;

                    }
                }
                // A gesture that the builder disabled keeps its mode but does nothing.
                if (gestureMode == 0 && seekEnabled) {
                    // True only for deltaX below -touchSlop, which makes a leftward move beyond
                    // the slop seek back. Every other value goes to the forward call with deltaX
                    // unchanged.
                    if (deltaX <= touchSlop && deltaX < -touchSlop) {
                        seekByGesture(-deltaX, 2);
                        // touchStartX moves to the current point, offset by half the slop (integer
                        // division), so each MOVE seeks only by the new travel.
                        touchStartX = ev.getX() + touchSlop / 2;
                    } else {
                        seekByGesture(deltaX, 1);
                        touchStartX = ev.getX() - (touchSlop / 2);
                    }
                } else if ((gestureMode == 1 && volumeEnabled) || (gestureMode == 2 && brightnessEnabled)) {
                    // Clears the gesture seek target during volume and brightness swipes.
                    seekTarget = -1;

                    switch (gestureMode) {

                        case 1:

                            increment = deltaY;

                            // A negative deltaY means the finger moved up, which raises the level
                            // (direction 3).
                            if (increment <= 0f) {
                                adjustVolume(-increment, 3);
                            } else {
                                adjustVolume(increment, 4);
                            }

                            break;

                        case 2:

                            increment = deltaY;

                            if (increment <= 0f) {
                                adjustBrightness(-increment, 3);
                            } else {
                                adjustBrightness(increment, 4);
                            }

                            break;
                    }
                } else if (ev.getPointerCount() == 2 && gestureMode == 3) {
                    if (isLocked()) return false;
                    float distance = pointerDistance(ev, 0, 1);
                    // Each pinch distance is compared with the previous one: shrinking by more
                    // than touchSlop sends "z_out", and anything else sends "z_in". pinchDistance
                    // then becomes the new baseline.
                    if (distance - pinchDistance <= touchSlop && distance - pinchDistance < -touchSlop) {
                        playerControl.setZoomMode("z_out");
                    } else {
                        playerControl.setZoomMode("z_in");
                    }
                    pinchDistance = distance;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // a second finger starts a pinch only if no other gesture is running
                if (gestureMode == -1) {
                    gestureMode = 3;
                    pinchDistance = pointerDistance(ev, 0, 1);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A touch that never became a gesture counts as a tap and toggles the bars through
                // scheduleHide.
                if (gestureMode == -1) scheduleHide();
                gestureMode = -1;
                startVolume = -1;
                startBrightness = -1;

                // The center panel shown by volume and brightness swipes hides when the finger
                // lifts.
                centerLayout.setVisibility(GONE);

                if (gestureSeeking) {
                    gestureSeeking = false;
                    // Resumes after a swipe seek unless the user had paused.
                    if (!pausedByUser) playerControl.start();
                }
                break;
        }
        return true;
    }

    /**
     * Passes the state to the pause button and the seek bar as well as to this view; the other
     * buttons keep their own state.
     */
    @Override
    public void setEnabled(boolean enabled) {

        if (pauseButton != null) {
            pauseButton.setEnabled(enabled);
        }
        if (seekBar != null) {
            seekBar.setEnabled(enabled);
        }

        super.setEnabled(enabled);
    }

    /**
     * The player side that the controller drives. Positions and durations are in milliseconds,
     * getBufferPercentage runs from 0 to 100, setScaleMode receives one of modeNames, and
     * setZoomMode receives "z_in" or "z_out".
     */
    public interface MediaPlayerControl {

        int getBufferPercentage();

        int getCurrentPosition();

        int getDuration();

        boolean isComplete();

        boolean isPlaying();

        void pause();

        void seekTo(int pos);

        void start();

        void toggleOrientation();

        void closePlayer();
        void setZoomMode(String mode);
        void setScaleMode(String mode);
    }

    /**
     * Passed to whenReady in showControls. It slides the top bar in from above its height and then
     * the bottom bar in from below, over 300 ms each.
     */
    class ShowAnimationStart implements ViewReadyListener {

        @Override
        public void onViewReady(ViewAnimator viewAnimator) {

            viewAnimator.animate().slide(-topLayout.getHeight(), 0).duration(300L).
                    then(bottomLayout).slide(bottomLayout.getHeight(), 0).duration(300L).withStartAction(new ShowAnimationStarted());
        }

        class ShowAnimationStarted implements StartListener {

            @Override
            public void onStart() {

                // controlsShown turns true at the animation start, which lets the tick loop keep
                // rescheduling.
                controlsShown = true;
                handler.sendEmptyMessage(2);
            }
        }
    }

    class HideAnimationEnd implements EndListener {
        @Override
        public void onEnd() {

            // Stops the tick loop; with controlsShown false, the next showControls replays the
            // entry animation.
            handler.removeMessages(2);
            controlsShown = false;
        }
    }
}
