// Stand-in for the support library's ActionBar (android.support.v7.app.a_2), over android.app.ActionBar.
package android.support.v7.app;

import android.app.ActionBar;

public class a_2 {
    private final ActionBar bar;

    a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void a(String title) {
        bar.setTitle(title);
    }
}
