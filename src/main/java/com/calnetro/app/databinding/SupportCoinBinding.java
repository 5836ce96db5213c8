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
  public final ConstraintLayout clListTitle;

  @NonNull
  public final RecyclerView coinList;

  @NonNull
  public final TextView name;

  @Bindable
  protected SupportCoin mSupportCoin;

  /**
   * Two fields are filled from arguments with other names.
   */
  protected SupportCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView coinList, ConstraintLayout root, TextView summary) {
    super(_bindingComponent, _root, _localFieldCount);
    // clListTitle holds the root ConstraintLayout argument, and name holds summary.
    this.clListTitle = root;
    this.coinList = coinList;
    this.name = summary;
  }

  public abstract void setSupportCoin(@Nullable SupportCoin supportCoin);
}
