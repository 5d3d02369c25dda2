// Stand-in for the support library's ViewCompat.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static void setTranslationY(View view, float translationY) {
        view.setTranslationY(translationY);
    }

    /**
     * Makes a new wrapper on each call, while the support library reuses one per view.
     */
    public static ViewPropertyAnimatorCompat animate(View view) {
        return new ViewPropertyAnimatorCompat(view);
    }
}
