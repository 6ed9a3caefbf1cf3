// Stand-in for XPopup (com.lxj.xpopup; not served): a popup anchored below (or, without room, above)
// the builder's atView, lined up with its left or right edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    void place(View content, int width, int height) {
        View at = popupInfo.atView;
        if (at == null) {
            super.place(content, width, height);
            return;
        }
        int[] anchor = new int[2];
        int[] self = new int[2];
        at.getLocationInWindow(anchor);
        getLocationInWindow(self);
        int left = anchor[0] - self[0];
        int top = anchor[1] - self[1];
        PopupPosition position = popupInfo.popupPosition;
        // Without a position the popup opens towards the wider side of the window.
        boolean alignRight = position == PopupPosition.Right
                || (position == null && left + at.getWidth() / 2 > width / 2);
        int x = alignRight ? left + at.getWidth() - content.getWidth() - popupInfo.offsetX : left + popupInfo.offsetX;
        int y = top + at.getHeight() + popupInfo.offsetY;
        if (y + content.getHeight() > height) {
            y = top - content.getHeight() - popupInfo.offsetY;
        }
        content.setTranslationX(Math.max(0, Math.min(x, width - content.getWidth())));
        content.setTranslationY(Math.max(0, y));
    }
}
