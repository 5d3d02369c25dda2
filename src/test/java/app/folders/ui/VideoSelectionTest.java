/*
 * Robolectric tests of selecting several videos inside folder A. Setup writes three videos with
 * different durations and resolutions, fixes a2's modification time, starts MainActivity, clicks
 * the only folder, and takes the open_folder fragment and its video ListView. The tests drive the
 * action mode through FolderSelectionTest's helpers and check the details text through the latest
 * AlertDialog's message.
 */
package app.folders.ui;

import static app.folders.ui.FolderSelectionTest.item;
import static app.folders.ui.FolderSelectionTest.longPress;
import static app.folders.ui.FolderSelectionTest.mode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import app.videomodel.Video;

import com.mv.mvplayer.Activities.MainActivity;
import com.mv.mvplayer.Activities.VideoPlayerActivity;
import com.mv.mvplayer.Host;
import com.mv.mvplayer.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class VideoSelectionTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private Fragment f;
    private ListView rv;
    private File a1, a2, a3;

    @Before
    public void setUp() throws IOException {
        File d = new File(tmp.getRoot(), "A");
        a1 = Host.mp4(d, "a1.mp4", 1000, 640, 480);
        a2 = Host.mp4(d, "a2.mp4", 2000, 1280, 720);
        a3 = Host.mp4(d, "a3.mp4", 3000, 640, 480);
        // A fixed timestamp makes the Created Date line of the details message predictable.
        a2.setLastModified(1600000000000L);
        Host.start(tmp.getRoot());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        Host.idle();
        ((ListView) main.findViewById(R.id.rv_folders)).getChildAt(0).performClick();
        Host.idle();
        f = main.getFragmentManager().findFragmentByTag("open_folder");
        rv = main.findViewById(R.id.rv_videos);
    }

    private void tap(String title) {
        // Rows are found by title rather than by position, and the click goes to the row's inner
        // item layout instead of the row view.
        rv.getChildAt(Host.texts(rv, R.id.tv_title).indexOf(title)).findViewById(R.id.video_item_layout).performClick();
        Host.idle();
    }

    private static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    // Job 6: long-press selects, Play opens the player at that row, Details for one and several, Delete asks for write permission, Cancel keeps all, Delete removes the files and ends the selection.
    @Test
    public void selectPlayDetailsDelete() {
        // Long-presses the row titled a2, wherever it sits in the list.
        longPress(rv, Host.texts(rv, R.id.tv_title).indexOf("a2"));
        assertEquals("1 selected", mode(f).getTitle());
        item(f, R.id.menu_play);
        // Play starts VideoPlayerActivity with a video_info bundle holding the list and the index
        // of the chosen row.
        Intent in = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), in.getComponent().getClassName());
        Bundle b = in.getBundleExtra("video_info");
        assertEquals(a2.getPath(), ((List<Video>) b.getSerializable("video_list")).get(b.getInt("video_index")).getPath());
        item(f, R.id.menu_details);
        // The expected date comes from the same fixed instant and the pattern dd/MM/yyyy HH:mm:ss.
        String date = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(new Date(1600000000000L));
        // The 2000 ms duration shows as 02s, and the size is raw bytes followed by B.
        assertEquals("Title : a2\n\nName : a2.mp4\n\nPath : " + a2.getPath() + "\n\nCreated Date : " + date
                + "\n\nVideo Type : video/mp4\n\nResolution : 1280x720\n\nDuration : 02s\n\nSize : "
                + a2.length() + " B", message());
        tap("a1");
        assertEquals("2 selected", mode(f).getTitle());
        item(f, R.id.menu_details);
        assertEquals("Selected Videos : 2\nTotal Size : " + (a1.length() + a2.length()) + " B", message());
        AlertDialog details = ShadowAlertDialog.getLatestAlertDialog();
        // With write permission denied, Delete requests it with request code 1 and opens no new
        // dialog, so the latest dialog is still the details one.
        shadowOf(main.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        item(f, R.id.menu_delete);
        ShadowActivity.PermissionsRequest p = shadowOf(main).getLastRequestedPermission();
        assertEquals(1, p.requestCode);
        assertEquals(List.of(Manifest.permission.WRITE_EXTERNAL_STORAGE), List.of(p.requestedPermissions));
        assertSame(details, ShadowAlertDialog.getLatestAlertDialog());
        // Once the permission is granted, Delete opens a confirmation; its negative button keeps
        // both files and all three rows.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        item(f, R.id.menu_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Host.idle();
        assertTrue(a1.exists() && a2.exists());
        assertEquals(3, rv.getChildCount());
        item(f, R.id.menu_delete);
        // The positive button deletes a1 and a2, ends the mode, and leaves only a3 in the list and
        // in MainActivity.videos.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertFalse(a1.exists() || a2.exists());
        assertNull(mode(f));
        assertEquals(List.of("a3"), Host.texts(rv, R.id.tv_title));
        assertEquals(1, MainActivity.videos.size());
        assertEquals(a3.getPath(), MainActivity.videos.get(0).getPath());
    }

    // The screen rotates while the deletion waits to run: the file is still deleted and the
    // lists reload.
    @Test
    public void rotateWhileDeleting() {
        longPress(rv, 0);
        item(f, R.id.menu_delete);
        // From here work is held back until tasks.run, so the activity is recreated between the
        // confirmation and the deletion.
        Runnable tasks = Host.holdTasks();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        controller.recreate();
        tasks.run();
        // Exactly one of the three files is gone; which one depends on the order of the rows.
        assertEquals(2, (a1.exists() ? 1 : 0) + (a2.exists() ? 1 : 0) + (a3.exists() ? 1 : 0));
        assertEquals(2, MainActivity.videos.size());
    }

    // Play shows only while one row is selected; deselecting the last row ends the mode, so a tap plays again.
    @Test
    public void playOnlyForOne() {
        // Row 0 is selected first; tapping row 1 below adds a second video, and Play then hides.
        longPress(rv, 0);
        MenuItem play = mode(f).getMenu().findItem(R.id.menu_play);
        List<String> t = Host.texts(rv, R.id.tv_title);
        tap(t.get(1));
        assertFalse(play.isVisible());
        // Deselecting row 1 brings the count back to one, and Play shows again.
        tap(t.get(1));
        assertTrue(play.isVisible());
        // Deselecting row 0 leaves nothing selected and ends the mode, so the next tap on it
        // starts the player.
        tap(t.get(0));
        assertNull(mode(f));
        tap(t.get(0));
        assertNotNull(shadowOf(main).getNextStartedActivity());
    }
}
