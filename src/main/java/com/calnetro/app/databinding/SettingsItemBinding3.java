package com.calnetro.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.settings.bean.SettingAddressItem;

/**
 * Keeps six of the thirteen views passed in. The bound SettingAddressItem lives in bean.
 */
public abstract class SettingsItemBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatEditText inputEdit;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView noteText;
    @NonNull
    public final AppCompatTextView actionText;
    @Bindable
    protected SettingAddressItem bean;
    /**
     * The itemLayout, hintText, left, right, dividerView, actionLayout and suffixText arguments
     * are accepted but not stored. Only titleText, inputEdit, rootLayout, labelText, noteText and
     * actionText become fields.
     */
    protected SettingsItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout itemLayout
        , androidx.appcompat.widget.AppCompatTextView hintText
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatEditText inputEdit
        , androidx.appcompat.widget.AppCompatTextView left
        , androidx.appcompat.widget.AppCompatTextView right
        , android.view.View dividerView
        , androidx.constraintlayout.widget.ConstraintLayout actionLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView labelText
        , androidx.appcompat.widget.AppCompatTextView suffixText
        , androidx.appcompat.widget.AppCompatTextView noteText
        , androidx.appcompat.widget.AppCompatTextView actionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.inputEdit = inputEdit;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.noteText = noteText;
        this.actionText = actionText;
    }
    /**
     * Subclasses must store bean and request a rebind.
     */
    public abstract void setBean(@Nullable SettingAddressItem bean);
}
