/*
 * Runnable that asks the WebView to evaluate a script returning an object with the page body's
 * innerText, and hands the result to the Jl created in the constructor.
 */
package com.google.android.gms.internal;

import android.webkit.ValueCallback;
import android.webkit.WebView;

final class Il implements Runnable {
    final Fl e;
    final zl b;
    final WebView c;
    final boolean d;
    private ValueCallback<String> a;

    Il(Fl owner, zl callback, WebView webView, boolean retainText) {
        this.e = owner;
        this.b = callback;
        this.c = webView;
        this.d = retainText;
        this.a = new Jl(this);
    }

    @Override
    public final void run() {
        // With JavaScript off nothing runs and the callback is never called; if evaluation throws,
        // the callback gets an empty result instead.
        if (this.c.getSettings().getJavaScriptEnabled()) {
            try {
                this.c.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", this.a);
            } catch (Throwable th) {
                this.a.onReceiveValue("");
            }
        }
    }
}
