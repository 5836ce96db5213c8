package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract base for the message push layout. Subclasses pass the views by slot and implement
 * setMessage.
 */
public abstract class MessagePushBinding extends ViewDataBinding {

    public final TextView contentView;

    public final SmartRefreshLayout refreshLayout;

    public final RelativeLayout contentLayout;

    public final TextView timeView;

    public final TextView titleView;

    public final TextView typeView;

    @Bindable
    protected com.calnetro.app.feature.home.bean.MessagePushData message;

    /**
     * Subclasses must pass the views in this parameter order. Only six of them are kept as public
     * fields.
     */
    protected MessagePushBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
                    ConstraintLayout mboundView0,
                    TextView mboundView1,
                    TextView mboundView2,
                    SmartRefreshLayout mboundView3,
                    ImageView mboundView4,
                    RelativeLayout mboundView5,
                    RelativeLayout mboundView6,
                    TextView mboundView7,
                    View mboundView8,
                    TextView mboundView9

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = mboundView2;
        this.refreshLayout = mboundView3;
        this.contentLayout = mboundView5;
        this.timeView = mboundView7;
        this.titleView = mboundView1;
        this.typeView = mboundView9;
    }

    public abstract void setMessage(com.calnetro.app.feature.home.bean.MessagePushData message);
}
