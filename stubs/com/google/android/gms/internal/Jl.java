// Stand-in for Google's obfuscated ValueCallback (com.google.android.gms.internal.Jl) that Il hands the page text to; it keeps the text.
package com.google.android.gms.internal;

import android.webkit.ValueCallback;

final class Jl implements ValueCallback<String> {
    final Il a;
    String b;

    Jl(Il owner) {
        this.a = owner;
    }

    @Override
    public void onReceiveValue(String text) {
        this.b = text;
    }
}
