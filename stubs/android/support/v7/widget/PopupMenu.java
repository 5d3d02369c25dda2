// Stand-in for the support library's PopupMenu, over android.widget.PopupMenu.
package android.support.v7.widget;

import android.content.Context;
import android.view.View;

/**
 * Unlike the support library's own popup, this shows the framework's popup menu.
 */
public class PopupMenu {
    private final android.widget.PopupMenu menu;

    public PopupMenu(Context context, View anchor) {
        menu = new android.widget.PopupMenu(context, anchor);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        menu.setOnMenuItemClickListener(listener);
    }

    public void inflate(int menuRes) {
        menu.inflate(menuRes);
    }

    public void show() {
        menu.show();
    }

    public interface OnMenuItemClickListener extends android.widget.PopupMenu.OnMenuItemClickListener {
    }
}
