/*
 * Binds one coin row by showing the coinSymbol variable upper-cased in symbolText. Two dirty bits
 * drive the rebind: 0x1 marks a new symbol and 0x2 marks invalidateAll. The flags start at -1, so
 * a fresh binding reports pending work. setVariable routes id 6 to setCoinSymbol, which stores the
 * value, sets bit 0x1, notifies observers and requests a rebind. executeBindings later reads the
 * stored symbol and writes it to the view.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.app.android.R;

public class CoinItemBindingImpl extends CoinItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the icon is found by id. The symbol label and the root come from their binding tags, in
    // slots 1 and 0 of the three-slot array.
    sViewsWithIds.put(R.id.coin_icon, 2);
  }

  private final ConstraintLayout mboundView0;

  // non-zero while a rebind is pending
  private long mDirtyFlags = -1;

  public CoinItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CoinItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0/* Number bind views */, (ImageView)bindings[2], (TextView)bindings[1]);
    this.symbolText.setTag((Object)null);
    mboundView0 = (ConstraintLayout)bindings[0];
    mboundView0.setTag((Object)null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the invalidate-all bit, separate from the symbol bit 0x1, so either one matches
      // the 0x3 mask in executeBindings.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // generated BR id of the bound variable
    if (6 == variableId) {
      setCoinSymbol((String) variable);
    } else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCoinSymbol(String CoinSymbol) {
    this.mCoinSymbol = CoinSymbol;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String coinSymbolToUpperCase = null;
    String coinSymbol = mCoinSymbol;

    // Example: after setCoinSymbol("btc") the flags are 0x1, the mask matches and the label reads
    // BTC. A null symbol skips the upper-casing and passes null to setText.
    if ((dirtyFlags & 0x3L) != 0) {
      if (coinSymbol != null) {
        // read coinSymbol.toUpperCase()
        coinSymbolToUpperCase = coinSymbol.toUpperCase();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.symbolText, coinSymbolToUpperCase);
    }
  }
}
