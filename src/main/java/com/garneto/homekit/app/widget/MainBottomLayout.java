package com.garneto.homekit.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.garneto.homekit.app.R;

/**
 * Bottom bar of the main screen with three tabs (Home, Devices, Scenes); a tap selects the tab and
 * reports its index to the callback.
 */
public class MainBottomLayout extends LinearLayout {

    private Callback callback;

    public MainBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_main_bottom, this);
        // Each child of the inflated layout is one tab in order, so index 0 is Home, 1 Devices and
        // 2 Scenes.
        for (int i = 0; i < getChildCount(); i++) {
            int index = i;
            getChildAt(i).setOnClickListener(v -> select(index));
        }
        // Starts on tab 0 without calling the callback, which is not set yet.
        getChildAt(0).setSelected(true);
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        // A tap before setCallback only changes the selection.
        if (callback != null) {
            callback.onCallback(index);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onCallback(int position);
    }
}
