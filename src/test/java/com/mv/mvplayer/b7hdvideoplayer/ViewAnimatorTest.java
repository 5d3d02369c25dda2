/*
 * Tests ViewAnimator's builder listeners, its whenReady hook and the controller's info fade, with
 * Choreographer paused so animation frames move only as the main looper's clock is stepped. Views
 * are attached to a built activity's content, which lets their animations and ViewTreeObserver
 * callbacks run.
 */
package com.mv.mvplayer.b7hdvideoplayer;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.mv.mvplayer.Activities.VideoPlayerActivity;
import com.mv.mvplayer.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class ViewAnimatorTest {

    // Frames then wait for the clock, which idleFor advances in 10 ms steps.
    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
    }

    // The builder's start and end listeners run as the animation starts and ends, cancel on cancel.
    @Test
    public void listeners() {
        View v = attached();
        List<String> events = new ArrayList<>();
        ViewAnimator.animate(v).animate().alpha(0f).duration(100)
                .withStartAction(() -> events.add("start")).withEndAction(() -> events.add("end"));
        // Halfway through the 100 ms fade only the start action has run; by 200 ms the end action
        // has too.
        idleFor(50);
        assertEquals(asList("start"), events);
        idleFor(150);
        assertEquals(asList("start", "end"), events);
        assertEquals(0f, v.getAlpha(), 0f);

        // The second builder has no start or end action, so cancel is the only new event expected
        // when the view's animation is cancelled 40 ms in.
        ViewAnimator.ViewAnimatorBuilder b = ViewAnimator.animate(v).animate().alpha(1f).duration(100);
        b.cancelListener = () -> events.add("cancel");
        idleFor(40);
        v.animate().cancel();
        assertEquals(asList("start", "end", "cancel"), events);
    }

    // whenReady's callback runs once, at the next pre-draw, which it skips.
    @Test
    public void whenReady() {
        View v = attached();
        ViewAnimator animator = ViewAnimator.animate(v);
        List<ViewAnimator> calls = new ArrayList<>();
        animator.whenReady(calls::add);
        assertTrue(calls.isEmpty());
        // dispatchOnPreDraw returns true when a listener cancels the draw: the first pass runs the
        // callback and cancels that frame, and the second pass lets drawing go on.
        assertTrue(v.getViewTreeObserver().dispatchOnPreDraw());
        assertFalse(v.getViewTreeObserver().dispatchOnPreDraw());
        assertEquals(asList(animator), calls);
    }

    // The controller's info text fades out 500 ms after showInfo and is then GONE.
    @Test
    public void infoFadesOut() {
        VideoPlayerActivity a = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("file:///v/a.mp4"))).setup().get();
        // A fresh controller is built into the surface container only for this check.
        MediaController c = new MediaController.Builder(a, a)
                .buildInto((FrameLayout) a.findViewById(R.id.videoSurfaceContainer));
        c.showInfo("Crop");
        // Still visible at 500 ms; within 400 ms more the fade has finished and the view is GONE.
        idleFor(500);
        assertEquals(View.VISIBLE, c.infoView.getVisibility());
        idleFor(400);
        assertEquals(View.GONE, c.infoView.getVisibility());
    }

    private static View attached() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        View v = new View(a);
        a.setContentView(v);
        return v;
    }

    private static void idleFor(long ms) {
        // Steps in 10 ms slices so each frame sees the clock move; ms rounds up to a multiple of
        // 10, so 45 becomes 5 steps, 50 ms.
        for (long t = 0; t < ms; t += 10) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }
}
