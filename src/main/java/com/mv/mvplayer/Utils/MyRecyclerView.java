/*
 * A plain RecyclerView subclass that adds no behaviour; its two constructors cover creation in
 * code and inflation from XML.
 */
package com.mv.mvplayer.Utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** The RecyclerView the layouts use. */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
