/*
 * Checks VideoHistory through the application context: each save puts its entry at the front,
 * keyed by path, and removeEntry deletes by index.
 */
package com.mv.mvplayer.Utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.videomodel.Video;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoHistoryTest {

    // Most recent first, one entry per path; removeEntry drops that index, ignores one past the end.
    @Test
    public void saveAndRemove() {
        Context c = RuntimeEnvironment.getApplication();
        VideoHistory.save(c, video("/v/a.mp4", "a"));
        VideoHistory.save(c, video("/v/b.mp4", "b"));
        // Same path as the first save but a new title, so the old entry is replaced at the front
        // and the list keeps two entries.
        VideoHistory.save(c, video("/v/a.mp4", "a2"));
        assertEquals(Arrays.asList("a2", "b"), titles(c));
        // Index 2 equals the list size, one past the last entry, so nothing changes.
        VideoHistory.removeEntry(c, 2);
        assertEquals(Arrays.asList("a2", "b"), titles(c));
        VideoHistory.removeEntry(c, 0);
        assertEquals(Arrays.asList("b"), titles(c));
    }

    private static Video video(String path, String title) {
        // Only the path and the title differ between entries; every other argument is a fixed zero
        // or empty value.
        return new Video(0, path, title, title, 0, 0, "", 0, "");
    }

    private static List<String> titles(Context c) {
        return VideoHistory.getHistory(c).stream().map(Video::getTitle).collect(Collectors.toList());
    }
}
