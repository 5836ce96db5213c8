/*
 * A concrete binding whose four child views are found by id and handed to AbstractTitleBinding.
 * Nothing is bound from data: setVariable rejects every id, onFieldChange ignores every change,
 * and executeBindings only clears the dirty flags. The public constructor runs mapBindings once.
 * The private constructor casts each slot, clears the root's tag and calls invalidateAll, which
 * sets a single dirty bit and requests a rebind.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;

/**
 * Binds fragment_guide_2; nothing in it is bound from data.
 */
public class TitleBindingImpl extends AbstractTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each value is the view's slot in the bindings array. Slot 0 is the root, so the ids take
    // slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guide_image, 1);
    sViewsWithIds.put(R.id.title_tv, 2);
    sViewsWithIds.put(R.id.desc_tv, 3);
    sViewsWithIds.put(R.id.go_btn, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public TitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array: the root plus the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that the layout inflater placed on the root. setRootTag then stores this
    // binding on the root, so it can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough, because the layout has no variables to track separately.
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
    // Returning false for any id tells the caller that this layout has no such variable.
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
    // Reading and clearing the flags under the lock means that hasPendingBindings reports false
    // once this has run.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // nothing is bound from data in this layout
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to the single bit.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
