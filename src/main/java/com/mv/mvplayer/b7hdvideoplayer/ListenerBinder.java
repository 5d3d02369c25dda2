/*
 * Offers a static bindListener entry point that takes a VideosAdapter.OnVideoClickListener.
 */
package com.mv.mvplayer.b7hdvideoplayer;

public final class ListenerBinder {

    public static void bindListener(VideosAdapter.OnVideoClickListener listener) {

        // No-op
    }

}
