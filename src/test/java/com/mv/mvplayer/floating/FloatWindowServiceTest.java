/*
 * Tests the floating-window player service from end to end. A VideoPlayerActivity plays a
 * temporary folder of two files, its popup or background button starts FloatWindowService with
 * extras naming the entry and the time, and the service is then built from that intent and run.
 * Playback state lives in static PlaybackState and PopupHelper fields shared by all tests, so
 * setUp clears them first. Helpers step the main looper's clock so playback moves, send
 * notification actions as start commands, and read the title from the inflated notification;
 * positions are checked as lower bounds.
 */
package com.mv.mvplayer.floating;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.videomodel.Video;

import com.mv.mvplayer.Activities.VideoPlayerActivity;
import com.mv.mvplayer.Host;
import com.mv.mvplayer.R;
import com.mv.mvplayer.Utils.PlaybackState;
import com.mv.mvplayer.Utils.VideoProvider;

import java.io.File;
import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowServiceTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private List<Video> vids;

    @Before
    public void setUp() throws Exception {
        // Without this reset, static state left by an earlier test would carry its player or popup
        // into this one.
        PlaybackState.player = null;
        PlaybackState.playlist = new ArrayList<>();
        PlaybackState.currentIndex = 0;
        PopupHelper.popupWindow = null;
        File dir = tmp.getRoot();
        Host.mp4(dir, "a.mp4", 5000, 320, 240);
        Host.mp4(dir, "b.mp4", 5000, 320, 240);
        Host.start(dir);
        // Host.start runs after both files exist, and the list read here is the order the tests
        // index into.
        vids = new VideoProvider(app).getVideosInFolder(dir.getPath());
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private VideoPlayerActivity player() {
        // Starts the player on the first video through the video_info bundle, which carries the
        // index and the whole list.
        Bundle b = new Bundle();
        b.putInt("video_index", 0);
        b.putSerializable("video_list", (Serializable) vids);
        return player(new Intent(app, VideoPlayerActivity.class).putExtra("video_info", b));
    }

    private VideoPlayerActivity player(Intent i) {
        VideoPlayerActivity a = Robolectric.buildActivity(VideoPlayerActivity.class, i).setup().get();
        // surfaceCreated is called directly, with a null holder, and 3 s of clock then pass so
        // playback is under way.
        a.surfaceCreated(null);
        idle(3000);
        return a;
    }

    private FloatWindowService popup() {
        VideoPlayerActivity a = player();
        a.findViewById(R.id.ib_popup).performClick();
        // The popup button's startService is only recorded, so run builds the service from that
        // recorded intent.
        return run(shadowOf(a).getNextStartedService());
    }

    private static FloatWindowService run(Intent i) {
        // Start id 1 for the first start; act later sends id 2.
        FloatWindowService s = Robolectric.buildService(FloatWindowService.class, i).create().startCommand(0, 1).get();
        idle(1000);
        return s;
    }

    static String title(FloatWindowService s) {
        // The notification's RemoteViews are inflated against the service, so the track-name text
        // can be read.
        return Host.texts(shadowOf(s).getLastForegroundNotification().contentView.apply(s, null),
                R.id.status_bar_track_name).get(0);
    }

    private Intent act(FloatWindowService s, String a) {
        // The action is the shared prefix plus play, next, init or stopforeground; the activity
        // that the action started, if any, is returned.
        s.onStartCommand(new Intent(app, FloatWindowService.class).setAction("com.example.foregroundservice.action." + a), 0, 2);
        return shadowOf(app).getNextStartedActivity();
    }

    private static void touch(FloatWindowService s, int action, int x, int y) {
        // Calls the touch listener directly rather than through a window, so only the coordinates
        // within the float view count.
        shadowOf(s.floatView).getOnTouchListener().onTouch(s.floatView, MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    // Popup button after Next: service gets the index playing and its time, the window plays on
    // from there, notification and close work.
    @Test
    public void popupPlaysInWindow() {
        VideoPlayerActivity a = player();
        // Next moves to index 1, and 3 s more play before the popup, so the time handed over
        // exceeds 2 s.
        a.findViewById(R.id.bottom_next).performClick();
        idle(3000);
        a.findViewById(R.id.ib_popup).performClick();
        Intent i = shadowOf(a).getNextStartedService();
        assertEquals(FloatWindowService.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("pos", -1));
        assertTrue(i.getBooleanExtra("seek", false) && i.getBooleanExtra("pop", false));
        int t = i.getIntExtra("timetoseek", 0);
        assertTrue(t > 2000);
        assertTrue(a.isFinishing());
        FloatWindowService s = run(i);
        View c = s.container;
        assertTrue(s.floatView.isAttachedToWindow());
        // run idled 1 s, so the service must have resumed from t and played on rather than
        // starting at zero.
        assertTrue(PlaybackState.player.getCurrentPos() >= t + 1000);
        assertEquals(101, shadowOf(s).getLastForegroundNotificationId());
        assertEquals(vids.get(1).getTitle(), title(s));
        s.floatView.findViewById(R.id.cancel).performClick();
        // Close detaches the container, clears the static player and stops the service.
        assertFalse(c.isAttachedToWindow());
        assertNull(PlaybackState.player);
        assertEquals(FloatWindowService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    // Headset button keeps the preference and plays without a window; without overlay permission popup asks for it.
    @Test
    public void backgroundAndNoPermission() {
        VideoPlayerActivity a = player();
        a.findViewById(R.id.ib_background).performClick();
        assertTrue(app.getSharedPreferences("share", 0).getBoolean("background", false));
        Intent i = shadowOf(a).getNextStartedService();
        // A missing extra would read as true and fail, so this proves pop was sent as false.
        assertFalse(i.getBooleanExtra("pop", true));
        assertTrue(a.isFinishing());
        FloatWindowService s = run(i);
        assertFalse(s.container.isAttachedToWindow());
        assertTrue(PlaybackState.player.getPlayWhenReady());
        // With overlay permission withdrawn, the popup must open the overlay settings for this
        // package and start no service.
        ShadowSettings.setCanDrawOverlays(false);
        a = player();
        a.findViewById(R.id.ib_popup).performClick();
        Intent p = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, p.getAction());
        assertEquals("package:" + app.getPackageName(), p.getDataString());
        assertNull(shadowOf(a).getNextStartedService());
    }

    // Play/pause, drag, double tap with popup, and open in player.
    @Test
    public void windowControls() throws Exception {
        FloatWindowService s = popup();
        s.floatView.findViewById(R.id.playlin).performClick();
        assertFalse(PlaybackState.player.getPlayWhenReady());
        touch(s, MotionEvent.ACTION_DOWN, 100, 100);
        // A real 200 ms pause between press and move; the events carry time 0, so any timing the
        // listener does cannot come from them.
        Thread.sleep(200);
        touch(s, MotionEvent.ACTION_MOVE, 300, 400);
        touch(s, MotionEvent.ACTION_UP, 300, 400);
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) s.container.getLayoutParams();
        // The finger travels (200, 300), and the window ends at (200, 300).
        assertEquals(200, lp.x);
        assertEquals(300, lp.y);
        // Two quick taps at (50, 50) form a double tap; a second later the window sits at half the
        // screen width and PopupHelper's window shows.
        for (int n = 0; n < 2; n++) {
            touch(s, MotionEvent.ACTION_DOWN, 50, 50);
            touch(s, MotionEvent.ACTION_UP, 50, 50);
        }
        idle(1000);
        assertEquals(app.getResources().getDisplayMetrics().widthPixels / 2, lp.x);
        assertTrue(PopupHelper.popupWindow.isShowing());
        s.floatView.findViewById(R.id.popuplin).performClick();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), i.getComponent().getClassName());
        // Open in player hands back index 0 and the full two-entry list.
        Bundle b = i.getBundleExtra("video_info");
        assertEquals(0, b.getInt("video_index"));
        assertEquals(2, ((List<?>) b.getSerializable("video_list")).size());
    }

    // Notification actions: play pauses, next plays the next entry, open hands over to the player, close stops.
    @Test
    public void notificationActions() {
        FloatWindowService s = popup();
        // Playback was running, so play pauses it.
        act(s, "play");
        assertFalse(PlaybackState.player.getPlayWhenReady());
        act(s, "next");
        assertEquals(1, PlaybackState.currentIndex);
        assertEquals(vids.get(1).getTitle(), title(s));
        assertTrue(PlaybackState.player.getPlayWhenReady());
        // init opens the player on the current index, 1, and the service stops.
        Intent i = act(s, "init");
        assertEquals(1, i.getBundleExtra("video_info").getInt("video_index"));
        assertNotNull(shadowOf(app).getNextStoppedService());
        ActivityManager.RunningServiceInfo r = new ActivityManager.RunningServiceInfo();
        r.service = new ComponentName(app, FloatWindowService.class);
        // The service is listed as running in the ActivityManager shadow before stopforeground is
        // sent.
        shadowOf((ActivityManager) app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(r));
        act(s, "stopforeground");
        assertNotNull(shadowOf(app).getNextStoppedService());
    }

    // A file opened from another app: the popup hands pos -1 and its uri; the window plays it from
    // there under the file's name and again at its end, repeat or not; next only toasts; open and
    // "open in player" reopen the player on the uri from where it was.
    @Test
    public void openedUriToPopupAndBack() {
        Uri uri = Uri.fromFile(new File(tmp.getRoot(), "b.mp4"));
        // ACTION_VIEW with a file uri stands for a file opened from another app, with no list
        // behind it.
        VideoPlayerActivity a = player(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/mp4"));
        a.findViewById(R.id.ib_popup).performClick();
        Intent i = shadowOf(a).getNextStartedService();
        assertEquals(-1, i.getIntExtra("pos", 0));
        assertEquals(uri.toString(), i.getStringExtra("uri"));
        FloatWindowService s = run(i);
        assertTrue(s.floatView.isAttachedToWindow());
        // The activity played 3 s before the hand-off, and the window resumes from there.
        assertTrue(PlaybackState.player.getCurrentPos() >= 3000);
        assertEquals("b.mp4", title(s));
        // Repeat is switched on, yet the one file still replays: 2 s later it plays again at under
        // 2 s in.
        app.getSharedPreferences("share", 0).edit().putBoolean("repeat", true).commit();
        idle(2000);
        assertTrue(PlaybackState.player.getPlayWhenReady() && PlaybackState.player.getCurrentPos() < 2000);
        act(s, "next");
        // With no list, next only shows the "No song" toast.
        assertEquals("No song", ShadowToast.getTextOfLatestToast());
        assertEquals(uri, act(s, "init").getData());
        s.floatView.findViewById(R.id.popuplin).performClick();
        Intent o = shadowOf(app).getNextStartedActivity();
        assertEquals(uri, o.getData());
        // player() idles 3 s, so the reopened player must be at least 2 s past video_seek.
        long seek = o.getLongExtra("video_seek", 0);
        assertTrue(seek >= 1000);
        assertTrue(player(o).getCurrentPosition() >= seek + 2000);
    }

    // Files deleted while the window plays: at the end of a gone entry the next that exists plays;
    // with none left, next plays nothing.
    @Test
    public void missingFiles() {
        FloatWindowService s = popup();
        // The playing entry's file is deleted; within 1.5 s the service has moved on to index 1,
        // the next file that exists.
        new File(vids.get(0).getPath()).delete();
        idle(1500);
        assertEquals(1, PlaybackState.currentIndex);
        assertEquals(vids.get(1).getTitle(), title(s));
        new File(vids.get(1).getPath()).delete();
        // Both files are gone, so next plays nothing and the index ends at 0.
        act(s, "next");
        assertEquals(0, PlaybackState.currentIndex);
    }

    // End of a video: the same entry again, or the next one with repeat on.
    @Test
    public void endOfVideo() {
        FloatWindowService s = popup();
        // With repeat off by default, the same entry restarts when it ends, under 1 s in.
        idle(1500);
        assertEquals(0, PlaybackState.currentIndex);
        assertTrue(PlaybackState.player.getCurrentPos() < 1000);
        assertTrue(PlaybackState.player.getPlayWhenReady());
        app.getSharedPreferences("share", 0).edit().putBoolean("repeat", true).commit();
        // With repeat on, the next end moves on to index 1 and keeps playing.
        idle(5000);
        assertEquals(1, PlaybackState.currentIndex);
        assertEquals(vids.get(1).getTitle(), title(s));
        assertTrue(PlaybackState.player.getPlayWhenReady());
    }
}
