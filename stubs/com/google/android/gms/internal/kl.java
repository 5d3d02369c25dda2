// Stand-in for Google's obfuscated class kl (com.google.android.gms.internal.kl) that ll runs; access$000 keeps the code it gets.
package com.google.android.gms.internal;

final class kl {
    int a;

    static void access$000(kl target, int code) {
        target.a = code;
    }
}
