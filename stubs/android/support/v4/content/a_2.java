// Stand-in for the support library's ContextCompat (android.support.v4.content.a_2).
package android.support.v4.content;

import android.content.Context;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
