/*
 * Sends the app's show-float-view broadcast and follows it to the FloatWindowService it starts,
 * checking what the service does with the static PlaybackState in three cases. broadcast() takes
 * the started service intent, builds the service from it and runs one start command with the given
 * start id, so each case uses its own id.
 */
package com.mv.mvplayer.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.videomodel.Video;

import com.mv.mvplayer.Activities.VideoPlayerActivityTest;
import com.mv.mvplayer.Host;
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
    // nothing played yet it stops itself; after a list was played it plays the entry last playing,
    // without a window; after a file opened from another app it stops itself again.
    @Test
    public void startsService() throws Exception {
        // PlaybackState is static and outlives a test, so it is reset first to the nothing-played
        // state.
        PlaybackState.player = null;
        PlaybackState.playlist = new ArrayList<>();
        PlaybackState.currentIndex = 0;
        assertTrue(shadowOf(broadcast(1)).isStoppedBySelf());
        File dir = tmp.getRoot();
        Host.mp4(dir, "a.mp4", 5000, 320, 240);
        Host.mp4(dir, "b.mp4", 5000, 320, 240);
        Host.start(dir);
        List<Video> vids = new VideoProvider(app).getVideosInFolder(dir.getPath());
        // The activity plays index 1 of the folder's videos and is finished, which makes that
        // entry the one last playing.
        VideoPlayerActivityTest.play(VideoPlayerActivityTest.intent(1, vids.toArray(new Video[0]))).finish();
        FloatWindowService s = broadcast(2);
        // A second of clock lets the service begin playback before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(shadowOf(s).isStoppedBySelf());
        assertFalse(s.container.isAttachedToWindow());
        assertTrue(PlaybackState.player.getPlayWhenReady());
        assertEquals(vids.get(1).getTitle(), FloatWindowServiceTest.title(s));
        s.onDestroy();
        // An ACTION_VIEW file uri stands for a file opened from another app; after it the service
        // stops itself again.
        VideoPlayerActivityTest.play(new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(dir, "a.mp4")))).finish();
        assertTrue(shadowOf(broadcast(3)).isStoppedBySelf());
    }

    private FloatWindowService broadcast(int startId) {
        // The action must match what the declared receiver listens for; otherwise no service
        // starts and i is null.
        app.sendBroadcast(new Intent("com.example.show_float_view"));
        Host.idle();
        Intent i = shadowOf(app).getNextStartedService();
        assertEquals(FloatWindowService.class.getName(), i.getComponent().getClassName());
        // A new start id for each start command, as the system gives for repeated starts.
        return Robolectric.buildService(FloatWindowService.class, i).create().startCommand(0, startId).get();
    }
}
