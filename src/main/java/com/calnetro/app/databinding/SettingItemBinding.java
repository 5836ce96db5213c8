/*
 * Abstract holder for one TextView and a bindable SubAccountDetail. A subclass implements
 * setSetting, and getSetting returns the stored value, or null before the first set.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.feature.settings.bean.SubAccountDetail;

public abstract class SettingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @Bindable
  protected SubAccountDetail mSetting;

  /**
   * labelText is final and is set once here.
   */
  protected SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public abstract void setSetting(@Nullable SubAccountDetail setting);

  @Nullable
  public SubAccountDetail getSetting() {
    return mSetting;
  }
}
