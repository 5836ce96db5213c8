package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.settings.bean.SettingAccountUpdateAddressVO;

/**
 * Abstract binding for the address edit screen. It holds the screen's views and a bindable address
 * object that is set through setAddress.
 */
public abstract class AddressEditBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView addEditSaveTv;
    @NonNull
    public final android.widget.TextView addRemoveEditCancelTv;
    @NonNull
    public final android.widget.TextView addressEditTitleTv;
    @NonNull
    public final android.widget.ImageView addressEditToolbarBackIv;
    @NonNull
    public final android.widget.LinearLayout addressListSelectorLl;
    @NonNull
    public final android.widget.EditText addressListToolbarPasswordEt;
    @NonNull
    public final android.widget.TextView addressHintTv;
    @NonNull
    public final android.widget.TextView addressInfoTv;
    @NonNull
    public final android.widget.ImageView arrow;
        @Bindable
        protected SettingAccountUpdateAddressVO mAddress;
    @NonNull
    public final android.widget.TextView edAddAddress;
    @NonNull
    public final android.widget.ImageView edAddressClear;
    @NonNull
    public final android.widget.LinearLayout edAddressContent;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout edAddressLmrl;
    @NonNull
    public final android.widget.TextView edAddressRed;
    @NonNull
    public final android.widget.RelativeLayout edAddressToolbar;
    @NonNull
    public final android.widget.EditText edLinkMul;

    /**
     * The views arrive in a fixed positional order from the subclass's mapped array. Many
     * arguments share a type (TextView, ImageView, View), so swapping two of them still compiles
     * but wires the wrong widget into a field.
     */
    protected AddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addEditSaveTv
        , android.widget.TextView addRemoveEditCancelTv
        , android.widget.TextView addressEditTitleTv
        , android.widget.ImageView addressEditToolbarBackIv
        , android.widget.TextView addressListHeader
        , android.widget.LinearLayout addressListSelectorLl
        , android.view.View addressListSelectorSplitline
        , android.widget.EditText addressListToolbarPasswordEt
        , android.widget.TextView addressListUpdatePasswordTv
        , android.widget.TextView addressHintTv
        , android.widget.TextView addressInfoTv
        , android.widget.ImageView arrow
        , android.widget.TextView edAddAddress
        , android.widget.ImageView edAddressClear
        , android.widget.TextView edAddressClearTv
        , android.widget.LinearLayout edAddressContent
        , com.scwang.smart.refresh.layout.SmartRefreshLayout edAddressLmrl
        , android.widget.TextView edAddressRed
        , android.widget.ImageView edAddressRemove
        , android.widget.RelativeLayout edAddressToolbar
        , android.widget.RelativeLayout edAddressToolbarBack
        , android.view.View edRemoveLine
        , android.view.View edRemoveLine2
        , android.widget.EditText edLinkMul
        , android.widget.TextView edLinkMulCount
        , android.widget.TextView edLinkWay
        , android.view.View linkWaySplitline
    ) {
        // The super call comes first because it sets up the root and the number of observed fields
        // before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addEditSaveTv = addEditSaveTv;
        this.addRemoveEditCancelTv = addRemoveEditCancelTv;
        this.addressEditTitleTv = addressEditTitleTv;
        this.addressEditToolbarBackIv = addressEditToolbarBackIv;
        this.addressListSelectorLl = addressListSelectorLl;
        this.addressListToolbarPasswordEt = addressListToolbarPasswordEt;
        this.addressHintTv = addressHintTv;
        this.addressInfoTv = addressInfoTv;
        this.arrow = arrow;
        this.edAddAddress = edAddAddress;
        this.edAddressClear = edAddressClear;
        this.edAddressContent = edAddressContent;
        this.edAddressLmrl = edAddressLmrl;
        this.edAddressRed = edAddressRed;
        this.edAddressToolbar = edAddressToolbar;
        this.edLinkMul = edLinkMul;
    }

    /**
     * Implemented by the generated subclass. Null is allowed, as the annotation marks.
     */
    public abstract void setAddress(@Nullable SettingAccountUpdateAddressVO Address);
}
