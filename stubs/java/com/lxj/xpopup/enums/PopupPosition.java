// Stand-in for XPopup (com.lxj.xpopup; not served): which edge of the anchor a popup lines up with.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right
}
