/* Stand-in for XPopup (com.lxj.xpopup), not served by any registry here: a popup that drops down under the builder's atView, shadowing only the screen below it. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    /** Holds the inflated getImplLayoutId() as its only child, right under atView. */
    protected FrameLayout attachPopupContainer;

    public PartShadowPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** Starts the popup at atView's bottom edge, so the screen above it stays uncovered. */
    @Override
    protected void beforeShow() {
        super.beforeShow();
        View atView = popupInfo.atView;
        int top = 0;
        if (atView != null) {
            int[] location = new int[2];
            atView.getLocationInWindow(location);
            top = location[1] + atView.getHeight();
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = top;
            setLayoutParams(params);
        }
    }
}
