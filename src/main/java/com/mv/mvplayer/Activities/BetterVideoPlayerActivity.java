/*
 * Activity that shows its layout and implements every gesture listener callback as a no-op; those
 * returning boolean return false, so none reports a gesture as handled. onTouchEvent only defers
 * to the superclass, which does not call these methods.
 */
package com.mv.mvplayer.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.mv.mvplayer.R;

public class BetterVideoPlayerActivity extends AppCompatActivity implements GestureDetector.OnGestureListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout alone drives this screen; nothing here reads or wires its views.
        setContentView(R.layout.activity_better_video_player);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
