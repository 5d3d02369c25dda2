// Stand-in for the support library's ViewCompat: k(View, float) sets the view's translation Y (the offset a bar slides in from).
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static void k(View view, float translationY) {
        view.setTranslationY(translationY);
    }

    public static ViewPropertyAnimatorCompat a(View view) {
        return new ViewPropertyAnimatorCompat(view);
    }
}
