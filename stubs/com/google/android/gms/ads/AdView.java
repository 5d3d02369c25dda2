// Stand-in for Google's banner view (com.google.android.gms.ads.AdView): empty, every load reports "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private a_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Load: posts a(3) (no fill) to the listener set when it runs. */
    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a(3);
            }
        });
    }

    /** Destroy: nothing to free. */
    public void b() {
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }
}
