package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.BottomSheetItem;

public abstract class AbstractGapLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final View gapLine;

  @Bindable
  protected BottomSheetItem mTextInfo;

  protected AbstractGapLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText,
      View gapLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.gapLine = gapLine;
  }

  public abstract void setTextInfo(@Nullable BottomSheetItem textInfo);

  @Nullable
  public BottomSheetItem getTextInfo() {
    return mTextInfo;
  }

  @NonNull
  public static AbstractGapLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractGapLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractGapLineBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_list, root, attachToRoot, component);
  }

  public static AbstractGapLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AbstractGapLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbstractGapLineBinding) bind(component, view, R.layout.item_bottom_sheet_list);
  }
}
