// Stand-in for the support library's ViewPropertyAnimatorListener: a cancel, b end, c start.
package android.support.v4.view;

import android.view.View;

public interface ViewPropertyAnimatorListener {
    void a(View view);

    void b(View view);

    void c(View view);
}
