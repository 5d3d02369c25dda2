/*
 * Keeps one static PopupWindow shared by the floating-window code and the dismiss runnables. show
 * builds a fresh popup with a translucent black background and inflates its content with a
 * Back-key handler. It then places the popup at the anchor's height, as wide as the screen.
 * dismiss closes whichever popup was made last and does nothing before the first one exists.
 */
package com.mv.mvplayer.floating;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.mv.mvplayer.R;

public class PopupHelper {
	protected static PopupWindow popupWindow;
	protected static Runnable dismissTask = new DismissRunnable();
	/**
	 * Created when the class loads, so it is bound to the looper of the thread that first uses
	 * PopupHelper.
	 */
	protected static Handler handler = new Handler();

	private static View createContentView (Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View contentView = inflater.inflate(R.layout.popup_content, null);
		contentView.setOnKeyListener(new BackKeyListener());
		contentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return contentView;
	}

	public static void dismiss () {
		if(popupWindow != null) {
			popupWindow.dismiss();
		}
	}

	public static void show (Context context, View actionsView) {
		createPopup(context, true);
		View contentView = createContentView(context);
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();

		popupWindow.setContentView(contentView);
		popupWindow.setWidth(metrics.widthPixels);
		// The height is the screen height minus twice the anchor's bottom edge; for example, 1920
		// minus 2 × 500 gives 920.
		popupWindow.setHeight(metrics.heightPixels - (actionsView.getBottom() * 2));
		popupWindow.showAtLocation(actionsView, Gravity.NO_GRAVITY, 0, actionsView.getHeight());
	}

	protected static void createPopup (Context context, boolean intercept) {
		// Replaces the reference to any previous popup without dismissing it, so dismiss reaches
		// only the newest one.
		popupWindow = new PopupWindow(context);

		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
		// Alpha 200 out of 255 leaves the black background slightly see-through.
		popupWindow.getBackground().setAlpha(200);
		popupWindow.setTouchable(true);

		if(intercept) {
			popupWindow.setOutsideTouchable(true);
			popupWindow.setFocusable(false);
			popupWindow.setTouchInterceptor(new OutsideTouchListener());
		} else {
			popupWindow.setOutsideTouchable(false);
			popupWindow.setFocusable(false);
		}
	}
}
