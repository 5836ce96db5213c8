/*
 * Maps the upgrade dialog's views into the parent binding and writes a VersionCheck and an Integer
 * status onto them. Either setter stores its value, sets its own dirty bit and requests a rebind.
 * The later executeBindings pass takes and clears the bits under the lock, then redraws every
 * bound view from the current fields. The status decides which of the button row and the progress
 * row is shown; the version supplies the three texts and the forced-update flag.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.calnetro.app.android.R;
import com.calnetro.home.entity.VersionCheck;

/**
 * Binds the VersionCheck texts; status switches between the buttons and the progress bar, and a forced update hides ignore and later.
 */
public class DialogUpgradeBinding2 extends DialogUpgradeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only views with ids get an entry here. Slots 1 to 4 and 8 have none; they are the tagged
    // views whose tags the constructor clears.
    sViewsWithIds.put(R.id.ignore_button, 5);
    sViewsWithIds.put(R.id.later_button, 6);
    sViewsWithIds.put(R.id.update_button, 7);
    sViewsWithIds.put(R.id.progress_bar, 9);
    sViewsWithIds.put(R.id.progress_text, 10);
    sViewsWithIds.put(R.id.download_button, 11);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogUpgradeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 12 gives slots 0 to 11: the root at slot 0 plus the eleven views handed to
    // the parent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DialogUpgradeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[8]
        , (ProgressBar) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Tags on these views are only needed while mapping, so they are cleared here. setRootTag then
    // ties the root view back to this binding.
    this.mboundView0.setTag(null);
    this.titleTv.setTag(null);
    this.sizeTv.setTag(null);
    this.tipsTv.setTag(null);
    this.buttonLayout.setTag(null);
    this.progressLayout.setTag(null);
    setRootTag(root);
    // Marking every bit dirty makes the first pass draw all views, even if no setter is ever
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x7 covers version (0x1), status (0x2) and the full-refresh bit 0x4, so the test in
      // executeBindings passes.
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
    // Id 6 takes a VersionCheck and id 22 an Integer. A value of another type throws
    // ClassCastException, and any other id returns false.
    if (6 == variableId) {
      setVersion((VersionCheck) variable);
    }    else if (22 == variableId) {
      setStatus((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVersion(@Nullable VersionCheck version) {
    this.mVersion = version;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    // The bit is set under the lock before the rebind is requested, so the pending pass sees this
    // change.
    super.requestRebind();
  }

  @Override
  public void setStatus(@Nullable Integer status) {
    this.mStatus = status;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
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
      // Copying and zeroing the flags in one synchronized block means a setter that races with
      // this pass keeps its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VersionCheck version = mVersion;
    Integer status = mStatus;
    if ((dirtyFlags & 0x7L) != 0) {
      String title = null;
      String size = null;
      String tips = null;
      boolean forceUpdate = false;
      // With no version, every text is cleared to null and forceUpdate stays false, so ignore and
      // later stay visible.
      if (version != null) {
        title = version.getUpgradeTitle();
        size = version.getUpgradeSize();
        tips = version.getUpgradeTips();
        forceUpdate = version.isForceUpdate();
      }
      // safeUnbox turns a null status into 0, and only 1 counts as downloading. For example,
      // status 1 hides the button row and shows the progress row, while 0, 2 or null do the
      // opposite.
      boolean downloading = safeUnbox(status) == 1;
      TextViewBindingAdapter.setText(this.titleTv, title);
      TextViewBindingAdapter.setText(this.sizeTv, size);
      TextViewBindingAdapter.setText(this.tipsTv, tips);
      this.buttonLayout.setVisibility(downloading ? View.GONE : View.VISIBLE);
      this.progressLayout.setVisibility(downloading ? View.VISIBLE : View.GONE);
      // The ignore and later buttons are driven by the same flag, so they are always shown or
      // hidden together.
      this.ignoreButton.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
      this.laterButton.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
    }
  }

  /**
   * The field starts with every bit set; the constructor's invalidateAll replaces it with 0x7.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
