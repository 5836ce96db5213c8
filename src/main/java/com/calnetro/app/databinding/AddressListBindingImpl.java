/*
 * Concrete binding for the address list layout. mapBindings finds the root and the three views
 * with ids in one pass, and the constructor hands them to the parent. mDirtyFlags records whether
 * a rebind is pending. There are no bound variables, so executeBindings only clears that flag
 * word.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calnetro.app.android.R;

public class AddressListBindingImpl extends AddressListBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
   * root, which is why the numbering starts at 1.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.address_rv, 3);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public AddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // The size 4 covers the root plus the three views listed in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable local fields, so onFieldChange is never asked to react to
    // anything.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (com.calnetro.common.common.CommonTitleView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's plain tag is cleared, then setRootTag stores this binding on the root so that
    // DataBindingUtil.getBinding can find it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so resetting the flags to 0 is all it takes to end the pending state.
      mDirtyFlags = 0;
    }
  }
}
