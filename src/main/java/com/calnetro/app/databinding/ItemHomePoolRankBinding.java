/*
 * Holds typed references to the thirteen views of the item_home_pool_rank layout and provides the
 * factories that create a binding for it. The static inflate overloads build the view tree from
 * that layout, and the bind overloads attach to a view already inflated from it. Each two-argument
 * form fills in DataBindingUtil's default component and calls the form that takes one. Subclasses
 * pass the located views to the protected constructor, which stores them in the public final
 * fields, so callers reach every view directly through those fields; no bindable variables are
 * declared.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;

public abstract class ItemHomePoolRankBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView hashrate24hChange;

  @NonNull
  public final TextView hashrate24hChangeUnit;

  @NonNull
  public final View hashrateLayoutLeftMargin;

  @NonNull
  public final ProgressBar hashratePercent;

  @NonNull
  public final TextView indexTv;

  @NonNull
  public final TextView lucy7dChange;

  @NonNull
  public final TextView lucy7dChangeUnit;

  @NonNull
  public final TextView poolHashrate;

  @NonNull
  public final TextView poolHashrateUnit;

  @NonNull
  public final ImageView poolIcon;

  @NonNull
  public final TextView poolName;

  /**
   * The localFieldCount goes to ViewDataBinding unchanged, and the view arguments are assigned by
   * position to the same-named fields, so a caller that swaps two arguments of the same type puts
   * a view into the wrong field without any compile error.
   */
  protected ItemHomePoolRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine,
      ConstraintLayout container,
      TextView hashrate24hChange,
      TextView hashrate24hChangeUnit,
      View hashrateLayoutLeftMargin,
      ProgressBar hashratePercent,
      TextView indexTv,
      TextView lucy7dChange,
      TextView lucy7dChangeUnit,
      TextView poolHashrate,
      TextView poolHashrateUnit,
      ImageView poolIcon,
      TextView poolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.container = container;
    this.hashrate24hChange = hashrate24hChange;
    this.hashrate24hChangeUnit = hashrate24hChangeUnit;
    this.hashrateLayoutLeftMargin = hashrateLayoutLeftMargin;
    this.hashratePercent = hashratePercent;
    this.indexTv = indexTv;
    this.lucy7dChange = lucy7dChange;
    this.lucy7dChangeUnit = lucy7dChangeUnit;
    this.poolHashrate = poolHashrate;
    this.poolHashrateUnit = poolHashrateUnit;
    this.poolIcon = poolIcon;
    this.poolName = poolName;
  }

  @NonNull
  public static ItemHomePoolRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomePoolRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_home_pool_rank, attaches it to root only when
    // attachToRoot is true, and returns the binding the data binding library creates for that
    // layout, cast to this type.
    return ViewDataBinding.<ItemHomePoolRankBinding>inflateInternal(inflater, R.layout.item_home_pool_rank, root, attachToRoot, component);
  }

  public static ItemHomePoolRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomePoolRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns an ItemHomePoolRankBinding for this layout id.
    return (ItemHomePoolRankBinding) bind(component, view, R.layout.item_home_pool_rank);
  }
}
