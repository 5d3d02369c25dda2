/*
 * Exercises VideoPlayerActivity under Robolectric's shadow MediaPlayer, using three 65-second MP4
 * files a, b and c in a Movies folder. The player is built either from a bundle that holds a
 * serialized Video list and an index, or from a plain ACTION_VIEW file URI. play() then fires the
 * surface callbacks and idles so the player is prepared and started. Each test checks the shadow
 * player's state and data source, and the texts on screen, after taps on the controls or a forced
 * completion. The field p holds the current player screen so the helpers can read from it.
 */
package com.mv.mvplayer.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.videomodel.Video;

import com.mv.mvplayer.Host;
import com.mv.mvplayer.R;
import com.mv.mvplayer.Utils.VideoHistory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File dir;
    private VideoPlayerActivity p;

    @Before
    public void setUp() throws Exception {
        dir = new File(tmp.getRoot(), "Movies");
        // The files are written before Host.start, so the store indexes them and each one is
        // registered with a 65000 ms duration.
        for (String n : new String[]{"a", "b", "c"}) Host.mp4(dir, n + ".mp4", 65000, 320, 240);
        Host.start(tmp.getRoot());
    }

    // Job 7: a tapped video row opens the player, which plays that entry and shows its title.
    @Test
    public void tapPlaysEntry() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle();
        // Only the Movies folder exists, so the first folder row opens it.
        main.findViewById(R.id.folder_item_layout).performClick();
        Host.idle();
        // Row 1 is tapped, so the intent must carry index 1 along with the whole three-entry list.
        View row = ((ViewGroup) main.findViewById(R.id.rv_videos)).getChildAt(1);
        String title = ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
        row.findViewById(R.id.video_item_layout).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        Bundle b = intent.getBundleExtra("video_info");
        assertEquals(1, b.getInt("video_index"));
        assertEquals(3, ((List<?>) b.getSerializable("video_list")).size());
        p = play(intent);
        assertEquals(State.STARTED, shadowOf(p.mediaPlayer).getState());
        assertSource(title);
        assertEquals(title, text(R.id.top_title));
        p.findViewById(R.id.top_back).performClick();
        assertTrue(p.isFinishing());
    }

    // Job 8: a file URI sent with ACTION_VIEW plays; at its end it plays again, or with repeat on
    // nothing follows.
    @Test
    public void viewIntentPlaysUri() {
        Uri uri = Uri.fromFile(new File(dir, "c.mp4"));
        p = play(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/mp4"));
        assertEquals(State.STARTED, shadowOf(p.mediaPlayer).getState());
        // The data source is the URI string rather than a file path, so the player opened the URI
        // as it was given.
        assertEquals(DataSource.toDataSource(uri.toString()), shadowOf(p.mediaPlayer).getDataSource());
        MediaPlayer done = p.mediaPlayer;
        shadowOf(done).invokeCompletionListener();
        Host.idle();
        // Completion builds a new MediaPlayer for the same URI rather than restarting the old one.
        assertNotSame(done, p.mediaPlayer);
        assertEquals(State.STARTED, shadowOf(p.mediaPlayer).getState());
        assertEquals(DataSource.toDataSource(uri.toString()), shadowOf(p.mediaPlayer).getDataSource());
        // commit() stores the flag at once, before the next completion reads it.
        p.getSharedPreferences("share", 0).edit().putBoolean("repeat", true).commit();
        shadowOf(p.mediaPlayer).invokeCompletionListener();
        assertFalse(p.isFinishing());
    }

    // A start with a seek seeks only the first entry; next and previous release the old player
    // and stop at the ends of the list; each loaded entry goes to the front of the history.
    @Test
    public void nextPreviousAndHistory() {
        // Starts at entry 1, which is b, with a 3000 ms seek that only this first load should
        // apply.
        p = play(intent(1, "a", "b", "c").putExtra("video_seek", 3000L));
        MediaPlayer first = p.mediaPlayer;
        assertTrue(first.getCurrentPosition() >= 3000);
        p.findViewById(R.id.bottom_next).performClick();
        Host.idle();
        // END is the shadow state after release, so moving to the next entry frees the old player.
        assertEquals(State.END, shadowOf(first).getState());
        assertEquals(State.STARTED, shadowOf(p.mediaPlayer).getState());
        assertTrue(p.mediaPlayer.getCurrentPosition() < 3000);
        // This previous click returns to b before the loop starts.
        p.findViewById(R.id.bottom_previous).performClick();
        // Starting from b: previous gives a, previous stays on a at the start, then next gives b,
        // then c, then stays on c at the end, which spells aabcc.
        int[] buttons = {R.id.bottom_previous, R.id.bottom_previous, R.id.bottom_next, R.id.bottom_next, R.id.bottom_next};
        StringBuilder titles = new StringBuilder();
        for (int id : buttons) {
            p.findViewById(id).performClick();
            titles.append(text(R.id.top_title));
        }
        assertEquals("aabcc", titles.toString());
        assertSource("c");
        StringBuilder history = new StringBuilder();
        for (Video v : VideoHistory.getHistory(p)) history.append(v.getTitle());
        // The loads ran in the order b, c, b, a, b, c; moving each one to the front leaves c, b,
        // a.
        assertEquals("cba", history.toString());
    }

    // Play/pause toggles, the scale button cycles the modes, lock hides the controls and ignores touch and back.
    @Test
    public void controls() {
        p = play(intent(0, "a"));
        p.findViewById(R.id.bottom_pause).performClick();
        assertEquals(State.PAUSED, shadowOf(p.mediaPlayer).getState());
        p.findViewById(R.id.bottom_pause).performClick();
        assertEquals(State.STARTED, shadowOf(p.mediaPlayer).getState());
        StringBuilder modes = new StringBuilder();
        // Each click moves to the next scale mode and shows its name in tv_info, so four clicks
        // give four names.
        for (int i = 0; i < 4; i++) {
            p.findViewById(R.id.bottom_fullscreen).performClick();
            modes.append(text(R.id.tv_info)).append(',');
        }
        assertEquals("Crop,Stretch,100%,Fit Screen,", modes.toString());
        p.findViewById(R.id.bottom_lock).performClick();
        assertEquals(View.INVISIBLE, p.findViewById(R.id.bottom_pause).getVisibility());
        // While the screen is locked, the controller does not consume touches and returns false
        // for a down event.
        assertFalse(p.controller.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        p.onBackPressed();
        assertFalse(p.isFinishing());
        p.findViewById(R.id.bottom_lock).performClick();
        assertEquals(View.VISIBLE, p.findViewById(R.id.bottom_pause).getVisibility());
        p.onBackPressed();
        assertTrue(p.isFinishing());
    }

    // The repeat button toggles "repeat" in the "share" prefs; completion then plays the next entry, else the same.
    @Test
    public void repeatAndCompletion() {
        p = play(intent(0, "a", "b"));
        View repeat = p.findViewById(R.id.ib_repeat);
        repeat.performClick();
        assertTrue(p.getSharedPreferences("share", 0).getBoolean("repeat", false));
        shadowOf(p.mediaPlayer).invokeCompletionListener();
        assertSource("b");
        repeat.performClick();
        assertFalse(p.getSharedPreferences("share", 0).getBoolean("repeat", true));
        MediaPlayer done = p.mediaPlayer;
        shadowOf(done).invokeCompletionListener();
        // With repeat off, a new player is created for b again instead of the old one being
        // reused.
        assertNotSame(done, p.mediaPlayer);
        assertSource("b");
    }

    // A playlist entry without a path finishes the player instead of crashing.
    @Test
    public void missingPathFinishes() {
        // Both a null path and an empty path must end with the player finishing right after setup.
        for (String path : new String[]{null, ""}) {
            Video v = new Video(0, path, "x", "x", 0, 0, "", 0, "video/mp4");
            assertTrue(Robolectric.buildActivity(VideoPlayerActivity.class, intent(0, v)).setup().get().isFinishing());
        }
    }

    private void assertSource(String name) {
        assertEquals(DataSource.toDataSource(new File(dir, name + ".mp4").getPath()),
                shadowOf(p.mediaPlayer).getDataSource());
    }

    private String text(int id) {
        return ((TextView) p.findViewById(id)).getText().toString();
    }

    /**
     * Builds one Video per name with the path dir/name.mp4, both text fields set to the name, and
     * the first argument set to the entry's position.
     */
    private Intent intent(int index, String... names) {
        Video[] list = new Video[names.length];
        for (int i = 0; i < names.length; i++)
            list[i] = new Video(i, new File(dir, names[i] + ".mp4").getPath(), names[i], names[i], 0, 0, "", 0, "video/mp4");
        return intent(index, list);
    }

    /** The player's intent for that entry of the list, as the lists send it. */
    public static Intent intent(int index, Video... list) {
        Bundle b = new Bundle();
        // putSerializable needs a Serializable value, so the entries are copied into an ArrayList.
        b.putSerializable("video_list", new ArrayList<>(List.of(list)));
        b.putInt("video_index", index);
        return new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("video_info", b);
    }

    /** Starts the player and creates its surface, as the host does; the player's prepared event arrives. */
    public static VideoPlayerActivity play(Intent intent) {
        // The empty source is set up again before the player is created, so the new MediaPlayer
        // has duration info at once.
        Host.mediaPlayers();
        VideoPlayerActivity p = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        ShadowSurfaceView.FakeSurfaceHolder h = shadowOf(p.surfaceView).getFakeSurfaceHolder();
        // Robolectric's fake holder does not call surfaceCreated itself, so the test calls each
        // registered callback as a real surface would.
        for (SurfaceHolder.Callback c : h.getCallbacks()) c.surfaceCreated(h);
        // Idling lets the prepared event reach the player before the test reads its state.
        Host.idle();
        return p;
    }
}
