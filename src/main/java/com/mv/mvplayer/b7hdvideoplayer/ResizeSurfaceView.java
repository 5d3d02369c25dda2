/*
 * Works out this view's size from the available area, the video's size, a scale mode and a stored
 * zoom percentage, then applies it through the layout params. The shorter adjustSize resets zoom
 * to 100 before sizing. The longer one moves zoom by one step only when zoomMode names a
 * direction, so passing null re-sizes at the current zoom.
 */
package com.mv.mvplayer.b7hdvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.ViewGroup;

/**
 * The player's surface, sized by scale mode ("Fit Screen", "Crop", "Stretch", "100%") and zoom.
 */
public class ResizeSurfaceView extends SurfaceView {

    /** Zoom in percent, stepped by 10 within 10..400. */
    private int zoom = 100;

    public ResizeSurfaceView(Context context) {
        super(context);
    }

    public ResizeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sizes the view for the mode at 100% zoom. */
    public void adjustSize(int areaWidth, int areaHeight, int videoWidth, int videoHeight, String mode) {
        zoom = 100;
        adjustSize(areaWidth, areaHeight, videoWidth, videoHeight, mode, null);
    }

    /** Steps the zoom in ("z_in") or out ("z_out"), then sizes the view for the mode and zoom. */
    public void adjustSize(int areaWidth, int areaHeight, int videoWidth, int videoHeight, String mode, String zoomMode) {
        if ("z_in".equals(zoomMode)) {
            // Capped at 400, and at 10 in the other direction.
            zoom = Math.min(zoom + 10, 400);
        } else if ("z_out".equals(zoomMode)) {
            zoom = Math.max(zoom - 10, 10);
        }
        // Stretch keeps these area dimensions and ignores the video's aspect ratio.
        float width = areaWidth;
        float height = areaHeight;
        if (!"Stretch".equals(mode)) {
            // Scale of the video: whole video inside the area, area covered, or the video's own size.
            float scaleX = areaWidth / (float) videoWidth;
            float scaleY = areaHeight / (float) videoHeight;
            // Any other mode name falls through to Fit, the smaller scale. Example: area 1080x1920
            // and video 640x480 give scaleX 1.6875 and scaleY 4.0; Fit gives 1080x810, while Crop
            // gives 2560x1920.
            float scale = "Crop".equals(mode) ? Math.max(scaleX, scaleY)
                    : "100%".equals(mode) ? 1 : Math.min(scaleX, scaleY);
            width = videoWidth * scale;
            height = videoHeight * scale;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        // A view not yet added to a parent has no params, so a new object is made to carry the
        // size.
        if (params == null) {
            params = new ViewGroup.LayoutParams(0, 0);
        }
        // Zoom is applied after the mode's scale: a width of 1080 at 110% becomes 1188.
        params.width = Math.round(width * zoom / 100);
        params.height = Math.round(height * zoom / 100);
        // setLayoutParams requests the layout.
        setLayoutParams(params);
    }

    public int getZoomPercentage() {
        return zoom;
    }
}
