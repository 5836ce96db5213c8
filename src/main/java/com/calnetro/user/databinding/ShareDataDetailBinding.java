/*
 * Abstract binding that keeps the five views of the watcher-link item (one ImageView and four
 * MaterialButtons) as final fields set once by the constructor, with static factories to inflate
 * item_watcher_detail_item or bind an inflated view through the default DataBindingComponent.
 */
package com.calnetro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.user.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of item_watcher_detail_item: the QR code of a watcher link and its copy, share, save and delete buttons. ItemSettingShareDataDetailItemViewModel fills them.
 */
public abstract class ShareDataDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final MaterialButton copyRedirectButton;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton deleteButton;

  /**
   * The view arguments must come in this order; a subclass that passed two buttons swapped would
   * wire each field to the other view.
   */
  protected ShareDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgQrCode,
      MaterialButton copyRedirectButton,
      MaterialButton shareButton,
      MaterialButton saveButton,
      MaterialButton deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQrCode = imgQrCode;
    this.copyRedirectButton = copyRedirectButton;
    this.shareButton = shareButton;
    this.saveButton = saveButton;
    this.deleteButton = deleteButton;
  }

  @NonNull
  public static ShareDataDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ShareDataDetailBinding>inflateInternal(inflater, R.layout.item_watcher_detail_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDataDetailBinding bind(@NonNull View view) {
    return (ShareDataDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_watcher_detail_item);
  }
}
