// Stand-in for Google's banner view (com.google.android.gms.ads.AdView): empty, every load reports "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Posts onAdFailedToLoad(3) (no fill) to the listener set when it runs. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(3);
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
