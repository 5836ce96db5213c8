package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.feature.settings.bean.SettingAccountAddressVO;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract base for the account address settings layout. A subclass implements setAccountAddress.
 */
public abstract class SettingAccountAddressBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout contentLayout;
    public final ImageView iconView;
    @Bindable
    protected SettingAccountAddressVO settingAccountAddress;

    /**
     * The arguments are positional. Only five views are kept in fields, but every argument must
     * still be passed in this order.
     */
    protected SettingAccountAddressBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull RecyclerView recyclerView, @NonNull View addAddressView, @NonNull ImageView imageView78
        , @NonNull TextView titleText, @NonNull TextView emptyText, @NonNull TextView subtitleText
        , @NonNull SmartRefreshLayout refreshLayout
        , @NonNull ImageView iconView, @NonNull TextView addressTitleText, @NonNull ImageView addAddressImg
        , @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout constraintLayout50
        , @NonNull View contentLayout2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.refreshLayout = refreshLayout;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
    }

    /**
     * The subclass implementation is expected to store the value in settingAccountAddress.
     */
    public abstract void setAccountAddress(@Nullable SettingAccountAddressVO accountAddress);

}
