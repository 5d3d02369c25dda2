/*
 * Measures SuperAspectRatioFrameLayout under an exact 400 by 300 spec for several ratio and
 * resize-mode pairs, and compares the resulting width-by-height string.
 */
package com.dalberia.exoplayerview.widget;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuperAspectRatioFrameLayoutTest {

    // No ratio and mode 3 keep 400x300; mode 4 divides both sides by the ratio; otherwise the
    // video's ratio shrinks height or width.
    @Test
    public void measure() {
        assertEquals("400x300", size(0, 0));
        assertEquals("400x225", size(16 / 9f, 0));
        // A 9:16 ratio keeps the height and narrows the width: 300 × 9 / 16 = 168.75, which is
        // truncated to 168.
        assertEquals("168x300", size(9 / 16f, 0));
        assertEquals("400x300", size(16 / 9f, 3));
        // 400 / (16 / 9) = 225, and 300 / (16 / 9) = 168.75, which is truncated to 168.
        assertEquals("225x168", size(16 / 9f, 4));
    }

    private static String size(float ratio, int mode) {
        // The view needs a real Context, and the Robolectric runner supplies one.
        SuperAspectRatioFrameLayout l = new SuperAspectRatioFrameLayout(RuntimeEnvironment.getApplication());
        l.setResizeMode(mode);
        l.setAspectRatio(ratio);
        l.measure(makeMeasureSpec(400, EXACTLY), makeMeasureSpec(300, EXACTLY));
        return l.getMeasuredWidth() + "x" + l.getMeasuredHeight();
    }
}
