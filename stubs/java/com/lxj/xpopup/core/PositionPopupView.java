// Stand-in for XPopup (com.lxj.xpopup; not served): a popup put at offsetX/offsetY from the window's
// top-left corner, or centred across the window when isCenterHorizontal is set.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    void place(View content, int width, int height) {
        int x = popupInfo.offsetX;
        if (popupInfo.isCenterHorizontal) {
            x += (width - content.getWidth()) / 2;
        }
        content.setTranslationX(x);
        content.setTranslationY(popupInfo.offsetY);
    }
}
