/*
 * Wires the fragment_income_list view tree into ListPageBinding. The root itself is the
 * StatusLayout, so it fills slot 0 and there is no separate root field. The refresh layout and the
 * list are found by id in slots 1 and 2. The binding has no variables, so executeBindings only
 * takes and clears the dirty flags.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ListPageBindingImpl extends ListPageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.list_rv, 2);
  }

  // non-zero while a rebind is pending
  private long mDirtyFlags = -1;

  public ListPageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The binding tag is cleared on statusLayout because that view is slot 0, the root. setRootTag
    // then records this binding on it, and invalidateAll schedules the first pass.
    super(bindingComponent, root, 0/* Number bind views */, (RecyclerView)bindings[2], (SmartRefreshLayout)bindings[1], (StatusLayout)bindings[0]);
    this.statusLayout.setTag((Object)null);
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
