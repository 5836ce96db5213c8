/*
 * Reuses ConfirmInputCustomDialog's behaviour with its own layout and a default width cap.
 */
package com.calnetro.app.feature.other.dialog;

import android.content.Context;

import com.calnetro.app.android.R;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 自定义弹窗
 */
public class ConfirmInputCustomDialog2 extends ConfirmInputCustomDialog {

    public ConfirmInputCustomDialog2(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_center_impl_confirm_custom2;
    }

    @Override
    protected int getMaxWidth() {
        // With no maxWidth configured, the cap is 87% of the app width, truncated: 1080 px gives
        // 939.
        return popupInfo.maxWidth == 0 ? (int) ((float) XPopupUtils.getAppWidth(getContext()) * 0.87f) : popupInfo.maxWidth;
    }
}
