package com.mv.mvplayer.floating;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.mv.mvplayer.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowBroadcastReceiverTest {

    // The show-float-view broadcast reaches the declared receiver, which starts the service.
    @Test
    public void startsService() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.example.show_float_view"));
        Host.idle();
        assertEquals(FloatWindowService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
