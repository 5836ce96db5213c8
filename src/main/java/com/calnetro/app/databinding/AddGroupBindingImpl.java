/*
 * Wires the dialog_miner_move view tree into AddGroupBinding and applies its one fixed binding:
 * fadeBold set to true on the title, cancel and confirm text views. The constructor collects the
 * views into an eight-slot array, clears their binding tags and calls invalidateAll, which raises
 * the single dirty bit and schedules a rebind. executeBindings then takes and clears the flags
 * under the lock and, when bit 0x1 is set, calls setFadeBold on the three views. There are no
 * variables and no observed fields, so only invalidateAll can bring that work back.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.android.R;

public class AddGroupBindingImpl extends AddGroupBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views found by id land in slots 4 to 7. Slots 1 to 3 hold the views that carry binding tags,
    // and slot 0 holds the root.
    sViewsWithIds.put(R.id.add_group_layout, 4);
    sViewsWithIds.put(R.id.add_group_icon, 5);
    sViewsWithIds.put(R.id.content_rv, 6);
    sViewsWithIds.put(R.id.gradient_view, 7);
  }

  private final ConstraintLayout mboundView0;

  // non-zero while a rebind is pending
  private long mDirtyFlags = -1;

  public AddGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AddGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to the base constructor as follows: 5 is the icon, 4 the layout, 2 the title, 3
    // the cancel button, 6 the list, 7 the gradient view and 1 the confirm button.
    super(bindingComponent, root, 0/* Number bind views */, (ImageView)bindings[5], (ConstraintLayout)bindings[4], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3], (RecyclerView)bindings[6], (View)bindings[7], (AppCompatTextView)bindings[1]);
    this.tvTitle.setTag((Object)null);
    this.cancelBtn.setTag((Object)null);
    mboundView0 = (ConstraintLayout)bindings[0];
    mboundView0.setTag((Object)null);
    this.confirmBtn.setTag((Object)null);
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
    if ((dirtyFlags & 0x1L) != 0) {
      com.calnetro.common.ViewBindingAdapters.setFadeBold(this.tvTitle, true);
      com.calnetro.common.ViewBindingAdapters.setFadeBold(this.cancelBtn, true);
      com.calnetro.common.ViewBindingAdapters.setFadeBold(this.confirmBtn, true);
    }
  }
}
