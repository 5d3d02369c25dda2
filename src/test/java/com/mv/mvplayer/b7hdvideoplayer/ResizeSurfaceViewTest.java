/*
 * Checks ResizeSurfaceView's size math by calling adjustSize for a 400x100 video in a 1000x500
 * area and reading the layout params it sets.
 */
package com.mv.mvplayer.b7hdvideoplayer;

import static org.junit.Assert.*;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResizeSurfaceViewTest {
    private final ResizeSurfaceView v = new ResizeSurfaceView(RuntimeEnvironment.getApplication());

    // Each mode sizes a 400x100 video for a 1000x500 area: fit inside, cover, fill, own size.
    @Test
    public void modes() {
        // Fit uses the smaller scale: 1000/400 = 2.5 against 500/100 = 5, and 2.5 gives 1000x250.
        assertEquals("1000x250", size("Fit Screen", null));
        // Crop uses the larger scale, 5, which gives 2000x500.
        assertEquals("2000x500", size("Crop", null));
        assertEquals("1000x500", size("Stretch", null));
        assertEquals("400x100", size("100%", null));
    }

    // Zoom steps by 10% within 10..400% and scales the mode's size; a plain resize resets it to 100%.
    @Test
    public void zoom() {
        // One step in goes from 100% to 110% of 1000x250.
        assertEquals("1100x275", size("Fit Screen", "z_in"));
        // Forty more steps would pass 400%, so the zoom stops there.
        for (int i = 0; i < 40; i++) size("Fit Screen", "z_in");
        assertEquals(400, v.getZoomPercentage());
        for (int i = 0; i < 40; i++) size("Fit Screen", "z_out");
        // Forty steps out from 400% reach 10%, and one more goes no lower; 10% of 1000x250 is
        // 100x25.
        assertEquals("100x25", size("Fit Screen", "z_out"));
        assertEquals(10, v.getZoomPercentage());
        assertEquals("1000x250", size("Fit Screen", null));
        assertEquals(100, v.getZoomPercentage());
    }

    private String size(String mode, String zoom) {
        if (zoom == null) v.adjustSize(1000, 500, 400, 100, mode);
        else v.adjustSize(1000, 500, 400, 100, mode, zoom);
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        return lp.width + "x" + lp.height;
    }
}
