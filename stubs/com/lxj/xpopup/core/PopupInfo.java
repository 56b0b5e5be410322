// Stand-in for XPopup's PopupInfo (XPopup is not served by any registry here): the options of one popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    /** TRUE: the popup's views are dropped when it is dismissed and built again on the next show. */
    public Boolean isDestroyOnDismiss;
    /** The side a drawer opens from; Left when not set. */
    public PopupPosition popupPosition;
    /** FALSE: the screen behind the popup is not dimmed. */
    public Boolean hasShadowBg;
    /** FALSE: the popup covers the status bar. */
    public Boolean hasStatusBar;
}
