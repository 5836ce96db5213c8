/*
 * Hands the refresh root, the status layout and the list view to the parent binding, and otherwise
 * keeps only the dirty-flag bookkeeping, so the rebind cycle runs but never changes a view.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_alert_list; nothing in it is bound from data.
 */
public class FragmentListBindingImpl2 extends StatusListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the status layout and the list have ids. Slot 0 is the root, which needs no id entry.
    sViewsWithIds.put(R.id.status_layout, 1);
    sViewsWithIds.put(R.id.list_rv, 2);
  }

  public FragmentListBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3 gives slots 0 to 2: root, status layout and list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SmartRefreshLayout) bindings[0]
        , (StatusLayout) bindings[1]
        , (RecyclerView) bindings[2]);
    // refreshLayout is slot 0, the root itself, so this clears the root's tag before setRootTag
    // attaches the binding.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough because no variable is tracked. It only keeps hasPendingBindings true
      // until the first pass.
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
    // No variable id is accepted, so every call returns false and the value is ignored.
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
      // Zeroing the flags is the pass's only effect; it makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
    // nothing is bound from data in this layout
  }

  /**
   * The constructor's invalidateAll replaces this with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
