// Stand-in for the support library's AppCompatActivity (android.support.v7.app.o), built on android.app.Activity.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v4.app.r;
import android.support.v7.widget.Toolbar;

public class o extends Activity {

    public r U() {
        return new r(getFragmentManager());
    }

    // The action bar, or null when the activity has none.
    public a_2 Z() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
