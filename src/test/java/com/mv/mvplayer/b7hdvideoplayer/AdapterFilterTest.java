/*
 * Checks the search filters and row selection of VideosAdapter and FolderAdapter on lists built
 * here, without any views. Each query goes through the adapter's Filter, and the test waits until
 * the filter reports back, so the list read afterwards is the published result. The selection test
 * drives both adapters through the same steps to show that their selection bookkeeping agrees.
 */
package com.mv.mvplayer.b7hdvideoplayer;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.widget.Filterable;

import app.videomodel.Video;
import app.videomodel.VideoInfo;

import com.mv.mvplayer.Host;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterFilterTest {

    // Titles match ignoring case; a longer query narrows, a shorter one and "" search all videos again.
    @Test
    public void videoFilter() {
        VideosAdapter a = new VideosAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(asList(video("Alpha"), video("alps"), video("Beta"))), null);
        filter(a, "AL");
        assertEquals(asList("Alpha", "alps"), titles(a));
        filter(a, "alph");
        assertEquals(asList("Alpha"), titles(a));
        // "a" is shorter than "alph", so the search starts again from all three titles; each
        // contains an a when case is ignored, Beta included.
        filter(a, "a");
        assertEquals(asList("Alpha", "alps", "Beta"), titles(a));
        // Beta also passed "a", so this result holds whether "BE" searches the last result or
        // every title.
        filter(a, "BE");
        assertEquals(asList("Beta"), titles(a));
        filter(a, "");
        assertEquals(asList("Alpha", "alps", "Beta"), titles(a));
    }

    // Folder names match ignoring case; "" restores every folder.
    @Test
    public void folderFilter() {
        FolderAdapter a = new FolderAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(asList(folder("Movies"), folder("music"), folder("Clips"))), null);
        filter(a, "MU");
        assertEquals(asList("music"), names(a));
        // "m" after "MU" brings Movies back, so a shorter query is not limited to the previous
        // result; Clips has no m.
        filter(a, "m");
        assertEquals(asList("Movies", "music"), names(a));
        filter(a, "");
        assertEquals(asList("Movies", "music", "Clips"), names(a));
    }

    // Toggling selects and deselects; positions come ascending; clear empties the selection;
    // removeItem moves selected rows below up one; a filter clears the selection; a row removed
    // while filtered stays gone once the filter is cleared.
    @Test
    public void selection() {
        VideosAdapter v = new VideosAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(asList(video("a"), video("b"), video("c"))), null);
        FolderAdapter f = new FolderAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(asList(folder("a"), folder("b"), folder("c"))), null);
        // Position 1 is toggled twice and ends unselected, leaving 2 and 0; they are reported as
        // [0, 2], ascending rather than in toggle order.
        for (int p : new int[]{2, 0, 1, 1}) {
            v.toggleSelection(p);
            f.toggleSelection(p);
        }
        assertEquals(2, v.getSelectedCount());
        assertEquals(asList(0, 2), v.getSelectedPositions());
        assertEquals(2, f.getSelectedCount());
        assertEquals(asList(0, 2), f.getSelectedPositions());
        v.clearSelection();
        f.clearSelection();
        assertEquals(0, v.getSelectedCount() + f.getSelectedCount());
        for (int p : new int[]{0, 2}) {
            v.toggleSelection(p);
            f.toggleSelection(p);
        }
        // Row 1 is not selected; removing it shifts row 2 to index 1, so the selection becomes [0,
        // 1].
        v.removeItem(1);
        f.removeItem(1);
        assertEquals(asList(0, 1), v.getSelectedPositions());
        assertEquals(asList(0, 1), f.getSelectedPositions());
        // Filtering to "c" leaves that single row at index 0 and drops both selections.
        filter(v, "c");
        filter(f, "c");
        assertEquals(0, v.getSelectedCount() + f.getSelectedCount());
        // Index 0 is c in the filtered list; b was removed earlier, so clearing the filter leaves
        // only a.
        v.removeItem(0);
        f.removeItem(0);
        filter(v, "");
        filter(f, "");
        assertEquals(asList("a"), titles(v));
        assertEquals(asList("a"), names(f));
    }

    private static void filter(Filterable adapter, String query) {
        // A one-element array, because the listener lambda cannot assign a captured local; the
        // listener sets it when the result has been published.
        boolean[] done = {false};
        adapter.getFilter().filter(query, n -> done[0] = true);
        while (!done[0]) Host.idle();
    }

    private static Video video(String title) {
        return new Video(0, "/v/" + title, title, title, 0, 0, "", 0, "");
    }

    /**
     * Only the name is set, because the filter and the selection checks read nothing else.
     */
    private static VideoInfo folder(String name) {
        VideoInfo i = new VideoInfo();
        i.setFolderName(name);
        return i;
    }

    private static List<String> titles(VideosAdapter a) {
        return a.getVideos().stream().map(Video::getTitle).collect(Collectors.toList());
    }

    private static List<String> names(FolderAdapter a) {
        return a.folders.stream().map(VideoInfo::getFolderName).collect(Collectors.toList());
    }
}
