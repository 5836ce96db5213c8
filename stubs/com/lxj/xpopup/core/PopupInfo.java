/* Stand-in for XPopup (com.lxj.xpopup), not served by any registry here: the options of one popup, set by XPopup.Builder. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public View atView;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
    public boolean enableDrag = true;
    public boolean isDestroyOnDismiss = false;
    public boolean autoDismiss = true;
    public boolean hasStatusBar = true;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean isMoveUpToKeyboard = true;
    public boolean isDarkTheme = false;
    /** 0 lets the popup pick its own width limit. */
    public int maxWidth = 0;
    public XPopupCallback xPopupCallback;
}
