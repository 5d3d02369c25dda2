/*
 * A view group that centers its first child and, while that child is missing or gone, sizes itself
 * from getAdSize instead. The listener, size and unit id accessors all pass through the one Kn
 * field, so the fallback size depends on that Kn's state.
 */
package com.google.android.gms.ads.e;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.internal.Iu;
import com.google.android.gms.internal.Kn;
import com.google.android.gms.internal.te;

@Iu
public final class b_2 extends ViewGroup {
    private Kn a = new Kn();

    protected b_2() {
        super(null);
    }

    public final com.google.android.gms.ads.AdListener getAdListener() {
        return this.a.b();
    }

    public final d_2 getAdSize() {
        return this.a.c();
    }

    public final String getAdUnitId() {
        return this.a.e();
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        // 8 is View.GONE; a gone child is not placed.
        if (childAt != null && childAt.getVisibility() != 8) {
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // center the child inside this view
            int childLeft = ((right - left) - measuredWidth) / 2;
            // For a 400x100 view and a 320x50 child, left is 40 and top 25; a larger child gets
            // negative offsets and overflows both sides equally.
            int childTop = ((bottom - top) - measuredHeight) / 2;
            childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        int width;
        d_2 adSize;
        View childAt = getChildAt(0);
        if (childAt == null || childAt.getVisibility() == 8) {
            height = 0;
            width = 0;
            adSize = null;
            try {
                // A NullPointerException here is passed to te.b with a message, and the size stays
                // 0 by 0.
                adSize = getAdSize();
            } catch (NullPointerException e) {
                te.b("Unable to retrieve ad size.", e);
            }
            if (adSize != null) {
                Context context = getContext();
                width = adSize.b(context);
                height = adSize.a(context);
            } else {
                height = 0;
            }
        } else {
            // A visible child is measured against this view's specs, and its size becomes this
            // view's wanted size.
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            width = childAt.getMeasuredWidth();
            height = childAt.getMeasuredHeight();
        }
        // Suggested minimums raise the size, then resolveSize fits it to each spec: EXACTLY uses
        // the spec size, AT_MOST caps at it.
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
    }

    public final void setAdListener(com.google.android.gms.ads.AdListener listener) {
        this.a.a(listener);
    }

    public final void setAdSize(d_2 adSize) {
        // Kn takes an array, so the single size is wrapped in a one-element array.
        this.a.a(new d_2[]{adSize});
    }

    public final void setAdUnitId(String str) {
        this.a.a(str);
    }
}
