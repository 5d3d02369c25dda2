/*
 * Reads the display metrics on each call. Any unit except the exact string "pixel" divides by
 * density and truncates, so 1080 pixels at density 2.75 gives 392.
 */
package com.mv.mvplayer.Utils;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen size in pixels ("pixel") or, for any other unit, in dp. */
public class ScreenUtils {

    public static int getScreenWidth(Context context, String unit) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return "pixel".equals(unit) ? dm.widthPixels : (int) (dm.widthPixels / dm.density);
    }

    public static int getScreenHeight(Context context, String unit) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return "pixel".equals(unit) ? dm.heightPixels : (int) (dm.heightPixels / dm.density);
    }
}
