// Stand-in for Google's obfuscated video controller (com.google.android.gms.internal.zn) that app.res.m hands out.
package com.google.android.gms.internal;

public class zn {
}
