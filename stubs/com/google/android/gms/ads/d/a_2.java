// Stand-in for Google's obfuscated value (com.google.android.gms.ads.d.a_2) that ads.d.c_2.a takes.
package com.google.android.gms.ads.d;

public class a_2 {
}
