// Stand-in for the support library's GestureDetectorCompat (android.support.v4.view.f_2).
package android.support.v4.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class f_2 {
    private final GestureDetector detector;

    public f_2(Context context, GestureDetector.OnGestureListener listener) {
        detector = new GestureDetector(context, listener);
    }

    public boolean a(MotionEvent e) {
        return detector.onTouchEvent(e);
    }
}
