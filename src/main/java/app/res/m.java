/*
 * Lets implementers expose a zn through one getter.
 */
package app.res;

import com.google.android.gms.internal.zn;

public interface m {
   zn getVideoController();
}
