// Stand-in for XPopup (com.lxj.xpopup; not served): a popup drawn as a shaded layer over the activity's
// window decor; the subclass's getImplLayoutId() layout is inflated into it on the first show, then onCreate() runs.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private View content;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once the layout is inflated (again after a dismiss when isDestroyOnDismiss was set). */
    protected void onCreate() {
    }

    /** Width of the popup's content in pixels; 0 keeps the layout's own width. */
    protected int getPopupWidth() {
        return popupInfo.popupWidth;
    }

    public BasePopupView show() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (showing || !(context instanceof Activity)) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (content == null) {
            content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            if (getPopupWidth() > 0) {
                lp.width = getPopupWidth();
            }
            lp.gravity = Gravity.TOP | Gravity.LEFT;
            addView(content);
            onCreate();
        }
        ((ViewGroup) ((Activity) context).getWindow().getDecorView())
                .addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        showing = true;
        // Every animation kind plays as the same fade and grow from the top-left corner, while
        // XPopup plays the one chosen.
        if (popupInfo.popupAnimation != null) {
            content.setPivotX(0);
            content.setPivotY(0);
            content.setAlpha(0);
            content.setScaleX(0);
            content.setScaleY(0);
            content.animate().alpha(1).scaleX(1).scaleY(1).setDuration(popupInfo.animationDuration);
        }
        EditText input = popupInfo.autoOpenSoftInput ? firstEditText(content) : null;
        if (input != null) {
            input.requestFocus();
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(input, 0);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        // The popup is removed at once with no closing animation, unlike XPopup.
        showing = false;
        ((ViewGroup) getParent()).removeView(this);
        if (popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            content = null;
        }
    }

    public boolean isShow() {
        return showing;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (content != null) {
            place(content, right - left, bottom - top);
        }
    }

    /** Puts the content in the middle of the window; the other popup kinds place it their own way. */
    void place(View content, int width, int height) {
        content.setTranslationX((width - content.getWidth()) / 2f);
        content.setTranslationY((height - content.getHeight()) / 2f);
    }

    /** A touch that ends on the shade outside the content closes the popup. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An outside tap always dismisses the popup, while XPopup lets dismissOnTouchOutside turn
        // this off.
        if (event.getAction() == MotionEvent.ACTION_UP && content != null) {
            Rect bounds = new Rect();
            content.getHitRect(bounds);
            if (!bounds.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
