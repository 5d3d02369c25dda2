/*
 * Checks how MediaLoader groups scanned videos into folders and how VideoProvider lists the videos
 * of one folder, against a temporary tree handed to Host.start. The tree holds a nested folder,
 * two folders named Clips at different paths, and M_vies. In an SQL LIKE pattern an underscore
 * matches any one character, so a pattern built from M_vies would also match Movies.
 */
package com.mv.mvplayer.Utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.videomodel.Video;
import app.videomodel.VideoInfo;

import com.mv.mvplayer.Host;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaLoaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private String root;
    private Context app;

    @Before
    public void setUp() throws IOException {
        root = tmp.getRoot().getPath();
        // The last letter of each path names its file, so "Movies/Clips/c" becomes c.mp4 inside
        // Movies/Clips; the parent folder comes from the path.
        for (String f : new String[] {"Movies/a", "Movies/b", "Movies/Clips/c", "Clips/d", "M_vies/e"})
            Host.mp4(new File(root, f).getParentFile(), f.substring(f.length() - 1) + ".mp4", 1000, 1, 1);
        // All files are written before Host.start is given the root, so they already exist when it
        // starts.
        Host.start(tmp.getRoot());
        app = RuntimeEnvironment.getApplication();
    }

    @Test // one entry per folder path (not per name): name, full path, video count, total bytes
    public void groups() {
        // The expected sums assume that every fixture file has this length, since all were written
        // with the same arguments.
        long n = new File(root, "Clips/d.mp4").length();
        Map<String, String> got = new HashMap<>();
        for (VideoInfo f : new MediaLoader(app).getVideoInfoList())
            got.put(f.getFolderPath(), f.getFolderName() + " " + f.getVideoCount() + " " + f.getTotalSize());
        // Movies holds a and b, so it counts 2 videos and 2*n bytes; c counts only under
        // Movies/Clips, and the two Clips folders stay apart because entries are keyed by path.
        assertEquals(Map.of(root + "/Movies", "Movies 2 " + 2 * n, root + "/Movies/Clips", "Clips 1 " + n,
                root + "/Clips", "Clips 1 " + n, root + "/M_vies", "M_vies 1 " + n), got);
    }

    @Test // a folder's videos are its direct children, not its subfolders' nor LIKE look-alikes'
    public void inFolder() {
        assertEquals(List.of("a", "b"), titles(root + "/Movies"));
        assertEquals(List.of("e"), titles(root + "/M_vies"));
    }

    private List<String> titles(String folder) {
        return new VideoProvider(app).getVideosInFolder(folder).stream().map(Video::getTitle).sorted().toList();
    }
}
