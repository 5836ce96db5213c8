/*
 * Wires the activity_miner_move view tree into GroupListBinding. The constructor maps nine slots,
 * with the root LinearLayout in slot 0 and the eight id views in slots 1 to 8. It then clears the
 * root's tag, records the binding on it and calls invalidateAll. There are no variables or
 * observed fields, so executeBindings has nothing to write. It only takes and clears the dirty
 * flags, after which hasPendingBindings reports false until invalidateAll sets bit 0x1 again.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.common.view.widget.WrapLayout;

public class GroupListBindingImpl extends GroupListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a fixed slot that the private constructor casts back. For example, rl_header
    // goes to slot 1 and arrives as rlHeader, and create_group_btn goes to slot 8 and arrives as
    // createGroupBtn.
    sViewsWithIds.put(R.id.rl_header, 1);
    sViewsWithIds.put(R.id.cancel_btn, 2);
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.status_layout, 4);
    sViewsWithIds.put(R.id.worker_count_title, 5);
    sViewsWithIds.put(R.id.worker_layout, 6);
    sViewsWithIds.put(R.id.group_recycler, 7);
    sViewsWithIds.put(R.id.create_group_btn, 8);
  }

  private final LinearLayout mboundView0;

  // non-zero while a rebind is pending
  private long mDirtyFlags = -1;

  public GroupListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private GroupListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0/* Number bind views */, (TextView)bindings[2], (TextView)bindings[8], (RecyclerView)bindings[7], (View)bindings[3], (RelativeLayout)bindings[1], (StatusLayout)bindings[4], (TextView)bindings[5], (WrapLayout)bindings[6]);
    mboundView0 = (LinearLayout)bindings[0];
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
