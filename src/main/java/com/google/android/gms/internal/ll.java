/*
 * Runnable that, when run, calls kl.access$000 on its stored kl with 3.
 */
package com.google.android.gms.internal;

final class ll implements Runnable {
    private kl a;

    ll(kl target) {
        this.a = target;
    }

    @Override
    public final void run() {
        kl.access$000(this.a, 3);
    }
}
