/*
 * Declares the views and the bindable coinSymbol value of a coin row: an icon and a symbol label.
 * The symbol is held in mCoinSymbol and applied by the subclass through the abstract setter.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CoinItemBinding extends ViewDataBinding {
  public final ImageView coinIcon;

  public final TextView symbolText;

  @Bindable
  protected String mCoinSymbol;

  protected CoinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coinIcon, TextView symbolText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinIcon = coinIcon;
    this.symbolText = symbolText;
  }

  public abstract void setCoinSymbol(String coinSymbol);

  public String getCoinSymbol() {
    return mCoinSymbol;
  }
}
