/*
 * Concrete binding for the picker dialog layout. mapBindings finds the root LinearLayout and the
 * two views with ids in one pass, and the constructor passes them up to the parent. A dirty-flag
 * word tracks whether a rebind is pending. With no variables to bind, executeBindings only clears
 * the flags.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.galvafen.vmodel.R;

public class PickerDialogBindingImpl extends PickerDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * recycler_view comes from the io.galvafen.vmodel R class and cancel_btn from the app's R class,
   * so both ids must resolve at run time.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(com.calnetro.app.android.R.id.cancel_btn, 2);
  }

  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public PickerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 3 slots: the root at 0, the recycler at 1 and the cancel button at 2.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PickerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes first because the parent's constructor takes cancelButton before recyclerView,
    // even though the recycler has the lower slot.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
    // No local fields are observed, since the count passed up is 0, so no change can trigger a
    // rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding pass, because nothing depends on a variable.
      mDirtyFlags = 0;
    }
  }
}
