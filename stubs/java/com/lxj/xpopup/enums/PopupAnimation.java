// Stand-in for XPopup (com.lxj.xpopup; not served): the show animations the app picks.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /** Fades in while growing out of the popup's top-left corner. */
    ScrollAlphaFromLeftTop
}
