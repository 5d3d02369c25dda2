// Stand-in for the device's media store (MediaStore's provider, authority "media"), serving its video table.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // The table lives in memory and is filled only through index, unlike the real MediaStore,
        // which the system scanner fills and which persists.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE,"
                + " _display_name TEXT, title TEXT, _size INTEGER, date_added INTEGER, mime_type TEXT,"
                + " duration INTEGER, width INTEGER, height INTEGER, resolution TEXT,"
                + " bucket_id INTEGER, bucket_display_name TEXT)");
        return true;
    }

    /** Adds a row for each video file under folder (recursively); files already indexed are kept. */
    public void index(File folder) {
        File[] files = folder.listFiles();
        if (files == null) return;
        for (File f : files) {
            String name = f.getName();
            String mime = mime(name);
            if (f.isDirectory()) {
                index(f);
            } else if (mime != null) {
                long[] info = new long[3];
                try (RandomAccessFile in = new RandomAccessFile(f, "r")) {
                    boxes(in, 0, in.length(), info);
                } catch (IOException | RuntimeException e) {
                    info = new long[3];
                }
                int dot = name.lastIndexOf('.');
                File parent = f.getParentFile();
                ContentValues v = new ContentValues();
                v.put("_data", f.getAbsolutePath());
                v.put("_display_name", name);
                v.put("title", dot > 0 ? name.substring(0, dot) : name);
                v.put("_size", f.length());
                // Here date_added is the file's modified time, while the real MediaStore records
                // when it indexed the file.
                v.put("date_added", f.lastModified() / 1000);
                v.put("mime_type", mime);
                // Only formats built from ISO-BMFF boxes get a duration and size here; others keep
                // 0, unlike the real MediaStore.
                v.put("duration", info[0]);
                v.put("width", info[1]);
                v.put("height", info[2]);
                v.put("resolution", info[1] + "x" + info[2]);
                v.put("bucket_id", parent.getAbsolutePath().hashCode());
                v.put("bucket_display_name", parent.getName());
                db.insertWithOnConflict("video", null, v, SQLiteDatabase.CONFLICT_IGNORE);
            }
        }
    }

    private static String mime(String name) {
        return switch (name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT)) {
            case "mp4", "m4v" -> "video/mp4";
            case "mkv" -> "video/x-matroska";
            case "3gp" -> "video/3gpp";
            case "webm" -> "video/webm";
            case "avi" -> "video/avi";
            case "mov" -> "video/quicktime";
            case "ts" -> "video/mp2t";
            default -> null;
        };
    }

    // Walks ISO-BMFF boxes: moov/mvhd gives out[0] = duration in ms, the first trak/tkhd with a size gives out[1], out[2].
    private static void boxes(RandomAccessFile in, long pos, long end, long[] out) throws IOException {
        byte[] type = new byte[4];
        while (pos + 8 <= end) {
            in.seek(pos);
            long size = in.readInt() & 0xFFFFFFFFL;
            in.readFully(type);
            int head = 8;
            if (size == 1) {
                size = in.readLong();
                head = 16;
            } else if (size == 0) {
                size = end - pos;
            }
            if (size < head) return;
            String t = new String(type, StandardCharsets.ISO_8859_1);
            if (t.equals("moov") || t.equals("trak")) {
                boxes(in, pos + head, pos + size, out);
            } else if (t.equals("mvhd")) {
                int version = in.read();
                in.skipBytes(3 + (version == 1 ? 16 : 8));
                long scale = in.readInt() & 0xFFFFFFFFL;
                long duration = version == 1 ? in.readLong() : in.readInt() & 0xFFFFFFFFL;
                if (scale > 0) out[0] = duration * 1000 / scale;
            } else if (t.equals("tkhd") && out[1] == 0) {
                int version = in.read();
                in.skipBytes(3 + (version == 1 ? 32 : 20) + 52);
                out[1] = in.readInt() >>> 16;
                out[2] = in.readInt() >>> 16;
            }
            pos += size;
        }
    }

    // 0: not a video URI, 1: the whole table, 2: one row.
    private static int kind(Uri uri) {
        String path = uri.getPath();
        return path == null ? 0 : path.matches(".*video/media/?") ? 1 : path.matches(".*video/media/\\d+") ? 2 : 0;
    }

    private static String where(Uri uri, String selection) {
        if (kind(uri) != 2) return selection;
        return selection == null ? "_id=?" : "_id=? AND (" + selection + ")";
    }

    private static String[] args(Uri uri, String[] args) {
        if (kind(uri) != 2) return args;
        String[] a = new String[1 + (args == null ? 0 : args.length)];
        a[0] = String.valueOf(ContentUris.parseId(uri));
        if (args != null) System.arraycopy(args, 0, a, 1, args.length);
        return a;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Only video URIs answer here, while the real MediaStore also serves images, audio and
        // files.
        if (kind(uri) == 0) return null;
        return db.query("video", projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor c = query(uri, new String[] {"mime_type"}, null, null, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserts are ignored and give null, unlike the real MediaStore, which adds a row and
        // returns its URI.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (kind(uri) == 0) return 0;
        try (Cursor c = query(uri, new String[] {"_data"}, selection, selectionArgs, null)) {
            while (c.moveToNext()) new File(c.getString(0)).delete();
        }
        int n = db.delete("video", where(uri, selection), args(uri, selectionArgs));
        if (n > 0) getContext().getContentResolver().notifyChange(uri, null);
        return n;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates change nothing and return 0, unlike the real MediaStore.
        return 0;
    }
}
