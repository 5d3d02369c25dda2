// Stand-in for the support library's FragmentTransaction, over android.app.FragmentTransaction.
package android.support.v4.app;

public class FragmentTransaction {
    final android.app.FragmentTransaction t;

    FragmentTransaction(android.app.FragmentTransaction t) {
        this.t = t;
    }

    /**
     * This returns void here, while the support method returns the transaction for chaining.
     */
    public void replace(int containerId, Fragment fragment, String tag) {
        t.replace(containerId, fragment, tag);
    }

    public void addToBackStack(String name) {
        t.addToBackStack(name);
    }

    public void remove(Fragment fragment) {
        t.remove(fragment);
    }

    public void commit() {
        t.commit();
    }

    public void commitAllowingStateLoss() {
        t.commitAllowingStateLoss();
    }
}
