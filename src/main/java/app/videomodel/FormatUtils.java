/*
 * Static helpers that turn raw numbers into display strings: a millisecond timestamp into a
 * day/month/year time, a byte count into a one-decimal unit string, and a millisecond duration
 * string into seconds, mm:ss or hh:mm:ss.
 */
package app.videomodel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class FormatUtils {

    public FormatUtils() {
    }

    private static String padTwoDigits(int number) {
        // Single digits gain a leading zero, e.g. 5 gives "05" and 12 stays "12".
        return number < 10 ? "0" + number + "" : number + "";
    }

    public static String formatDateTime(long timestamp) {
        // "yyy" prints the full year, as "yyyy" would. "HH" is the 24-hour clock.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyy HH:mm:ss", Locale.US);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        return formatter.format(calendar.getTime());

    }

    // Uses 1000-based units when raw is set, 1024-based units otherwise
    public static String formatFileSize(long size, boolean raw) {
        int unit = raw ? 1000 : 1024;
        if (size < unit)
            return size + " B";
        // The unit power is the integer part of the logarithm. For 1536 with raw false, exp is 1,
        // the prefix is 'K', and 1536/1024 gives "1.5 KB"; raw true uses a lowercase k.
        int exp = (int) (Math.log(size) / Math.log(unit));

        String pre = (raw ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + "";
        return String.format(Locale.US, "%.1f %sB", size / Math.pow(unit, (int) (Math.log(size) / Math.log(unit))), pre);
    }

    public static String formatDuration(String duration) {
        if (null == duration) {
            return "";
        }

        // The string must hold a whole number of milliseconds; parseLong throws
        // NumberFormatException otherwise.
        long duration2 = Long.parseLong(duration.trim());

        // Integer division drops leftover milliseconds. For example, "3725000" becomes 3725 s,
        // which is 62 min 5 s and then "01:02:05"; "45000" gives "45s".
        duration2 /= 1000;

        long seconds = (long) Math.floor(duration2);
        long minutes = 0;

        if (seconds > 59) {
            minutes = (long) Math.floor(seconds / 60);
            seconds = seconds % 60;

            if (minutes > 59) {
                int hours = (int) (long) Math.floor(minutes / 60);
                minutes %= 60;
                return padTwoDigits(hours) + ":" + padTwoDigits((int) minutes) + ":"
                        + padTwoDigits((int) seconds);
            } else {
                return padTwoDigits((int) minutes) + ":" + padTwoDigits((int) seconds);
            }
        } else {
            return padTwoDigits((int) seconds) + "s";
        }
    }
}
