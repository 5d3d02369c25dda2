// Stand-in for the support library's MenuItemCompat helper (android.support.v4.view.l).
package android.support.v4.view;

import android.view.MenuItem;

public class l {
    public static void a(MenuItem item, MenuItemCompat.OnActionExpandListener listener) {
        item.setOnActionExpandListener(listener);
    }
}
