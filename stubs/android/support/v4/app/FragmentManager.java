// Stand-in for the support library's FragmentManager, over android.app.FragmentManager.
package android.support.v4.app;

/**
 * Unlike the support library's own manager, every call goes to the framework manager.
 */
public class FragmentManager {
    private final android.app.FragmentManager fm;

    public FragmentManager(android.app.FragmentManager fm) {
        this.fm = fm;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(fm.beginTransaction());
    }

    public Fragment findFragmentByTag(String tag) {
        return (Fragment) fm.findFragmentByTag(tag);
    }

    public int getBackStackEntryCount() {
        return fm.getBackStackEntryCount();
    }

    public void popBackStack() {
        fm.popBackStack();
    }
}
