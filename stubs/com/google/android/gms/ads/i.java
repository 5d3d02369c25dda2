// Stand-in for Google's obfuscated video controller (com.google.android.gms.ads.i): only held by app.res.g_2.
package com.google.android.gms.ads;

public class i {
}
