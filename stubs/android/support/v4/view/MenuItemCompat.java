// Stand-in for the support library's MenuItemCompat; its listener is the framework's.
package android.support.v4.view;

import android.view.MenuItem;

public class MenuItemCompat {
    public static void setOnActionExpandListener(MenuItem item, OnActionExpandListener listener) {
        item.setOnActionExpandListener(listener);
    }

    public interface OnActionExpandListener extends MenuItem.OnActionExpandListener {
    }
}
