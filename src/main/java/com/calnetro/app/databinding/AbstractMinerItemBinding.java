package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;
import com.calnetro.app.feature.miner.adapter.MinerItem;

public abstract class AbstractMinerItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView selectedIv;

  @Bindable
  protected MinerItem mItem;

  @Bindable
  protected Boolean mVisible;

  protected AbstractMinerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout,
      TextView nameTv,
      ImageView selectedIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.nameTv = nameTv;
    this.selectedIv = selectedIv;
  }

  public abstract void setItem(@Nullable MinerItem item);

  @Nullable
  public MinerItem getItem() {
    return mItem;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static AbstractMinerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractMinerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractMinerItemBinding>inflateInternal(inflater, R.layout.item_miner_item_name, root, attachToRoot, component);
  }

  public static AbstractMinerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AbstractMinerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbstractMinerItemBinding) bind(component, view, R.layout.item_miner_item_name);
  }
}
