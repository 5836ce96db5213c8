/*
 * Maps the sub-account screen's search bar, refreshable list, create button and bottom action bar
 * into the parent binding, and drives four visibilities from two Boolean variables. Each setter
 * stores its value, sets its dirty bit and requests a rebind. executeBindings then recomputes all
 * four visibilities from both current values together, so the order in which the setters are
 * called does not matter.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the edit mode (loading) and the hidden-page flag (empty) to the bottom bar and its buttons.
 */
public class FragmentSubAccountManagerBinding extends SearchListBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Every view except the root has an id, so the constructor clears no tag besides the root's.
    sViewsWithIds.put(R.id.search_layout, 1);
    sViewsWithIds.put(R.id.search_et, 2);
    sViewsWithIds.put(R.id.search_del_btn, 3);
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.status_layout, 5);
    sViewsWithIds.put(R.id.subaccount_rv, 6);
    sViewsWithIds.put(R.id.create_subaccount_btn, 7);
    sViewsWithIds.put(R.id.bottom_layout, 8);
    sViewsWithIds.put(R.id.all_selected_tv, 9);
    sViewsWithIds.put(R.id.delete_btn, 10);
    sViewsWithIds.put(R.id.hidden_btn, 11);
    sViewsWithIds.put(R.id.restore_btn, 12);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSubAccountManagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 13 covers the root at slot 0 and the twelve id slots 1 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentSubAccountManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (EditText) bindings[2]
        , (ImageView) bindings[3]
        , (SmartRefreshLayout) bindings[4]
        , (StatusLayout) bindings[5]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x7 sets the loading bit (0x1), the empty bit (0x2) and the full-refresh bit 0x4.
      mDirtyFlags = 0x7L;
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
    // Id 13 goes to setLoading and id 14 to setEmpty. A non-Boolean value throws
    // ClassCastException, and any other id returns false.
    if (13 == variableId) {
      setLoading((Boolean) variable);
    }    else if (14 == variableId) {
      setEmpty((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(@Nullable Boolean loading) {
    this.mLoading = loading;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setEmpty(@Nullable Boolean empty) {
    this.mEmpty = empty;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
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
    Boolean editMode = mLoading;
    Boolean hidden = mEmpty;
    if ((dirtyFlags & 0x7L) != 0) {
      // safeUnbox maps null to false, so a flag that was never set counts as off.
      boolean editing = safeUnbox(editMode);
      boolean hiddenList = safeUnbox(hidden);
      this.bottomLayout.setVisibility(editing ? View.VISIBLE : View.GONE);
      // The create button shows only when both flags are off. For example, editing true and hidden
      // false give: bottom bar visible, create gone, hidden button visible, restore gone. With
      // both flags false, create and the hidden button show while the bar and restore are gone.
      this.createSubaccountBtn.setVisibility(editing || hiddenList ? View.GONE : View.VISIBLE);
      this.hiddenBtn.setVisibility(hiddenList ? View.GONE : View.VISIBLE);
      // hiddenBtn and restoreBtn take opposite values, so after each pass exactly one of them is
      // visible.
      this.restoreBtn.setVisibility(hiddenList ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * The constructor's invalidateAll replaces this with 0x7.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
