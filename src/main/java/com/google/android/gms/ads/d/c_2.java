/*
 * Declares seven callbacks with no result, one taking an a_2 and one an int.
 */
package com.google.android.gms.ads.d;

public interface c_2 {
    void K();

    void N();

    void a(a_2 value);

    void aa();

    void d(int code);

    void o();

    void s();
}
