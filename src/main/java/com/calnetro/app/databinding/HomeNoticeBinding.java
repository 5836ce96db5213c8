package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.home.bean.HomeNotice;

/**
 * Only noticeText is kept. The leftIcon and rightIcon arguments are dropped, and no setter for
 * notice is declared here.
 */
public abstract class HomeNoticeBinding extends ViewDataBinding {
    @NonNull
    public final TextView noticeText;
    @Bindable
    protected HomeNotice notice;
    protected HomeNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView noticeText
        , ImageView leftIcon
        , ImageView rightIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeText = noticeText;
    }
}
