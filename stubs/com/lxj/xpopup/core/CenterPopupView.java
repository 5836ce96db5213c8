/* Stand-in for XPopup (com.lxj.xpopup), not served by any registry here: a popup centred on the screen, no wider than getMaxWidth(). */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    private static final float DEFAULT_WIDTH_RATIO = 0.8f;

    /** Holds the inflated getImplLayoutId() as its only child. */
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int maxWidth = getMaxWidth();
                int width = MeasureSpec.getSize(widthMeasureSpec);
                if (maxWidth > 0 && (width > maxWidth || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED)) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        addView(centerPopupContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** popupInfo.maxWidth when set, otherwise 0.8 of the app's width. */
    protected int getMaxWidth() {
        if (popupInfo != null && popupInfo.maxWidth != 0) return popupInfo.maxWidth;
        return (int) (getResources().getDisplayMetrics().widthPixels * DEFAULT_WIDTH_RATIO);
    }
}
