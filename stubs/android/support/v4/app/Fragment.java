// Stand-in for the support library's Fragment, built on android.app.Fragment, whose lifecycle and accessors it keeps.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {

    // The support FragmentManager, over the framework one (getFragmentManager() is the framework's here).
    public FragmentManager requireFragmentManager() {
        // This never throws here, unlike the support method, which throws IllegalStateException
        // when the fragment is not attached.
        return new FragmentManager(getFragmentManager());
    }
}
