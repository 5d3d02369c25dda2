/*
 * Checks the static text formatters for file sizes, durations and dates, and the equality contract
 * of VideoInfo, by comparing each result with a fixed expected string or set size.
 */
package app.videomodel;

import static app.videomodel.FormatUtils.*;
import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class FormatUtilsTest {

    // Bytes below the unit, 1024-based units with one decimal, raw 1000-based "kB", zero.
    @Test
    public void fileSize() {
        assertEquals("0 B", formatFileSize(0, false));
        assertEquals("1023 B", formatFileSize(1023, false));
        assertEquals("1.5 KB", formatFileSize(1536, false));
        assertEquals("1.5 MB", formatFileSize(1572864, false));
        // 2147483648 is 2 × 1024³, which is past the int range, so the long literal checks that
        // sizes above 2 GiB format as 2.0 GB.
        assertEquals("2.0 GB", formatFileSize(2147483648L, false));
        assertEquals("999 B", formatFileSize(999, true));
        // With the second argument true the base is 1000, so 1500 / 1000 gives 1.5 and the unit is
        // written as kB.
        assertEquals("1.5 kB", formatFileSize(1500, true));
    }

    // Seconds with "s", then mm:ss, then hh:mm:ss; null gives "".
    @Test
    public void duration() {
        // 59999 ms shows as 59s, so the seconds are cut rather than rounded up to a full minute.
        assertEquals("59s", formatDuration("59999"));
        assertEquals("01:05", formatDuration("65000"));
        assertEquals("01:02:05", formatDuration("3725000"));
        assertEquals("", formatDuration(null));
    }

    // dd/MM/yyyy with the 24-hour clock, in the default time zone.
    @Test
    public void dateTime() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, milliseconds included, so the millis match the formatted
        // second exactly; the month argument is zero-based.
        c.clear();
        c.set(2020, Calendar.JANUARY, 2, 15, 4, 5);
        assertEquals("02/01/2020 15:04:05", formatDateTime(c.getTimeInMillis()));
    }

    // Folders are equal by name only, and hash alike; null names equal each other only.
    @Test
    public void videoInfoEquals() {
        VideoInfo a = info("/x", "a"), b = info("/x", "b"), n = info(null, "a");
        assertEquals(a, b);
        // Two equal objects collapse to one HashSet entry only if hashCode agrees with equals.
        assertEquals(1, new HashSet<>(List.of(a, b)).size());
        assertNotEquals(a, info("/y", "a"));
        assertEquals(n, info(null, "b"));
        assertNotEquals(n, a);
        assertNotEquals(a, n);
        assertFalse(a.equals(null));
        assertFalse(a.equals("/x"));
    }

    /**
     * Builds a VideoInfo from a folder name and path; the tests vary one of them while keeping the
     * other fixed.
     */
    private static VideoInfo info(String name, String path) {
        VideoInfo i = new VideoInfo();
        i.setFolderName(name);
        i.setFolderPath(path);
        return i;
    }
}
