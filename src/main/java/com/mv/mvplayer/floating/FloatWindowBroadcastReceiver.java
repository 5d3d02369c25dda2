/*
 * Starts the floating window service when it receives the show-float-view action. Without extras,
 * the service then plays what PlaybackState holds or stops if nothing was played.
 */
package com.mv.mvplayer.floating;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class FloatWindowBroadcastReceiver extends BroadcastReceiver {
	    @Override
	    public void onReceive(Context context, Intent intent) {
	        if (intent.getAction().equals("com.example.show_float_view")) {
	            context.startService(new Intent(context, FloatWindowService.class));
	        }
	    }
}
