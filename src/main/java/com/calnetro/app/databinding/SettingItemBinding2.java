/*
 * Holds the views of a settings row: an edit field, a label, an arrow image, left and right titles
 * with their containers, and a content layout. It also holds one bindable CheckableOption whose
 * setter a subclass implements.
 */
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

public abstract class SettingItemBinding2 extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView leftTitleText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView rightTitleText;

  /**
   * Null until the subclass's setSettingItem stores a value; getSettingItem returns it unchanged.
   */
  @Bindable
  protected CheckableOption mSettingItem;

  /**
   * Each view argument is stored unchanged; subclasses must pass the views in this order.
   */
  protected SettingItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch,
      TextView labelText,
      ImageView arrowImage,
      TextView leftTitleText,
      LinearLayout leftLayout,
      LinearLayout rightLayout,
      ConstraintLayout contentLayout,
      TextView rightTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.labelText = labelText;
    this.arrowImage = arrowImage;
    this.leftTitleText = leftTitleText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.contentLayout = contentLayout;
    this.rightTitleText = rightTitleText;
  }

  /**
   * The implementing subclass decides what the option changes in the row; null is accepted.
   */
  public abstract void setSettingItem(@Nullable CheckableOption settingItem);

  @Nullable
  public CheckableOption getSettingItem() {
    return mSettingItem;
  }
}
