/*
 * Measures like a FrameLayout, then, once a nonzero width-to-height ratio is set, measures again
 * at exact sizes built from that ratio and a resize mode taken from the resizeMode XML attribute
 * or setResizeMode. Outside a 1% tolerance, mode 1 derives height from width, 2 width from height,
 * 3 keeps the first measure, 4 divides both sides by the ratio, and others fit the content inside.
 * Both setters request a layout only when the value changes.
 */
package com.dalberia.exoplayerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.widget.attrs.Styleable;

public class SuperAspectRatioFrameLayout extends FrameLayout {


    private float aspectRatio;
    /**
     * Static, so all instances share one mode; each constructor resets it to 0, so the last
     * constructed view or setResizeMode call decides it for every view.
     */
    private static int resizeMode = 0;


    public SuperAspectRatioFrameLayout(Context context) {
        this(context, null);
    }

    public SuperAspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        resizeMode = 0;
        if (attrs != null) {
            // Defaults to 0 when the attribute is absent; recycle in finally frees the TypedArray
            // even if reading throws.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleable.SuperAspectRatioFrameLayout, 0, 0);
            try {

                resizeMode = a.getInt(Styleable.SuperAspectRatioFrameLayout_resizeMode, 0);
            } finally {
                a.recycle();
            }
        }
    }

    public static int getResizeMode() {
        return resizeMode;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // 0 means no ratio set yet, so the first pass's size stands.
        if(aspectRatio == 0) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int widthNew = width;
        int heightNew = height;


        float viewAspectRatio = (float)width / height;
        // Positive when the content is wider than the view: 1080x1920 gives 0.5625, and a 1.778
        // ratio then gives about 2.16.
        float aspectDeformation = aspectRatio / viewAspectRatio - 1;
        // Near-match branch: modes 1, 2 and 4 still rescale, and the default changes the height
        // only for wider content.
        if (Math.abs(aspectDeformation) <= 0.01f) {
            switch (resizeMode){
                case 1:
                    heightNew = (int)(height/1.5);
                    break;
                case 2:
                    widthNew = (int)(height*aspectRatio)*2;
                    break;
                case 3:
                    return;
                case 4:
                    heightNew = (int)(height/aspectRatio);
                    widthNew = (int)(width/aspectRatio);
                    break;
                default:
                    if(aspectDeformation > 0){
                        heightNew = (int)(widthNew/aspectRatio);
                    }else{
                        return;
                    }

                    break;
            }



        } else {
            switch (resizeMode){
                case 1:
                    heightNew = (int)(widthNew/aspectRatio);
                    break;
                case 2:
                    widthNew = (int)(height*aspectRatio);
                    break;
                case 3:
                    return;
                case 4:
                    heightNew = (int)(height/aspectRatio);
                    widthNew = (int)(width/aspectRatio);
                    break;
                default:
                    // Wider content keeps the width and shrinks the height, 1080 / 1.778 giving
                    // 607; narrower content keeps the height and derives the width.
                    if(aspectDeformation > 0){
                        heightNew = (int)(widthNew/aspectRatio);
                    }else{
                        widthNew = (int)(heightNew*aspectRatio);
                    }
                    break;
            }


        }


        super.onMeasure(
                MeasureSpec.makeMeasureSpec(widthNew, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightNew, MeasureSpec.EXACTLY));
    }


    public void setAspectRatio(float widthHeightRatio) {
        if (this.aspectRatio != widthHeightRatio) {
            this.aspectRatio = widthHeightRatio;
            requestLayout();
        }
    }

    public void setResizeMode(int mode) {
        if(this.resizeMode != mode){
            this.resizeMode = mode;
            requestLayout();
        }

    }
}
