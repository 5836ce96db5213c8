/*
 * Concrete binding with one variable, checked (id 13), over a layout with a top bar, a tab
 * RadioGroup, a tab title and a ViewPager2. setChecked stores the value, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings later reads and clears the dirty flags under the object's
 * lock and sets the visibility of tabGroup and tabTitle.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.calnetro.app.android.R;

/**
 * In edit mode (checked) the tab group gives way to the edit title.
 */
public class ActivityMainBindingImpl extends TabPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these run from 1
    // to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_layout, 1);
    sViewsWithIds.put(R.id.first_icon, 2);
    sViewsWithIds.put(R.id.tab_group, 3);
    sViewsWithIds.put(R.id.type_subaccount, 4);
    sViewsWithIds.put(R.id.type_subaccount_hidden, 5);
    sViewsWithIds.put(R.id.tab_title, 6);
    sViewsWithIds.put(R.id.second_icon, 7);
    sViewsWithIds.put(R.id.pager, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (RadioGroup) bindings[3]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[5]
        , (TextView) bindings[6]
        , (ImageView) bindings[7]
        , (ViewPager2) bindings[8]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view, then invalidateAll schedules the first bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x3 covers both the checked bit 0x1 and bit 0x2, so the next executeBindings applies
      // everything.
      mDirtyFlags = 0x3L;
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
    // Any other id returns false, and a non-Boolean value here fails the cast.
    if (13 == variableId) {
      setChecked((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChecked(@Nullable Boolean checked) {
    this.mChecked = checked;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and cleared in one locked step, so a setChecked that lands during the bind
    // sets a fresh bit for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean checked = mChecked;
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns null into false: with checked = null, tabGroup is VISIBLE and tabTitle
      // GONE, and with true it is the reverse.
      boolean editMode = safeUnbox(checked);
      this.tabGroup.setVisibility(editMode ? View.GONE : View.VISIBLE);
      this.tabTitle.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x3 before any bind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
