// Stand-in for Facebook's banner view (com.facebook.ads.AdView): empty, every load reports "No fill".
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /** Posts onError("No fill") to the listener set when it runs. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, new AdError("No fill"));
            }
        });
    }

    /** Nothing to free. */
    public void destroy() {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
