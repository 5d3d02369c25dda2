// Stand-in for the support library's PopupMenu (android.support.v7.widget.Ha), over android.widget.PopupMenu.
package android.support.v7.widget;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

public class Ha {
    private final PopupMenu menu;

    public Ha(Context context, View anchor) {
        menu = new PopupMenu(context, anchor);
    }

    public void a(b_2 listener) {
        menu.setOnMenuItemClickListener(listener);
    }

    public void a(int menuRes) {
        menu.inflate(menuRes);
    }

    public void c() {
        menu.show();
    }

    // Item click listener: boolean onMenuItemClick(MenuItem).
    public interface b_2 extends PopupMenu.OnMenuItemClickListener {
    }
}
