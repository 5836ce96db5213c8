/*
 * Wires the activity_settings_hidden_subaccount view tree into RefreshListBinding. The constructor
 * maps seven slots, with the root ConstraintLayout in slot 0 and six id views in slots 1 to 6. It
 * then clears the root's tag, records the binding on it and calls invalidateAll. There are no
 * variables or observed fields, so executeBindings writes nothing and only takes and clears the
 * dirty flags.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBindingImpl extends RefreshListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Example: title_rl fills slot 1 and becomes titleRl, and content_rv fills slot 6 and becomes
    // contentRv, as cast in the private constructor.
    sViewsWithIds.put(R.id.title_rl, 1);
    sViewsWithIds.put(R.id.title_back_layout, 2);
    sViewsWithIds.put(R.id.title_back_iv, 3);
    sViewsWithIds.put(R.id.top_line, 4);
    sViewsWithIds.put(R.id.refresh_layout, 5);
    sViewsWithIds.put(R.id.content_rv, 6);
  }

  private final ConstraintLayout mboundView0;

  // non-zero while a rebind is pending
  private long mDirtyFlags = -1;

  public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0/* Number bind views */, (RecyclerView)bindings[6], (SmartRefreshLayout)bindings[5], (ImageView)bindings[3], (RelativeLayout)bindings[2], (RelativeLayout)bindings[1], (View)bindings[4]);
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
      // Bit 0x1 is the only dirty bit. It keeps hasPendingBindings true until the next
      // executeBindings clears it.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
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
  }
}
