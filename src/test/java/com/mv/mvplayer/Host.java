/*
 * Sets up the simulated device for Robolectric tests. start() indexes a folder into a
 * MediaStoreProvider, grants permissions and registers each indexed video's duration with the
 * shadow MediaPlayer. mp4() writes minimal MP4 files for the store to index. The AsyncTask
 * executor is switched so that tasks either run at once or are held for a later run, and idle()
 * drains the main looper so posted results reach the views. All of this is static Robolectric
 * state, which the tests set up again for each test.
 */
package com.mv.mvplayer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import mediastore.MediaStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part, for the launcher and the tests: the media store over a folder, the permissions a
 * user granted, and what Robolectric's MediaPlayer must know of each file.
 */
public final class Host {
    public static MediaStoreProvider start(File folder) {
        mediaPlayers();
        // AsyncTasks run when started; their results arrive when the main looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The provider must be registered and indexed before the query below, which reads the rows
        // the index produced.
        MediaStoreProvider store = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        store.index(folder);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
        // Each row's path and duration become a MediaInfo, so only files already in the folder at
        // this point are playable.
        try (Cursor c = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION}, null, null, null)) {
            while (c.moveToNext()) {
                playable(c.getString(0), c.getInt(1));
            }
        }
        return store;
    }

    /** As on a device, a new MediaPlayer answers getDuration before it has a data source. */
    public static void mediaPlayers() {
        // The empty source gets media info first, so the create listener's doSetDataSource below
        // finds info for it.
        playable("", 0);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.doSetDataSource(DataSource.toDataSource("")));
    }

    /** Tells Robolectric's MediaPlayer the duration of a file, under the forms the app opens it by. */
    public static void playable(String path, int durationMs) {
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(durationMs, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), info);
        // The same info is also registered under the file URI string, so opening the file by URI
        // finds it too.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Uri.fromFile(new File(path)).toString()), info);
    }

    /** Holds the AsyncTasks started from now on; the runnable returned runs them, then idles. */
    public static Runnable holdTasks() {
        List<Runnable> held = new ArrayList<>();
        // Until the returned runnable runs, every task started is only queued.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        return () -> {
            // The executor is reset before the held tasks run, so any task they start runs at once
            // instead of being held.
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            held.forEach(Runnable::run);
            idle();
        };
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the views with that id under root, in layout order. */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        // The root is checked before its children, which gives a depth-first, pre-order list.
        if (root.getId() == id && root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /** Writes a tiny MP4 whose header carries the duration and frame size. */
    public static File mp4(File dir, String name, long durationMs, int width, int height) throws IOException {
        dir.mkdirs();
        // The mvhd payload holds version and flags, creation and modification times of zero, a
        // timescale of 1000 per second and then the duration, so durationMs reads as milliseconds;
        // the remaining bytes stay zero.
        ByteBuffer mvhd = ByteBuffer.allocate(100).putInt(0).putInt(0).putInt(0).putInt(1000).putInt((int) durationMs);
        ByteBuffer tkhd = ByteBuffer.allocate(84);
        // Width and height sit at offset 76 of the tkhd payload as 16.16 fixed-point values, hence
        // the shift by 16.
        tkhd.position(76);
        tkhd.putInt(width << 16).putInt(height << 16);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ftyp carries the major brand followed by a zero minor version.
        out.writeBytes(box("ftyp", "isom".getBytes(StandardCharsets.US_ASCII), new byte[4]));
        out.writeBytes(box("moov", box("mvhd", mvhd.array()), box("trak", box("tkhd", tkhd.array()))));
        out.writeBytes(box("mdat"));
        File file = new File(dir, name);
        Files.write(file.toPath(), out.toByteArray());
        return file;
    }

    /**
     * Each box is a big-endian length that covers its 8-byte header and its parts, followed by the
     * 4-character type; for example, ftyp with two 4-byte parts has a length of 16.
     */
    private static byte[] box(String type, byte[]... parts) {
        int n = 8;
        for (byte[] p : parts) n += p.length;
        ByteBuffer b = ByteBuffer.allocate(n).putInt(n).put(type.getBytes(StandardCharsets.US_ASCII));
        for (byte[] p : parts) b.put(p);
        return b.array();
    }
}
