// Stand-in for the support library's ViewCompat.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static void k(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public static ViewPropertyAnimatorCompat a(View view) {
        return new ViewPropertyAnimatorCompat(view);
    }
}
