/*
 * Declares the six typed views of the item_subaccount_card_title_top layout and the static
 * factories for it, with no bindable variables. inflate builds the view tree from that layout and
 * bind attaches to a view already inflated from it; the two-argument forms fill in
 * DataBindingUtil's default component and delegate. Subclasses pass the located views to the
 * protected constructor, which stores each one in its same-named public field.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;

public abstract class SelectableBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView observerFlag;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final ImageView setTopFlag;

  protected SelectableBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      TextView label,
      TextView label2,
      TextView observerFlag,
      ImageView selectedIv,
      ImageView setTopFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.label = label;
    this.label2 = label2;
    this.observerFlag = observerFlag;
    this.selectedIv = selectedIv;
    this.setTopFlag = setTopFlag;
  }

  @NonNull
  public static SelectableBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectableBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<SelectableBindingBase>inflateInternal(inflater, R.layout.item_subaccount_card_title_top, root, attachToRoot, component);
  }

  public static SelectableBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SelectableBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a SelectableBindingBase for this layout id.
    return (SelectableBindingBase) bind(component, view, R.layout.item_subaccount_card_title_top);
  }
}
