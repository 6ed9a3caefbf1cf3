// Stand-in for XPopup (com.lxj.xpopup; not served): a drawer along the window's left edge (right edge
// with PopupPosition.Right).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    void place(View content, int width, int height) {
        content.setTranslationX(popupInfo.popupPosition == PopupPosition.Right ? width - content.getWidth() : 0);
        content.setTranslationY(0);
    }
}
