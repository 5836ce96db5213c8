/*
 * Exposes a supported-coin item's container, name text and a nested RecyclerView, plus one
 * bindable SupportCoin that the concrete subclass reads when binding. It has no inflate or bind
 * factory, so instances are created as that subclass.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.feature.pool.bean.SupportCoin;

public abstract class SupportCoinBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView coinContentRv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView nameText;

  /**
   * Last coin passed to setSupportCoin; null until set, and getSupportCoin returns it without
   * rebinding.
   */
  @Bindable
  protected SupportCoin mSupportCoin;

  /**
   * The subclass passes the list, the container and the name text in this order.
   */
  protected SupportCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView coinContentRv,
      ConstraintLayout container,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinContentRv = coinContentRv;
    this.container = container;
    this.nameText = nameText;
  }

  public abstract void setSupportCoin(@Nullable SupportCoin supportCoin);

  @Nullable
  public SupportCoin getSupportCoin() {
    return mSupportCoin;
  }
}
