/*
 * Drives MainActivity and SplashActivity under Robolectric over a media store indexed from a
 * temporary folder that holds three small MP4 files in two folders. Each test builds the activity
 * and idles the main looper so that background loads deliver their results. It then reads the
 * shown texts through Host.texts to check folder lists, video details, search, navigation and
 * history. The store and files are rebuilt before every test, but MainActivity.videos and the
 * splash fonts are static, so they outlive a single activity.
 */
package com.mv.mvplayer.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toolbar;

import com.mv.mvplayer.Host;
import com.mv.mvplayer.R;
import com.mv.mvplayer.Utils.VideoHistory;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import mediastore.MediaStoreProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private MediaStoreProvider store;

    @Before
    public void setUp() throws IOException {
        // Host.start indexes the folder while it is still empty and grants the storage
        // permissions; the files are added only afterwards.
        store = Host.start(tmp.getRoot());
        add("Movies", "Red.mp4", 61000, 640, 480);
        add("Movies", "blue.mp4", 5000, 1280, 720);
        add("Clips", "bored.mp4", 1000, 320, 240);
    }

    /**
     * Writes one MP4 and re-indexes the whole root, so after setUp the store holds all three
     * files: two in Movies and one in Clips.
     */
    private void add(String dir, String name, long ms, int w, int h) throws IOException {
        Host.mp4(new File(tmp.getRoot(), dir), name, ms, w, h);
        store.index(tmp.getRoot());
    }

    private MainActivity main() {
        // setup() runs the activity through resume; idling afterwards lets the media load finish
        // and fill the views.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle();
        return a;
    }

    private static List<String> titles(MainActivity a, int list) {
        return Host.texts(a.findViewById(list), R.id.tv_title);
    }

    @Test // splash: fonts from assets, MainActivity after 500 ms, not before
    public void splash() {
        // The fonts are static and may be left over from an earlier test, so clearing them shows
        // that create itself loads them.
        SplashActivity.introFont = SplashActivity.gidoleFont = null;
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class, launch).create().get();
        assertNotNull(SplashActivity.introFont);
        assertNotNull(SplashActivity.gidoleFont);
        // Idling 499 ms and then 1 ms more pins the delayed start of MainActivity to exactly 500
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertNull(shadowOf(s).getNextStartedActivity());
        assertFalse(s.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertTrue(s.isFinishing());
    }

    @Test // without permissions: request code 1, nothing loaded; the answer loads sorted folders
    public void folders() {
        // With read access denied, the activity asks for the permission instead of loading.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity a = main();
        assertEquals(1, shadowOf(a).getLastRequestedPermission().requestCode);
        assertNull(a.findViewById(R.id.rv_folders));
        // The permission answer is passed directly with empty arrays, and that alone is enough to
        // start the load.
        a.onRequestPermissionsResult(1, new String[0], new int[0]);
        Host.idle();
        View rv = a.findViewById(R.id.rv_folders);
        assertEquals(List.of("Clips", "Movies"), Host.texts(rv, R.id.tv_folder_name));
        // Clips holds one video and Movies holds two, which gives these counts in folder order.
        assertEquals(List.of("Videos 1", "Videos 2"), Host.texts(rv, R.id.tv_total_videos));
        assertEquals("Video Player", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test // leaving the app while the media loads: the folders show on return
    public void leftWhileLoading() {
        // Holding the AsyncTasks lets the test stop the activity before the load runs, so the
        // result arrives while the activity is stopped.
        Runnable load = Host.holdTasks();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.pause().saveInstanceState(new Bundle()).stop();
        load.run();
        c.restart().start().resume();
        Host.idle();
        assertEquals(List.of("Clips", "Movies"), Host.texts(c.get().findViewById(R.id.rv_folders), R.id.tv_folder_name));
    }

    @Test // tapping a folder lists its videos with their details; back returns to folders
    public void openFolder() {
        MainActivity a = main();
        ((ListView) a.findViewById(R.id.rv_folders)).getChildAt(1).findViewById(R.id.folder_item_layout).performClick();
        Host.idle();
        View rv = a.findViewById(R.id.rv_videos);
        assertEquals(List.of("Red", "blue"), Host.texts(rv, R.id.tv_title));
        // 61000 ms formats as 01:01 and 5000 ms as 05s.
        assertEquals(List.of("01:01", "05s"), Host.texts(rv, R.id.tv_duration));
        assertEquals(List.of("640x480", "1280x720"), Host.texts(rv, R.id.tv_resolution));
        // Every generated MP4 is 240 bytes: a 16-byte ftyp box, a 216-byte moov box and an 8-byte
        // mdat box.
        assertEquals(List.of("240 B", "240 B"), Host.texts(rv, R.id.tv_size));
        ImageView thumb = rv.findViewById(R.id.iv_video_thumb);
        assertEquals(R.drawable.default_video, shadowOf(thumb.getDrawable()).getCreatedFromResId());
        assertEquals("Movies", a.getActionBar().getTitle());
        a.onBackPressed();
        Host.idle();
        assertNull(a.findViewById(R.id.rv_videos));
        assertEquals(List.of("Clips", "Movies"), Host.texts(a.findViewById(R.id.rv_folders), R.id.tv_folder_name));
    }

    @Test // search shows videos filtered by title ignoring case, also for a new query of the same length; collapsing shows folders
    public void search() {
        MainActivity a = main();
        MenuItem item = ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search);
        item.expandActionView();
        Host.idle();
        // Expanding the search item swaps the folder list for the song list before any query is
        // typed.
        assertEquals(View.GONE, a.findViewById(R.id.rv_folders).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rv_songs).getVisibility());
        ((SearchView) item.getActionView()).setQuery("rE", false);
        Host.idle();
        // rE matches both Red and bored once case is ignored.
        assertEquals(List.of("Red", "bored"), titles(a, R.id.rv_songs));
        ((SearchView) item.getActionView()).setQuery("bl", false);
        Host.idle();
        assertEquals(List.of("blue"), titles(a, R.id.rv_songs));
        item.collapseActionView();
        assertEquals(View.VISIBLE, a.findViewById(R.id.rv_folders).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rv_songs).getVisibility());
    }

    @Test // bottom navigation: history lists played videos, home all videos
    public void history() {
        MainActivity a = main();
        // videos is a static list filled by the load; entries 0 and 1 are Red and blue.
        VideoHistory.save(a, MainActivity.videos.get(0));
        VideoHistory.save(a, MainActivity.videos.get(1));
        ViewGroup nav = a.findViewById(R.id.navigation);
        nav.getChildAt(1).performClick();
        Host.idle();
        // History shows the last saved video first.
        assertEquals(List.of("blue", "Red"), titles(a, R.id.rv_videos));
        assertEquals("History", a.getActionBar().getTitle());
        nav.getChildAt(0).performClick();
        Host.idle();
        assertEquals(List.of("Red", "blue", "bored"), titles(a, R.id.rv_videos));
        assertEquals("Home", a.getActionBar().getTitle());
    }
}
