// Stand-in for XPopup (com.lxj.xpopup; not served): the settings a builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public View atView;
    public boolean autoOpenSoftInput;
    public boolean isCenterHorizontal;
    public boolean isDestroyOnDismiss;
    /** Pixels. */
    public int offsetX, offsetY, popupWidth;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public int animationDuration = 300;
}
