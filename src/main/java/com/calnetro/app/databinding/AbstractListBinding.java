package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;

public abstract class AbstractListBinding extends ViewDataBinding {
  @NonNull
  public final View bottomGap;

  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final ConstraintLayout container;

  protected AbstractListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomGap,
      RecyclerView childRv,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGap = bottomGap;
    this.childRv = childRv;
    this.container = container;
  }

  @NonNull
  public static AbstractListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractListBinding>inflateInternal(inflater, R.layout.item_subaccount_child_card, root, attachToRoot, component);
  }

  public static AbstractListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AbstractListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbstractListBinding) bind(component, view, R.layout.item_subaccount_child_card);
  }
}
