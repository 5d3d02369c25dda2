// Stand-in for the support library's LinearLayoutManager; RecyclerView's stand-in always lists vertically.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context) {
    }

    public void setOrientation(int orientation) {
    }
}
