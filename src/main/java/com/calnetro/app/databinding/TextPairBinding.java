/*
 * Abstract binding for the dialog_confirm_2 layout, giving typed access to its title, content
 * text, cancel and confirm buttons and close icon. It holds no data variable. The inflate and bind
 * overloads all resolve through ViewDataBinding with that layout id, using the default
 * DataBindingComponent unless one is supplied.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;

public abstract class TextPairBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four of the five views are TextViews, so argument order alone decides which becomes cancelBtn,
   * confirmBtn, tvContent or tvTitle.
   */
  protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelBtn, ImageView closeBtn, TextView confirmBtn, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextPairBinding>inflateInternal(inflater, R.layout.dialog_confirm_2, root, attachToRoot, component);
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TextPairBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_confirm_2; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextPairBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from this layout.
    return (TextPairBinding) bind(component, view, R.layout.dialog_confirm_2);
  }
}
