/*
 * Concrete binding for the watcher manager layout. mapBindings gathers fourteen views, the root,
 * four views found by their binding tags and nine found by id, and the constructor passes twelve
 * of them to the parent. Two dirty bits drive executeBindings. Bit 0x1, set by setEmpty, updates
 * the visibility of three views from "empty". Bit 0x2, set by invalidateAll, does the same and
 * also applies the fade-bold style to three text views.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calnetro.app.android.R;

public class WatcherManagerBindingImpl extends WatcherManagerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only slots 5 to 13 are listed. Slots 1 to 4 are the views with binding expressions, which
   * mapBindings locates by their binding tags rather than by id.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_header, 5);
    sViewsWithIds.put(R.id.back_iv, 6);
    sViewsWithIds.put(R.id.edit_iv, 7);
    sViewsWithIds.put(R.id.line, 8);
    sViewsWithIds.put(R.id.refresh_layout, 9);
    sViewsWithIds.put(R.id.watcher_manager_tips, 10);
    sViewsWithIds.put(R.id.status_layout, 11);
    sViewsWithIds.put(R.id.watcher_rv, 12);
    sViewsWithIds.put(R.id.bottom_layout, 13);
  }

  private final android.widget.LinearLayout mboundView0;
  private final android.widget.TextView mEmptyTips;

  private long mDirtyFlags = -1L;

  public WatcherManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 14 slots: the root, the four tagged views and the nine views with ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private WatcherManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: allSelectedTv comes from slot
    // 3, addButton from 2 and deleteBtn from 4.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.calnetro.app.base.widget.StatusLayout) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        );
    // Clears the binding tags mapBindings used to find these views, now that they are held as
    // fields.
    this.allSelectedTv.setTag(null);
    this.addButton.setTag(null);
    this.deleteBtn.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Kept only in this class, because the parent declares no field for it. Only the full-rebind
    // branch touches it.
    this.mEmptyTips = (android.widget.TextView) bindings[1];
    this.mEmptyTips.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means full rebind. setEmpty uses 0x1 instead, so executeBindings can tell the two
        // causes apart.
        mDirtyFlags = 0x2L;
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
    // 13 is the variable id of "empty"
    if (13 == variableId) {
      // A variable that is not a Boolean throws ClassCastException here. Null passes and later
      // unboxes to false.
      setEmpty((java.lang.Boolean) variable);
    }
    else {
      // Returning false tells the caller this binding has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEmpty(java.lang.Boolean Empty) {
    // The field is written before the flag, so the next executeBindings reads the new value.
    this.mEmpty = Empty;
    synchronized(this) {
      // OR keeps any bits already pending, such as 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners on this binding, using the same id that setVariable
    // matches.
    notifyPropertyChanged(13);
    // Schedules executeBindings instead of running it now, so several changes can fold into one
    // pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setEmpty that arrives during this pass sets a
      // fresh bit and schedules another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean empty = this.mEmpty;
    boolean isEmpty = false;
    boolean isNotEmpty;

    // Either bit triggers this block. Example: right after construction, the flags are 0x2 and
    // mEmpty is null. safeUnbox turns null into false, so isEmpty is false and isNotEmpty is true.
    if ((dirtyFlags & 0x3L) != 0) {
            isEmpty = safeUnbox(empty);
            isNotEmpty = safeUnbox(java.lang.Boolean.valueOf(!isEmpty));
    } else {
            // Only reached when neither bit is set, in which case the visibility calls below are
            // skipped too.
            isNotEmpty = false;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: setEmpty(true) leaves the flags at 0x1, so allSelectedTv and deleteBtn get true
        // and addButton gets false. The fade-bold block below is skipped.
        io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.allSelectedTv, isEmpty);
        io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.addButton, isNotEmpty);
        io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.deleteBtn, isEmpty);
    }
    // full rebind only
    if ((dirtyFlags & 0x2L) != 0) {
        // Reached only after invalidateAll, including the call in the constructor. A setEmpty call
        // alone never re-applies this styling.
        com.calnetro.common.ViewBindingAdapters.setFadeBold(this.addButton, true);
        com.calnetro.common.ViewBindingAdapters.setFadeBold(this.deleteBtn, true);
        com.calnetro.common.ViewBindingAdapters.setFadeBold(this.mEmptyTips, true);
    }
  }
}
