/*
 * Abstract data binding for a layout with a single label TextView, carrying one bindable
 * SubAccountDetail; the subclass implements setSettingItem and getSettingItem returns mSettingItem
 * as is.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.feature.settings.bean.SubAccountDetail;

public abstract class SettingsItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  /**
   * Protected so the subclass's setter can assign it; null until the first setSettingItem.
   */
  @Bindable
  protected SubAccountDetail mSettingItem;

  protected SettingsItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public abstract void setSettingItem(@Nullable SubAccountDetail settingItem);

  @Nullable
  public SubAccountDetail getSettingItem() {
    return mSettingItem;
  }
}
