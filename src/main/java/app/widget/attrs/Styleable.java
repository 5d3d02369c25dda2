/*
 * Re-exports the generated attribute array of the aspect-ratio frame layout and its resizeMode
 * index, so this package can read them.
 */
package app.widget.attrs;

import com.mv.mvplayer.R;

/** The SuperAspectRatioFrameLayout attributes of R.styleable. */
public class Styleable {
    public static final int[] SuperAspectRatioFrameLayout = R.styleable.SuperAspectRatioFrameLayout;
    public static final int SuperAspectRatioFrameLayout_resizeMode = R.styleable.SuperAspectRatioFrameLayout_resizeMode;
}
