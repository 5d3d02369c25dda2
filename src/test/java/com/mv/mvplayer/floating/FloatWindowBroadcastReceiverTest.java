package com.mv.mvplayer.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.videomodel.Video;

import com.mv.mvplayer.Activities.VideoPlayerActivity;
import com.mv.mvplayer.Activities.VideoPlayerActivityTest;
import com.mv.mvplayer.Host;
import com.mv.mvplayer.R;
import com.mv.mvplayer.Utils.PlaybackState;
import com.mv.mvplayer.Utils.VideoProvider;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowBroadcastReceiverTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    // The show-float-view broadcast reaches the declared receiver, which starts the service: with
    // nothing played yet it stops itself; after a list was played it plays the entry PlaybackState
    // holds, without a window.
    @Test
    public void startsService() throws Exception {
        PlaybackState.player = null;
        PlaybackState.playlist = new ArrayList<>();
        assertTrue(shadowOf(broadcast(1)).isStoppedBySelf());
        File dir = tmp.getRoot();
        Host.mp4(dir, "a.mp4", 5000, 320, 240);
        Host.mp4(dir, "b.mp4", 5000, 320, 240);
        Host.start(dir);
        List<Video> vids = new VideoProvider(app).getVideosInFolder(dir.getPath());
        VideoPlayerActivity p = VideoPlayerActivityTest.play(VideoPlayerActivityTest.intent(0, vids.toArray(new Video[0])));
        p.findViewById(R.id.bottom_next).performClick();
        p.finish();
        FloatWindowService s = broadcast(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(shadowOf(s).isStoppedBySelf());
        assertFalse(s.container.isAttachedToWindow());
        assertTrue(PlaybackState.player.getPlayWhenReady());
        assertEquals(vids.get(1).getTitle(), FloatWindowServiceTest.title(s));
    }

    private FloatWindowService broadcast(int startId) {
        app.sendBroadcast(new Intent("com.example.show_float_view"));
        Host.idle();
        Intent i = shadowOf(app).getNextStartedService();
        assertEquals(FloatWindowService.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildService(FloatWindowService.class, i).create().startCommand(0, startId).get();
    }
}
