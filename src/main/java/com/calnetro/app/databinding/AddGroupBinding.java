/*
 * Holds typed references to the seven views of the dialog_miner_move layout and offers static
 * factories that create or attach a binding for it. Every inflate overload ends in inflateInternal
 * with that layout, so callers never pass the layout id themselves. The single-argument form
 * inflates with no parent and without attaching. The bind overloads wrap a view that is already
 * inflated and cast the result to this type. AddGroupBindingImpl supplies the views through the
 * protected constructor, and the fields are final, so the same view objects stay bound for the
 * life of the binding.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;

public abstract class AddGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addGroupIcon;

  @NonNull
  public final ConstraintLayout addGroupLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatTextView confirmBtn;

  /**
   * Passes the component, the root and the number of observed local fields to the base class, then
   * stores each view. The argument order must match the order in which the subclass pulls the
   * views out of its array.
   */
  protected AddGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addGroupIcon, ConstraintLayout addGroupLayout, AppCompatTextView tvTitle, AppCompatTextView cancelBtn, RecyclerView contentRv, View gradientView, AppCompatTextView confirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGroupIcon = addGroupIcon;
    this.addGroupLayout = addGroupLayout;
    this.tvTitle = tvTitle;
    this.cancelBtn = cancelBtn;
    this.contentRv = contentRv;
    this.gradientView = gradientView;
    this.confirmBtn = confirmBtn;
  }

  @NonNull
  public static AddGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddGroupBinding>inflateInternal(inflater, R.layout.dialog_miner_move, root, attachToRoot, component);
  }

  @NonNull
  public static AddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AddGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddGroupBinding) bind(component, view, R.layout.dialog_miner_move);
  }
}
