/*
 * Drives a headless launch in order: Host.start is pointed at the videos folder, the splash screen
 * is built from a launcher intent, and the clock runs so the splash can start the next screen. The
 * intent it started then builds MainActivity, and Host.idle runs before any view is read. The
 * toolbar title is printed, then one line per folder row pairing its name with its video count,
 * both read from the same RecyclerView.
 */
package com.mv.mvplayer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Toolbar;

import com.mv.mvplayer.Activities.MainActivity;
import com.mv.mvplayer.Activities.SplashActivity;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher does, over the videos in -Dvideos=FOLDER, and prints what the first
 * screen shows. Run it as the README says; surefire's default patterns skip it in `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        Host.start(new File(System.getProperty("videos", ".")));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Half a second of main-looper time lets the splash run its pending work and start the
        // next activity before that intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Host.idle();
        System.out.println(((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        View folders = main.findViewById(R.id.rv_folders);
        // Both lists are read row by row from the same view, so index i in names and counts refers
        // to the same folder row.
        List<String> names = Host.texts(folders, R.id.tv_folder_name);
        List<String> counts = Host.texts(folders, R.id.tv_total_videos);
        for (int i = 0; i < names.size(); i++) {
            System.out.println(names.get(i) + " | " + counts.get(i));
        }
    }
}
