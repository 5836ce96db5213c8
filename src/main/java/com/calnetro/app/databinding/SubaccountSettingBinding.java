package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.mine.dialog.SubaccountSettingDialog;

/**
 * One row of the sub-account settings dialog. mListener holds the dialog's ContentItem, which the
 * layout binds to.
 */
public abstract class SubaccountSettingBinding extends ViewDataBinding {
  public final View dividerView;

  public final ImageView iconView;

  public final ConstraintLayout panelLayout;

  public final TextView titleText;

  public final View topView;

  @Bindable
  protected SubaccountSettingDialog.ContentItem mListener;

  protected SubaccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView, ConstraintLayout panelLayout, ImageView iconView, TextView titleText,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.panelLayout = panelLayout;
    this.titleText = titleText;
  }

  public abstract void setListener(SubaccountSettingDialog.ContentItem listener);
}
