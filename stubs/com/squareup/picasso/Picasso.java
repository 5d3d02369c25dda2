// Stand-in for Picasso (com.squareup.picasso.Picasso): no cache, loads decode on the main looper.
package com.squareup.picasso;

import android.net.Uri;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

public class Picasso {
    private static final Picasso INSTANCE = new Picasso();
    /** The load waiting to be set into each view. */
    final Map<ImageView, RequestCreator> pending = new HashMap<>();

    public static Picasso get() {
        return INSTANCE;
    }

    /** Cancels the pending load for the view. */
    public void cancelRequest(ImageView view) {
        pending.remove(view);
    }

    public RequestCreator load(int resId) {
        // A zero resource id is accepted here and later treated as no resource, while Picasso
        // throws for it.
        return new RequestCreator(this, null, resId);
    }

    public RequestCreator load(Uri uri) {
        return new RequestCreator(this, uri, 0);
    }
}
