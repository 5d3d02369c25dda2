// Stand-in for the support library's FragmentTransaction (android.support.v4.app.F), over android.app.FragmentTransaction.
package android.support.v4.app;

import android.app.FragmentTransaction;

public class F {
    final FragmentTransaction t;

    F(FragmentTransaction t) {
        this.t = t;
    }

    public void b(int containerId, l fragment, String tag) {
        t.replace(containerId, fragment, tag);
    }

    public void a(String name) {
        t.addToBackStack(name);
    }

    public void c(l fragment) {
        t.remove(fragment);
    }

    public void a() {
        t.commit();
    }

    public void b() {
        t.commitAllowingStateLoss();
    }
}
