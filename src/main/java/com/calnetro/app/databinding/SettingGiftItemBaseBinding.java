/*
 * Holds the views of the item_setting_mining_gift layout together with the SettingGiftItemBean
 * model that the layout reads. A concrete binding class passes each view into the protected
 * constructor and implements setModel. Callers get an instance from inflate, which creates the
 * layout, or from bind, which wraps a root view that is already inflated. The overloads without a
 * component use DataBindingUtil's default component. getModel only reads mModel, so it returns
 * null until something assigns it.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;
import com.calnetro.app.feature.settings.bean.SettingGiftItemBean;

public abstract class SettingGiftItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final View bottomGuide;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout coinAddress;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View gapLine;

  @NonNull
  public final TextView helpUrl;

  @NonNull
  public final TextView incomeBtn;

  @NonNull
  public final TextView modifyBtn;

  @NonNull
  public final TextView addressDivider;

  @NonNull
  public final ImageView helpUrlDivider;

  @NonNull
  public final View topGap;

  @Bindable
  protected SettingGiftItemBean mModel;

  /**
   * Views are matched by position. Most parameters share the types View and TextView, so a swapped
   * argument would still compile and would quietly point a field at the wrong view.
   */
  protected SettingGiftItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomGuide,
      TextView addressText,
      LinearLayout coinAddress,
      TextView nameText,
      View gapLine,
      TextView helpUrl,
      TextView incomeBtn,
      TextView modifyBtn,
      TextView addressDivider,
      ImageView helpUrlDivider,
      View topGap) {
    // The local field count is the number of observable fields this binding tracks for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuide = bottomGuide;
    this.addressText = addressText;
    this.coinAddress = coinAddress;
    this.nameText = nameText;
    this.gapLine = gapLine;
    this.helpUrl = helpUrl;
    this.incomeBtn = incomeBtn;
    this.modifyBtn = modifyBtn;
    this.addressDivider = addressDivider;
    this.helpUrlDivider = helpUrlDivider;
    this.topGap = topGap;
  }

  /**
   * Marked Nullable, so passing null to clear the model is a valid call.
   */
  public abstract void setModel(@Nullable SettingGiftItemBean model);

  @Nullable
  public SettingGiftItemBean getModel() {
    return mModel;
  }

  @NonNull
  public static SettingGiftItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingGiftItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Root may be null, and then the
    // view is returned detached.
    return ViewDataBinding.<SettingGiftItemBaseBinding>inflateInternal(inflater, R.layout.item_setting_mining_gift, root, attachToRoot, component);
  }

  public static SettingGiftItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SettingGiftItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_setting_mining_gift inflation, because the result is
    // cast to this type.
    return (SettingGiftItemBaseBinding) bind(component, view, R.layout.item_setting_mining_gift);
  }
}
