// Stand-in for the support library's FragmentManager (android.support.v4.app.r), over android.app.FragmentManager.
package android.support.v4.app;

import android.app.FragmentManager;

public class r {
    private final FragmentManager fm;

    public r(FragmentManager fm) {
        this.fm = fm;
    }

    public F a() {
        return new F(fm.beginTransaction());
    }

    public l a(String tag) {
        return (l) fm.findFragmentByTag(tag);
    }

    public int b() {
        return fm.getBackStackEntryCount();
    }

    public void e() {
        fm.popBackStack();
    }
}
