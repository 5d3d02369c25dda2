/*
 * Checks the menus and dialogs around MainActivity and the two player screens: the rate dialog on
 * back, sharing, up navigation, the exit paths, the pop-up menu, the music entry, and how the
 * player closes after its ad. start() writes one three-second MP4 before Host.start, then builds
 * MainActivity and idles it. Started activities are read one at a time through next(), so a null
 * result shows that nothing else was started.
 */
package com.mv.mvplayer.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import com.mv.mvplayer.Host;
import com.mv.mvplayer.R;
import com.mvplayer.harjot.MusicDNA.activities.HomeActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MainActivity main;
    private File video;

    @Before
    public void start() throws Exception {
        // The file must exist before Host.start, which indexes the folder and registers each
        // indexed file as playable.
        video = Host.mp4(new File(tmp.getRoot(), "Movies"), "a.mp4", 3000, 320, 240);
        Host.start(tmp.getRoot());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle();
    }

    private Intent next() {
        // Takes the next intent that MainActivity started from the shadow, or null when none
        // remains.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * The listing path shared by the market URI and the web URI checked below.
     */
    private static final String STORE = "details?id=com.mv.mvplayer";

    // Back at the root shows the rate dialog; Rate and the stars open the market listing, Exit finishes.
    @Test
    public void rateUs() {
        // At the root, back shows the rate dialog instead of finishing.
        main.onBackPressed();
        Host.idle();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.buttonRateUs).performClick();
        assertEquals("market://" + STORE, next().getDataString());
        View stars = d.findViewById(R.id.ratingBar);
        // A touch down on the stars starts nothing; only the up that completes the touch opens the
        // listing.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertNull(next());
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(Intent.ACTION_VIEW, next().getAction());
        assertFalse(main.isFinishing());
        d.findViewById(R.id.buttonExit).performClick();
        assertTrue(main.isFinishing());
    }

    // Without an app for market:, Rate opens the web listing.
    @Test
    public void rateUsWeb() {
        // With activity checking on, an intent that no activity resolves fails to start. Only the
        // web listing is given a resolver, so the market intent fails and Rate falls back to the
        // web one.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + STORE));
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        main.onBackPressed();
        Host.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonRateUs).performClick();
        assertEquals(web.getData(), next().getData());
    }

    // Share sends the store link through a chooser; up pops the back stack, at the root goes back.
    @Test
    public void optionsMenu() {
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_share));
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/" + STORE, send.getStringExtra(Intent.EXTRA_TEXT));
        ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(0).performClick();
        Host.idle();
        shadowOf(main).clickMenuItem(android.R.id.home);
        Host.idle();
        assertEquals(1, main.getFragmentManager().getBackStackEntryCount());
        assertNotNull(main.findViewById(R.id.rv_folders));
        assertFalse(main.isFinishing());
        // A second up at the root finishes without the rate dialog that back would show.
        shadowOf(main).clickMenuItem(android.R.id.home);
        Host.idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(main.isFinishing());
    }

    // The options menu's exit finishes.
    @Test
    public void exit() {
        assertTrue(shadowOf(main).clickMenuItem(R.id.exit));
        assertTrue(main.isFinishing());
    }

    // The view whose onClick is showPopUpMenu shows the pop-up menu; its exit finishes.
    @Test
    public void popUpMenu() {
        ViewGroup bar = (ViewGroup) main.findViewById(R.id.toolbar).getParent();
        // The view after the toolbar in the same parent is the one wired to showPopUpMenu.
        bar.getChildAt(1).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        // The listener is called directly with the exit item, as a tap on that item would call it.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.exit));
        assertTrue(main.isFinishing());
    }

    // Music starts HomeActivity; the never-loaded interstitial adds nothing.
    @Test
    public void music() {
        ViewGroup nav = main.findViewById(R.id.navigation);
        // The third navigation item is Music.
        nav.getChildAt(2).performClick();
        Host.idle();
        assertEquals(HomeActivity.class.getName(), next().getComponent().getClassName());
        assertNull(next());
        assertFalse(main.isFinishing());
    }

    // An explicit intent opens the second player screen with its layout.
    @Test
    public void betterPlayer() {
        BetterVideoPlayerActivity a = Robolectric.buildActivity(BetterVideoPlayerActivity.class,
                new Intent(main, BetterVideoPlayerActivity.class)).setup().get();
        ViewGroup content = a.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
        assertFalse(a.isFinishing());
    }

    // The player's no-fill interstitial keeps it open; only a closed ad finishes it.
    @Test
    public void playerAd() {
        VideoPlayerActivity p = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(video))).setup().get();
        Host.idle();
        assertFalse(p.isFinishing());
        // The listener is built around the player that it finishes.
        new VideoAdListener(p).onAdClosed();
        assertTrue(p.isFinishing());
    }
}
