// Stand-in for Picasso's RequestCreator (com.squareup.picasso.RequestCreator): one image load.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;

public class RequestCreator {
    private final Picasso picasso;
    private final Uri uri;
    private final int resId;
    private int placeholder;

    RequestCreator(Picasso picasso, Uri uri, int resId) {
        this.picasso = picasso;
        this.uri = uri;
        this.resId = resId;
    }

    /** Sets the placeholder. */
    public void placeholder(int resId) {
        // Unlike Picasso, this returns nothing to chain onto and accepts 0, where Picasso throws.
        placeholder = resId;
    }

    /**
     * Loads into the view: a resource at once; a URI shows the placeholder, then decodes on the
     * main looper and sets the image if it decodes and was not cancelled or replaced.
     */
    public void into(ImageView view) {
        picasso.pending.remove(view);
        if (resId != 0) {
            view.setImageResource(resId);
            return;
        }
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        if (uri == null) {
            return;
        }
        picasso.pending.put(view, this);
        // Decoding runs on the main looper here, while Picasso decodes on background threads.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!picasso.pending.remove(view, this)) {
                return;
            }
            Bitmap bitmap = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            try (InputStream in = view.getContext().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            } catch (Exception e) {
                // Unreadable: keep the placeholder.
            }
            // No image type means no image (Robolectric's legacy decoder fakes a bitmap for any bytes).
            if (bitmap != null && options.outMimeType != null) {
                view.setImageBitmap(bitmap);
            }
        });
    }
}
