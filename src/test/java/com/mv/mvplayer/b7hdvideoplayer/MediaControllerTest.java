/*
 * Tests the player's on-screen controller inside a VideoPlayerActivity started by
 * VideoPlayerActivityTest.play with two videos: a.mp4 registered as 65000 ms long and b.mp4 as
 * 3725000 ms. setUp takes the controller from the surface container. The tests click its buttons,
 * call the seek bar listener directly, and inject raw touches at the window's decor view so
 * gestures take the same dispatch path as real ones. Expected numbers follow from those two
 * durations and the default screen size.
 */
package com.mv.mvplayer.b7hdvideoplayer;

import static com.mv.mvplayer.Activities.VideoPlayerActivityTest.intent;
import static com.mv.mvplayer.Activities.VideoPlayerActivityTest.play;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.videomodel.Video;

import com.mv.mvplayer.Activities.VideoPlayerActivity;
import com.mv.mvplayer.Host;
import com.mv.mvplayer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MediaControllerTest {
    private VideoPlayerActivity p;
    private MediaController c;

    @Before
    public void setUp() {
        Host.playable("/v/a.mp4", 65000);
        Host.playable("/v/b.mp4", 3725000);
        p = play(intent(0, new Video(0, "/v/a.mp4", "a", "a", 0, 0, "", 0, ""),
                new Video(1, "/v/b.mp4", "b", "b", 0, 0, "", 0, "")));
        // The controller is taken as child 2 of the container, so adding or reordering children
        // there breaks every test here.
        c = (MediaController) ((ViewGroup) p.findViewById(R.id.videoSurfaceContainer)).getChildAt(2);
    }

    // The duration shows as mm:ss, with hours only when there are any.
    @Test
    public void timeText() {
        // 65000 ms is 1 min 5 s with no hours, so only mm:ss appears.
        assertEquals("01:05", text(R.id.bottom_time));
        p.findViewById(R.id.bottom_next).performClick();
        Host.idle();
        // After Next the second video plays; 3725000 ms is 1 h 2 min 5 s, so the hour field
        // appears.
        assertEquals("1:02:05", text(R.id.bottom_time));
    }

    // Dragging the seek bar to p of 1000 seeks to duration*p/1000; the bar then follows the position.
    @Test
    public void seekBarScale() {
        p.findViewById(R.id.bottom_next).performClick();
        Host.idle();
        // Pausing keeps the position still while it is read after the seek.
        p.findViewById(R.id.bottom_pause).performClick();
        SeekBar bar = p.findViewById(R.id.bottom_seekbar);
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        l.onStartTrackingTouch(bar);
        // 800 of 1000 on the 3725000 ms video: 3725000 * 800 / 1000 = 2980000 ms, which is 49 min
        // 40 s.
        l.onProgressChanged(bar, 800, true);
        l.onStopTrackingTouch(bar);
        Host.idle();
        assertEquals(2980000, p.getCurrentPosition());
        assertEquals("49:40", text(R.id.bottom_time_current));
        // The bar is set again from the position: 2980000 * 1000 / 3725000 = 800.
        assertEquals(800, bar.getProgress());
        assertFalse(p.isPlaying());
    }

    // After the show animation both bars are in place and opaque, the bottom one at the bottom,
    // and the title keeps room beside the icons, in portrait and in landscape.
    @Test
    public void barsShow() {
        for (String q : new String[]{"port", "land"}) {
            // The portrait pass uses the activity from setUp; for landscape, setUp runs again
            // after the qualifier change, so the layout is inflated for that orientation.
            RuntimeEnvironment.setQualifiers("+" + q);
            if (q.equals("land")) setUp();
            // One second of clock lets the show animation finish before alpha and translation are
            // read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            for (int id : new int[]{R.id.layout_top, R.id.layout_bottom}) {
                assertEquals(q, 1f, p.findViewById(id).getAlpha(), 0f);
                assertEquals(q, 0f, p.findViewById(id).getTranslationY(), 0f);
            }
            // The bottom edge of the bottom bar equals the controller's height, so it sits at the
            // controller's bottom; the next check has the controller fill the container's height.
            assertEquals(q, c.getHeight(), p.findViewById(R.id.layout_bottom).getBottom());
            assertEquals(q, p.findViewById(R.id.videoSurfaceContainer).getHeight(), c.getHeight());
            assertTrue(q, p.findViewById(R.id.top_title).getWidth() >= 100);
        }
    }

    // On a 320 px wide screen a 200 px swipe across the screen's middle seeks 50 s, kept within
    // [0, duration].
    @Test
    public void swipeSeeks() {
        // Pausing keeps playback from moving the position between swipes.
        p.findViewById(R.id.bottom_pause).performClick();
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            // The first swipe goes from x 300 to 0, past the start, so the position clamps to 0;
            // each later swipe goes from 100 to 300, 200 px forward, which is +50 s and then +50 s
            // again, clamped to the 65 s length.
            swipe(i == 0 ? 300 : 100, 235, i == 0 ? 0 : 300, 235);
            seen.append(p.getCurrentPosition()).append(' ').append(text(R.id.tv_info)).append(',');
        }
        // Each entry is the position followed by the info text; at 0 it reads "00s", and at the
        // clamp it reads the full 01:05.
        assertEquals("0 00s / 01:05,50000 50s / 01:05,65000 01:05 / 01:05,", seen.toString());
    }

    // Vertical swipes set the volume on the right half and the brightness on the left; a pinch zooms.
    @Test
    public void volumeBrightnessZoom() {
        AudioManager am = (AudioManager) p.getSystemService(Context.AUDIO_SERVICE);
        // An upward swipe on the right half (x 300, from y 330 to 142) raises the volume; 12 steps
        // are shown as 80%.
        swipe(300, 330, 300, 142);
        assertEquals(12, am.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("Volume 80%", text(R.id.tv_volume_brightness));
        // A volume gesture leaves window brightness at 1.
        assertEquals(1f, p.getWindow().getAttributes().screenBrightness, 0.001);
        // A downward swipe on the left half (x 50, from y 100 to 241) lowers brightness to 0.4,
        // and the volume stays at 12.
        swipe(50, 100, 50, 241);
        assertEquals("Brightness 40%", text(R.id.tv_volume_brightness));
        assertEquals(0.4f, p.getWindow().getAttributes().screenBrightness, 0.001);
        assertEquals(12, am.getStreamVolume(AudioManager.STREAM_MUSIC));
        touch(MotionEvent.ACTION_DOWN, 100, 200);
        // ACTION_POINTER_INDEX_SHIFT packs index 1 into the action, so the second pointer,
        // starting 50 px right of the first, is the one going down.
        touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 200, 150, 200);
        // Spreading the pointers 150 px apart shows 110%, and closing them to 100 px brings it
        // back to 100%.
        touch(MotionEvent.ACTION_MOVE, 100, 200, 250, 200);
        assertEquals("110%", text(R.id.tv_info));
        touch(MotionEvent.ACTION_MOVE, 100, 200, 200, 200);
        assertEquals("100%", text(R.id.tv_info));
    }

    // Gestures that the builder disables do nothing for the whole swipe: no seek, volume or
    // brightness change.
    @Test
    public void disabledGestures() {
        p.findViewById(R.id.bottom_pause).performClick();
        AudioManager am = (AudioManager) p.getSystemService(Context.AUDIO_SERVICE);
        int volume = am.getStreamVolume(AudioManager.STREAM_MUSIC), position = p.getCurrentPosition();
        // A second controller is built into a detached FrameLayout with all three gestures off;
        // touches go straight to its onTouchEvent instead of through the window.
        MediaController d = new MediaController.Builder(p, p).setSeekEnabled(false).setVolumeEnabled(false)
                .setBrightnessEnabled(false).buildInto(new FrameLayout(p));
        // Each row is a down, two moves and an up: a horizontal seek swipe, a vertical volume
        // swipe on the right and a vertical brightness swipe on the left, taking the same paths
        // that change state in the other tests.
        for (float[] s : new float[][]{{300, 235, 100, 235, 0, 235}, {300, 330, 300, 200, 300, 142}, {50, 100, 50, 220, 50, 241}}) {
            d.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, s[0], s[1], 0));
            d.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, s[2], s[3], 0));
            d.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, s[4], s[5], 0));
            d.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, s[4], s[5], 0));
        }
        assertEquals(position, p.getCurrentPosition());
        assertEquals(volume, am.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(1f, p.getWindow().getAttributes().screenBrightness, 0.001);
    }

    private void swipe(float x0, float y0, float x1, float y1) {
        touch(MotionEvent.ACTION_DOWN, x0, y0);
        touch(MotionEvent.ACTION_MOVE, x1, y1);
        touch(MotionEvent.ACTION_UP, x1, y1);
        // Host.idle runs after the up, so the checks that follow see whatever the gesture posted.
        Host.idle();
    }

    private void touch(int action, float... xy) {
        // xy holds one x,y pair per pointer, and pointer ids run 0, 1, ... in that order.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            pp[i] = new MotionEvent.PointerProperties();
            pp[i].id = i;
            pc[i] = new MotionEvent.PointerCoords();
            pc[i].x = xy[2 * i];
            pc[i].y = xy[2 * i + 1];
        }
        // The event goes to the decor view, so it passes through the activity's normal touch
        // dispatch before reaching the controller.
        p.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private String text(int id) {
        return ((TextView) p.findViewById(id)).getText().toString();
    }
}
