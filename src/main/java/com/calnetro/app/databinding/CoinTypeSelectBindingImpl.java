/*
 * Hands the coin list and the gap view that mapBindings finds by id to the RecyclerBinding
 * constructor, and keeps the root from slot 0. With no variables, setVariable refuses every id.
 * The rebind that the constructor's invalidateAll requests only zeroes the dirty flag, which turns
 * hasPendingBindings false.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;

/**
 * Binds dialog_counter_coin_type_select, the coin list of the calculator; nothing in it is bound from data.
 */
public class CoinTypeSelectBindingImpl extends RecyclerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Two ids at slots 1 and 2 plus the root give the array length of 3 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coin_type_select_rv, 1);
    sViewsWithIds.put(R.id.gap_view, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public CoinTypeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CoinTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The gap view is passed as a plain View, so any view type at that id fits the cast.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (View) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tag and calling setRootTag leaves this binding stored on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single bit marks a pending pass and nothing more.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variable belongs to this layout, so every id is refused.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // nothing is bound from data in this layout
  }

  /**
   * All bits start set; the constructor's invalidateAll narrows the flag to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
