/*
 * Checks and requests the overlay permission through Settings. hasPermission asks the system on
 * every call. requestPermission only opens the settings page for this package; the user grants the
 * permission there, and the caller has to check again afterwards.
 */
package com.mv.mvplayer.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** The permission to draw over other apps, needed by the popup player. */
public class PermissionUtils {

    public static boolean hasPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** Opens the system screen that grants the permission to this package. */
    public static void requestPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        // Starting an activity from a context that is not an Activity, such as a service, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
