package com.calnetro.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.settings.bean.CheckableOption;

/**
 * Base for a setting row bound to a CheckableOption through setSettingItem.
 */
public abstract class SettingItemBinding2 extends ViewDataBinding {
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @Bindable
  protected CheckableOption mSettingItem;

  /**
   * leftTitleText, contentLayout and rightTitleText are accepted but not stored. The other five
   * views are exposed.
   */
  protected SettingItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEdit, TextView labelText, ImageView arrowImage, TextView leftTitleText,
      LinearLayout leftLayout, LinearLayout rightLayout, ConstraintLayout contentLayout,
      TextView rightTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.labelText = labelText;
    this.arrowImage = arrowImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  public abstract void setSettingItem(@Nullable CheckableOption settingItem);
}
