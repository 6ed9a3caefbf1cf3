package com.garneto.homekit.app.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for tappable icons: the view is dimmed while a finger is down. It returns false,
 * so the view's own click listener still gets the click.
 */
public class CustomOnTouchListener implements View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Masked, so pointer index bits never hide ACTION_DOWN or ACTION_UP.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(0.6f);
                break;
            case MotionEvent.ACTION_UP:
            // CANCEL restores as well. Without it, a press taken over by a scrolling parent would
            // leave the view dimmed.
            case MotionEvent.ACTION_CANCEL:
                v.setAlpha(1f);
                break;
            default:
                break;
        }
        return false;
    }
}
