package com.calnetro.app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.settings.bean.SettingAddressItem;

public abstract class SettingsEditBinding extends ViewDataBinding {
  public final AppCompatEditText nameInput;

  public final AppCompatImageView clearIcon;

  public final EditText remarkInput;

  public final ConstraintLayout passwordLayout;

  public final ConstraintLayout toggleLayout;

  public final AppCompatImageView toggleIcon;

  public final AppCompatTextView submitText;

  public final AppCompatEditText codeInput;

  /**
   * This is null until setItem is called.
   */
  @Bindable
  protected SettingAddressItem item;

  /**
   * Names map by position: name to nameInput, imageView3 to clearIcon, editText to remarkInput,
   * constraintLayout to passwordLayout, constraintLayout2 to toggleLayout, imageView to
   * toggleIcon, button to submitText and editText2 to codeInput. textView3 and imageView2 are not
   * kept.
   */
  protected SettingsEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText name, AppCompatImageView imageView3, EditText editText,
      AppCompatTextView textView3, ConstraintLayout constraintLayout, AppCompatImageView imageView2,
      ConstraintLayout constraintLayout2, AppCompatImageView imageView, AppCompatTextView button,
      AppCompatEditText editText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = name;
    this.clearIcon = imageView3;
    this.remarkInput = editText;
    this.passwordLayout = constraintLayout;
    this.toggleLayout = constraintLayout2;
    this.toggleIcon = imageView;
    this.submitText = button;
    this.codeInput = editText2;
  }

  public abstract void setItem(SettingAddressItem item);
}
