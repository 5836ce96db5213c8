/*
 * Abstract binding with a TextView, a ConstraintLayout and a bindable SubaccountCoinType. A
 * subclass implements setSubaccountCoinType, and the getter returns the stored value.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.feature.pool.bean.SubaccountCoinType;

public abstract class SubaccountCoinBinding extends ViewDataBinding {
  @NonNull
  public final TextView coin;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Null until the subclass setter assigns it.
   */
  @Bindable
  protected SubaccountCoinType mSubaccountCoinType;

  /**
   * rootLayout here is a public final field supplied by the subclass and assigned once.
   */
  protected SubaccountCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coin,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coin = coin;
    this.rootLayout = rootLayout;
  }

  public abstract void setSubaccountCoinType(@Nullable SubaccountCoinType subaccountCoinType);

  @Nullable
  public SubaccountCoinType getSubaccountCoinType() {
    return mSubaccountCoinType;
  }
}
