/*
 * Robolectric tests of selecting several folders at once in the folder list, on an 800dp-tall
 * screen so that every row is laid out as a child of the ListView. Setup creates folder A with two
 * videos and folders B and C with one each under a temporary root, starts MainActivity, and finds
 * the folder fragment and its ListView. The static helpers longPress, mode and item drive the
 * contextual action mode, and VideoSelectionTest reuses them. mode reads the fragment's private
 * actionMode field by reflection, so renaming that field breaks both test classes.
 */
package app.folders.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import com.mv.mvplayer.Activities.MainActivity;
import com.mv.mvplayer.Host;
import com.mv.mvplayer.R;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class FolderSelectionTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private Fragment f;
    private ListView rv;
    private File a1, a2, b1, c1;

    @Before
    public void setUp() throws IOException {
        File r = tmp.getRoot();
        a1 = Host.mp4(new File(r, "A"), "a1.mp4", 1000, 640, 480);
        a2 = Host.mp4(new File(r, "A"), "a2.mp4", 1000, 640, 480);
        b1 = Host.mp4(new File(r, "B"), "b1.mp4", 1000, 640, 480);
        c1 = Host.mp4(new File(r, "C"), "c1.mp4", 1000, 640, 480);
        Host.start(r);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        Host.idle();
        f = main.getFragmentManager().findFragmentByTag("FoldersFragment");
        rv = main.findViewById(R.id.rv_folders);
    }

    static void longPress(ListView rv, int i) {
        View row = rv.getChildAt(i);
        long t = SystemClock.uptimeMillis();
        // The touch lands in the centre of the row, in ListView coordinates.
        float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moving the main looper past the long-press timeout lets the pending long press fire
        // before the finger lifts; the extra 100 ms gives some margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // The up event ends the gesture after the long press has already been handled.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        Host.idle();
    }

    static ActionMode mode(Fragment f) {
        // Null once the mode has finished, which the tests assert to show that the selection
        // ended.
        return ReflectionHelpers.getField(f, "actionMode");
    }

    // A tap on the action mode's menu item.
    static void item(Fragment f, int id) {
        // Invokes the menu item as a tap would, then lets queued work run so its effects are
        // visible.
        mode(f).getMenu().performIdentifierAction(id, 0);
        Host.idle();
    }

    private static String text(int id) {
        // Reads a TextView from the most recently shown dialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    // Job 5: long-press selects, taps add rows, Details for one and several, Cancel keeps all, Delete removes the folders' videos.
    @Test
    public void selectDetailsDelete() {
        // Row 0 is folder A.
        longPress(rv, 0);
        assertEquals("1 selected", mode(f).getTitle());
        item(f, R.id.menu_details);
        // Details for one folder show its name, path, video count, and the byte total of a1 and a2
        // followed by " B".
        assertEquals(List.of("A", a1.getParent(), "2", (a1.length() + a2.length()) + " B"),
                List.of(text(R.id.folder_name), text(R.id.folder_path), text(R.id.total_videos), text(R.id.size)));
        // While the mode is active, a plain click adds row 1 (B) to the selection instead of
        // opening it.
        rv.getChildAt(1).performClick();
        Host.idle();
        assertEquals("2 selected", mode(f).getTitle());
        item(f, R.id.menu_details);
        assertEquals("2", text(R.id.total_selected));
        // The size sums the bytes of all three videos in A and B.
        assertEquals((a1.length() + a2.length() + b1.length()) + " B", text(R.id.video_size));
        item(f, R.id.menu_delete);
        // Cancel keeps the files, the rows and the selection.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        Host.idle();
        assertTrue(a1.exists() && a2.exists() && b1.exists());
        assertEquals(List.of("A", "B", "C"), Host.texts(rv, R.id.tv_folder_name));
        assertEquals("2 selected", mode(f).getTitle());
        item(f, R.id.menu_delete);
        // Confirming deletes the videos of A and B, reloads the list down to C, ends the action
        // mode and refreshes MainActivity.videos.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Host.idle();
        assertFalse(a1.exists() || a2.exists() || b1.exists());
        assertEquals(List.of("C"), Host.texts(rv, R.id.tv_folder_name));
        assertNull(mode(f));
        assertEquals(1, MainActivity.videos.size());
        assertEquals(c1.getPath(), MainActivity.videos.get(0).getPath());
    }

    // The screen rotates while the deletion waits to run: the folder's videos are still deleted
    // and the new screen reloads.
    @Test
    public void rotateWhileDeleting() {
        longPress(rv, 0);
        item(f, R.id.menu_delete);
        // From here work is held back until tasks.run, so the activity is recreated between the
        // confirmation and the deletion.
        Runnable tasks = Host.holdTasks();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        controller.recreate();
        tasks.run();
        // Only A was selected, so B and C remain and the reload finds two videos.
        assertFalse(a1.exists() || a2.exists());
        assertEquals(2, MainActivity.videos.size());
    }

    // Deselecting the last row ends the action mode, so the next tap opens the folder.
    @Test
    public void deselectLastEndsMode() {
        // Row 1 (B) is long-pressed, then clicked again to deselect it, which ends the mode.
        longPress(rv, 1);
        rv.getChildAt(1).performClick();
        Host.idle();
        // With no mode active, a click on A opens it and adds the fragment tagged open_folder.
        rv.getChildAt(0).performClick();
        Host.idle();
        assertNotNull(main.getFragmentManager().findFragmentByTag("open_folder"));
    }
}
