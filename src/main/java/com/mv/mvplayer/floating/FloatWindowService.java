/*
 * Plays a video in a draggable overlay window and keeps a foreground notification with play, next,
 * close and open-player controls. onStartCommand handles the notification actions. When
 * PlaybackState has no player yet, it also inflates the overlay, wires its buttons and starts
 * playback from the intent's extras or from PlaybackState. The playlist, index and player are
 * shared with the full-screen player through PlaybackState; index -1 means a single file given by
 * URI rather than a playlist entry. The drag, slide and popup classes work directly on the
 * package-private fields layoutParams, container, floatView, windowManager and the two scale
 * animations.
 */
package com.mv.mvplayer.floating;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.Toast;

import app.videomodel.Video;

import com.dalberia.exoplayerview.ui.ExoVideoView;
import com.dalberia.exoplayerview.ui.VideoSource;
import com.mv.mvplayer.Activities.VideoPlayerActivity;
import com.mv.mvplayer.R;
import com.mv.mvplayer.Utils.PlaybackState;

import java.io.File;
import java.util.ArrayList;

/**
 * to handle the background processes behind the video floatView
	including playing/pausing/touch listeners/animations etc.
 */

public class FloatWindowService extends  Service

{
	/**
	 * The view is scaled to 85% while dragging and back to full size on release; fill-after keeps
	 * each end state, so the view stays shrunk until the drag ends.
	 */
	ScaleAnimation shrinkAnimation;
	ScaleAnimation expandAnimation;
	/**
	 * Flipped on every tap; a tap while it is true slides the window out and shows the popup.
	 */
	boolean tapToggled = false;
	/**
	 * Window position before the slide out, restored when slideWindow runs with dismissAfter true.
	 */
	private int savedX;
	private int savedY;
    /**
     * URI of the single video played when the index is -1; it is read from the "uri" extra only
     * when "pos" is -1.
     */
    private Uri fileUri=null;
    /**
     * Cursor over MediaStore videos, opened in onCreate and closed in onDestroy.
     */
    public	 static  Cursor videoCursor;
    /**
     * After onStartCommand this is the same list object as PlaybackState.playlist, so changes made
     * through either are seen by both.
     */
    private ArrayList<Video> playlist = new ArrayList<>();
    /**
     * When true, the first playback in onStartCommand starts at seekTime, which comes from the
     * "timetoseek" extra.
     */
    private  Boolean seekOnStart = false;
    private  long seekTime = 0;
	View floatView;
	WindowManager windowManager;
	/**
	 * Set from the "pop" extra; the overlay is added to the window manager only when this is true,
	 * and only then removed in onDestroy.
	 */
	private boolean popMode;
	/**
	 * Overlay geometry shared with the drag and slide code, which change x and y and push them
	 * back with updateViewLayout.
	 */
	WindowManager.LayoutParams layoutParams;
	LinearLayout container;
	SharedPreferences preferences;
	private SharedPreferences.Editor preferencesEditor;
	private ExoVideoView videoView;
	/**
	 * Playlist index of the entry playing, or -1 for the single URI; playNext and onStartCommand
	 * mirror it into PlaybackState.currentIndex.
	 */
	private int currentIndex;
	private static NotificationManager notificationManager;
	public 	AudioManager audioManager;
	/**
	 * The listener passes this same object to abandonAudioFocus when focus is lost for good.
	 */
	AudioManager.OnAudioFocusChangeListener focusListener = new AudioFocusListener(this);

	/**
	 * Looks for a running service whose component class name equals serviceClass;
	 * Integer.MAX_VALUE asks for the whole list.
	 */
	private boolean isServiceRunning(Class<?> serviceClass,Context context) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo service : activityManager.getRunningServices(Integer.MAX_VALUE)) {
			if (serviceClass.getName().equals(service.service.getClassName())) {
				Log.i("isMyServiceRunning?", true+"");
				return true;
			}
		}
		Log.i("isMyServiceRunning?", false+"");
		return false;
	}

	private void initAnimations () {
		// The pivot defaults to the view's top-left corner, so the view shrinks toward that corner
		// over 50 ms.
		shrinkAnimation = new ScaleAnimation(1.0f, 0.85f, 1.0f, 0.85f);
		shrinkAnimation.setDuration(50);
		shrinkAnimation.setFillEnabled(true);
		shrinkAnimation.setFillAfter(true);
		expandAnimation = new ScaleAnimation(0.85f, 1.0f, 0.85f, 1.0f);
		expandAnimation.setDuration(50);
		expandAnimation.setFillEnabled(true);
		expandAnimation.setFillAfter(true);
	}
	/**
	 * Advances to the next entry, wrapping to 0 past the end, and skips entries whose file does
	 * not exist; when none exists it stops on the entry reached and plays nothing.
	 */
	final void playNext ()
	{
		// Example: with 3 entries and currentIndex 2, the increment gives 3, which wraps to 0.
		currentIndex++;
		currentIndex =currentIndex>=playlist.size() ? 0 :currentIndex;
		PlaybackState.currentIndex = currentIndex;
		File file = new File(playlist.get(currentIndex).getPath());
		if(file.exists()){
		VideoSource source = new VideoSource(String.valueOf(Uri.fromFile(file)));
		source.setTitle(playlist.get(currentIndex).getTitle());
		videoView.play(source);}
		else if (anyFileExists()) {
			playNext();
		}
		// Runs at every level of the recursion, so the notification ends up showing the entry
		// finally chosen.
		updateNotification();
	}

	/**
	 * Plays the entry at currentIndex without advancing; an index past the end resets to 0, and
	 * -1 plays the single file's URI again. The notification is not refreshed here, unless the
	 * entry's file is gone and playNext moves on to the next that exists.
	 */
	final void playCurrent ()
	{
		if (currentIndex == -1) {
			videoView.play(new VideoSource(String.valueOf(fileUri)));
			return;
		}

		currentIndex =currentIndex>=playlist.size() ? 0 :currentIndex;
		File file = new File(playlist.get(currentIndex).getPath());
		if(file.exists()) {
			VideoSource source = new VideoSource(String.valueOf(Uri.fromFile(file)));
			source.setTitle(playlist.get(currentIndex).getTitle());
			videoView.play(source);
		}
		else {
			// playNext advances before it checks, so a missing current entry is replaced by the
			// next existing one.
			playNext();
		}

	}

	/**
	 * True when some playlist entry's file exists, so skipping missing files comes to an end.
	 */
	private boolean anyFileExists() {
		// An empty playlist returns false.
		for (Video video : playlist) {
			if (new File(video.getPath()).exists()) return true;
		}
		return false;
	}
	/**
	 * Builds the intent that reopens the full player at PlaybackState.currentIndex, or on the single
	 * file's URI for -1, passing the current position as "video_seek". FLAG_ACTIVITY_NEW_TASK is
	 * required because the activity is started from a service context.
	 */
	public Intent buildVideoPlayerIntent(Context context) {
		if (PlaybackState.currentIndex == -1) {
			Intent intent = new Intent(context, VideoPlayerActivity.class);
			// Without a URI the intent carries no data, no seek position and no flags.
			if( fileUri!=null) {
				intent.setData(fileUri);
				intent.putExtra("video_seek", videoView.getCurrentPos());
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			}
			return  intent;
		} else {
			Intent intent = new Intent(context, VideoPlayerActivity.class);
			Bundle bundle =new Bundle();
			bundle.putInt( "video_index",  PlaybackState.currentIndex);
			// Index and list travel in the nested "video_info" bundle, while "video_seek" is a
			// top-level extra; the open-player button builds the same layout.
			bundle.putSerializable("video_list",playlist);
			intent.putExtra("video_info",  bundle);
			intent.putExtra("video_seek", videoView.getCurrentPos());
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			return   intent;
		}
	}


	/**
	 * The service is only started, never bound, so binding returns null.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		preferences = getSharedPreferences( "share",MODE_PRIVATE);
		preferencesEditor =preferences.edit();
		String[] videoProjection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.TITLE};

		// Queries all external videos with the projection above; the cursor goes into the static
		// field and is closed in onDestroy.
		videoCursor=  getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoProjection, null, null, null);
		audioManager =(AudioManager)getSystemService(Context.AUDIO_SERVICE);
	}

	@Override
	public void onDestroy() {
		// Tears down the player only when the overlay was built. The cancel and open-player
		// buttons set floatView and container to null first, so after them this block is skipped.
		if (floatView != null && container != null) {
			videoView.stop();
			// Clearing the shared player lets the next onStartCommand build a new overlay.
			PlaybackState.player =null;
			videoView.release();
			// Matches the addView in onStartCommand, which happens only in pop mode.
			if(popMode){
			windowManager.removeViewImmediate(container);}
		}
		if (videoCursor != null) videoCursor.close();
        super.onDestroy();
    }

	@Override
	public int onStartCommand(final Intent intent, int flags, int startId) {
		// Fetched on every start because updateNotification uses this static field.
		notificationManager= (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		String action = intent.getAction();
		if (action != null) {
			// Notification close button: stops this service, which leads to onDestroy.
			if (action.equalsIgnoreCase( "com.example.foregroundservice.action.stopforeground") ) {
				if (isServiceRunning(FloatWindowService.class,getApplicationContext())) {
					getApplicationContext().stopService(new Intent(getApplicationContext(), FloatWindowService.class));
				}

			} else if (action.equals("com.example.foregroundservice.action.play")) {
				// Toggles only an existing player; without one nothing is toggled, and the code
				// below builds a new overlay.
				if (PlaybackState.player!=null) {

					PlaybackState.player.togglePlayPause();
					updateNotification();
				}
			} else if (action.equals("com.example.foregroundservice.action.init")) {
				// Notification open-player tap: reopens the full player at the current position,
				// then stops this service.
				startActivity(buildVideoPlayerIntent(getApplicationContext()));
				stopService(new Intent(getApplicationContext(), FloatWindowService.class));
			} else if (action.equals("com.example.foregroundservice.action.next")) {
				// In single-file mode, next only shows a toast.
				if(PlaybackState.currentIndex == -1) {
					Toast.makeText(this,"No song",Toast.LENGTH_SHORT).show();
				}

				else {
					// Copies the shared index first, so playNext advances from the entry
					// PlaybackState holds.
					currentIndex = PlaybackState.currentIndex; playNext();}
			}

		}

        // Builds the overlay only when no player exists; while a player is live, a command only
        // runs the action handled above.
        if(PlaybackState.player==null) {
    initAnimations();
    windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    if (floatView != null) {
        windowManager.removeView(floatView);
    }
    floatView = LayoutInflater.from(this).inflate(R.layout.float_view, null);
    int windowType;
    // Before Android O the overlay uses the priority-phone type; from O on, apps must use
    // TYPE_APPLICATION_OVERLAY.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
        windowType = WindowManager.LayoutParams.TYPE_PRIORITY_PHONE;
    } else {
        windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    }
    // The window is 800 by 500 pixels and not focusable, so key input and the IME keep going to
    // the window underneath.
    layoutParams = new WindowManager.LayoutParams(
            800,
            500,
            windowType,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT);
    layoutParams.y = 0;
    layoutParams.x = 0;
    // Extras: "pos" is the index or -1 for a URI, "seek" and "timetoseek" set the resume position,
    // and "pop" says whether to show the window.
    if (intent.getExtras() != null) {
	    if(intent.getIntExtra("pos", 0)==-1){
		    fileUri = Uri.parse(intent.getStringExtra("uri")
	        );}
        currentIndex = intent.getIntExtra("pos", 0);
       playlist = PlaybackState.playlist;
        PlaybackState.currentIndex = currentIndex;
		seekOnStart =intent.getBooleanExtra("seek",false);
	    popMode = intent.getBooleanExtra("pop",false);
	    seekTime = intent.getIntExtra("timetoseek",0);
    } else if (PlaybackState.playlist.isEmpty()) {
        // Started without extras (the float broadcast) before anything was played: nothing to play.
        stopSelf();
        return Service.START_NOT_STICKY;
    } else {
        // Started without extras: plays the entry PlaybackState holds.
        currentIndex = PlaybackState.currentIndex;
        playlist = PlaybackState.playlist;
    }
    floatView.setOnTouchListener(dragListener);
    // The window manager holds this wrapper; the drag and slide code move it through layoutParams.
    container = new LinearLayout(this);
    container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // Without pop mode the view is still built and plays, but it is never attached to a window.
    if(popMode){
    windowManager.addView(container, layoutParams);
    container.addView(floatView);}

    //float view animates itself whenever opened for the first time
    final AnimationSet openAnimation = new AnimationSet(true);
    openAnimation.addAnimation(new AlphaAnimation(0.0f, 1.0f));
    // Grows from almost zero size around the top-left corner while fading in over 250 ms.
    openAnimation.addAnimation(new ScaleAnimation(0.001f, 1.0f, 0.001f, 1.0f));
    openAnimation.setDuration(250);
    floatView.startAnimation(openAnimation);
    videoView = floatView.findViewById(R.id.videoView);
    videoView.setExoPlayerCallbacks(new PlayerCallbacks(this));
	 // Publishing the player marks the overlay as built and lets notification actions reach it.
	 PlaybackState.player = videoView;
    	final LinearLayout playPauseButton = floatView.findViewById(R.id.playlin);
	playPauseButton.setBackgroundResource(R.drawable.apollo_holo_dark_pause);
	playPauseButton.setOnClickListener(v -> {
		if( PlaybackState.player!=null){
		PlaybackState.player.togglePlayPause();
		// The icon follows the new state: pause while playing, play while paused.
		playPauseButton.setBackgroundResource(PlaybackState.player.getPlayWhenReady()? R.drawable.apollo_holo_dark_pause :R.drawable.apollo_holo_dark_play);

		}
	});

    //bind to trash icon
    floatView.findViewById(R.id.cancel).setOnClickListener(v -> {
        if (floatView != null) {
	        // Stops and releases the shared player and detaches the overlay before stopping the
	        // service, so onDestroy finds floatView null and skips its own teardown.
	        PlaybackState.player.stop();
	        PlaybackState.player.release();
        	PlaybackState.player=null;
	        windowManager.removeViewImmediate(container);
            floatView = null;
            container = null;
        }
        stopService(new Intent(FloatWindowService.this, FloatWindowService.class));
                                               });
    //bind to video player button
    LinearLayout openPlayerButton = floatView.findViewById(R.id.popuplin);
    openPlayerButton.setOnClickListener(v -> {
        // Built like the playlist branch of buildVideoPlayerIntent but without a seek position;
        // for index -1 it is replaced by that method's URI intent.
        Intent playerIntent = new Intent(FloatWindowService.this, VideoPlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("video_index", PlaybackState.currentIndex);
        bundle.putSerializable("video_list", PlaybackState.playlist);
        playerIntent.putExtra("video_info", bundle);
        playerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (PlaybackState.currentIndex == -1) playerIntent = buildVideoPlayerIntent(FloatWindowService.this);
                    PlaybackState.lastPlaylist = PlaybackState.playlist;
        if (floatView != null) {
	        PlaybackState.player.stop();
	        PlaybackState.player.release();
        	PlaybackState.player=null;
            windowManager.removeViewImmediate(container);
            floatView = null;
            container = null;
        }
        startActivity(playerIntent);
        stopService(new Intent(FloatWindowService.this, FloatWindowService.class));
                                                                   });
        VideoSource source = null;
    // Single-file mode titles the video with the last '/'-separated part of the URI string; for
    // example, a URI ending in "/clip.mp4" gives "clip.mp4".
    if(PlaybackState.currentIndex==-1) {
        File file = new File(String.valueOf(fileUri));
        source = new VideoSource(String.valueOf(fileUri));

            source.setTitle(file.getName());

    // Resumes at seekTime when the starter asked for a seek.
    if(seekOnStart) {
        videoView.play(source,true,seekTime);
    }
	    else {videoView.play(source);}
    }
    else
    {
	    // Falls back to the alternate path when getPath is null.
	    String videoPath =playlist.get(currentIndex).getPath()!=null ?playlist.get(currentIndex).getPath(): playlist.get(currentIndex).getAlternatePath();

	    File file =new File(videoPath);
		    // A missing file leaves the view idle here; unlike playNext, it does not move on to
		    // the next entry.
		    if(file.exists()){
		    source = new VideoSource(String.valueOf(Uri.fromFile(file)));
		    source.setTitle( playlist.get(currentIndex).getTitle() );    if(seekOnStart) {
			    videoView.play(source,true,seekTime);
		    }
		    else {videoView.play(source);}

	    }}
	// Runs in both modes and also puts the service in the foreground.
	updateNotification();
}
        // Not sticky: if the system kills the service, it is not restarted with a null intent.
        return Service.START_NOT_STICKY;
	}

	public void updateNotification() {
		// The channel id is the app name; creating a channel that already exists does no harm, so
		// this runs on every update.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			String channelId = getString(R.string.app_name);
			CharSequence name = "MyBackService";
			int importance = NotificationManager.IMPORTANCE_LOW; //Set the importance level

			NotificationChannel channel = new NotificationChannel(channelId, name, importance);
			notificationManager.createNotificationChannel(channel);
		}
		// In single-file mode the track name is the last part of the URI string.
		File videoFile = new File(String.valueOf(fileUri));


		notificationViews = new RemoteViews(getPackageName(), R.layout.status_bar);
		notificationViews.setViewVisibility(R.id.status_bar_album_art, View.VISIBLE);
		Intent notificationIntent = new Intent(this, FloatWindowService.class);
		notificationIntent.setAction("com.example.foregroundservice.action.main");
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

		Intent playIntent = new Intent(this, FloatWindowService.class);
		playIntent.setAction("com.example.foregroundservice.action.play");
		// Each control has its own action string, so these PendingIntents stay distinct even
		// though all use request code 0.
		PendingIntent playPendingIntent = PendingIntent.getService(this, 0,
				playIntent, 0);

		Intent nextIntent = new Intent(this, FloatWindowService.class);
		nextIntent.setAction("com.example.foregroundservice.action.next");

		PendingIntent nextPendingIntent = PendingIntent.getService(this, 0,
				nextIntent, 0);

		Intent closeIntent = new Intent(this, FloatWindowService.class);
		closeIntent.setAction("com.example.foregroundservice.action.stopforeground");

		PendingIntent closePendingIntent = PendingIntent.getService(this, 0,closeIntent, 0);

		Intent openPlayerIntent = new Intent(this, FloatWindowService.class);
		openPlayerIntent.setAction("com.example.foregroundservice.action.init");

		PendingIntent openPlayerPendingIntent = PendingIntent.getService(this, 0,openPlayerIntent, 0);



		notificationViews.setOnClickPendingIntent(R.id.status_bar_play, playPendingIntent);
		notificationViews.setOnClickPendingIntent(R.id.status_bar_next, nextPendingIntent);
		notificationViews.setOnClickPendingIntent(R.id.noti, openPlayerPendingIntent);
		notificationViews.setOnClickPendingIntent(R.id.status_bar_collapse, closePendingIntent);

		notificationViews.setImageViewResource(R.id.status_bar_album_art, R.drawable.ic_launcher_round);

		// The icon reflects play-when-ready at the moment of the update; the play action and
		// playNext call this again after a change.
		if (videoView.getPlayWhenReady()) {
			notificationViews.setImageViewResource(R.id.status_bar_play,
					R.drawable.apollo_holo_dark_pause);
		} else {
			notificationViews.setImageViewResource(R.id.status_bar_play,
					R.drawable.apollo_holo_dark_play);
		}


		// Index -1 shows the file name; any other index shows the title from
		// PlaybackState.playlist.
		notificationViews.setTextViewText(R.id.status_bar_track_name, currentIndex == -1 ? videoFile.getName() : PlaybackState.playlist.get(currentIndex).getTitle());



		notificationBuilder =  new NotificationCompat.Builder(this,getString(R.string.app_name));

		notificationBuilder.setOngoing(true);
		notificationBuilder.setSound(null);
		notificationBuilder.setVibrate(null);
		notificationBuilder.setSmallIcon( R.mipmap.ic_launcher );
		notificationBuilder.c( 1 );
		notificationBuilder.a(notificationViews );
if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
	notificationBuilder.a(2);
}



		// notify and startForeground share id 101, so both refer to one notification, which each
		// update replaces.
		notificationManager.notify(101,notificationBuilder.build());
		startForeground (101, notificationBuilder.build());
	}

	private View.OnTouchListener dragListener = new DragTouchListener(this);

	/**
	 * A no-op base, so SlideEndListener overrides only onAnimationEnd; as an inner class, its
	 * subclasses need an enclosing service instance.
	 */
	class EmptyAnimationListener implements Animation.AnimationListener {
		@Override
		public void onAnimationEnd(Animation animation) {
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}
	}

	/**
	 * Animates the window from its current position to a target. Sliding out, the target is half
	 * the screen width in x and minus half the screen height in y; with dismissAfter true, it is
	 * the saved position. The duration is the larger offset divided by the screen height, times
	 * 400 ms; for example, a 960 px move on a 1920 px tall screen lasts 200 ms. When the animation
	 * ends, SlideEndListener shows or dismisses the popup.
	 */
	protected void slideWindow (final WindowManager.LayoutParams params, final boolean dismissAfter) {
		final int slideTargetY = (-getResources().getDisplayMetrics().heightPixels / 2);
		final int slideTargetX = (getResources().getDisplayMetrics().widthPixels / 2);

		final int startX = params.x;
		final int startY = params.y;

		if(!dismissAfter) {
			// The start is saved only when sliding out, so the return slide goes back there.
			savedX = startX;
			savedY = startY;
		}

		// The delta is start minus target because WindowSlideAnimation subtracts it; for example,
		// x 100 with target 540 gives -440.
		final int deltaX = params.x - (dismissAfter ? savedX : slideTargetX);
		final int deltaY = params.y - (dismissAfter ? savedY : slideTargetY);

		float ratio = Math.max(Math.abs(deltaX), Math.abs(deltaY)) / (float)(getResources().getDisplayMetrics().heightPixels);
		int duration = (int)(ratio * 400);

		Animation animation = new WindowSlideAnimation(this, params, startX, deltaX, startY, deltaY);
		animation.setDuration(duration);
		animation.setInterpolator(new AccelerateInterpolator());
		animation.setAnimationListener(new SlideEndListener(this, dismissAfter));
		floatView.startAnimation(animation);
	}
	/**
	 * Rebuilt on every updateNotification.
	 */
	public static RemoteViews notificationViews=null;
    NotificationCompat.Builder notificationBuilder=null;

}
