/*
 * Abstract binding base for a list layout. It stores a bottom view, a RecyclerView and their
 * container as final fields after passing the root and the local field count to ViewDataBinding,
 * and a subclass supplies the views in that parameter order.
 */
package com.calnetro.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final RecyclerView cointypeRv;

  @NonNull
  public final ConstraintLayout container;

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView,
      RecyclerView cointypeRv,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.cointypeRv = cointypeRv;
    this.container = container;
  }
}
