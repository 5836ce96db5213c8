/*
 * Keeps the two-tab header of its layout in step with one Integer variable, index. setIndex stores
 * the value, marks bit 0x1 dirty and requests a rebind. executeBindings later takes and clears the
 * dirty bits under the lock and, when either bit of 0x3 is set, recolours both tab labels and
 * shows one of the two indicators. The constructor locates views through mapBindings, passes them
 * to BaseLayoutBinding, clears the tags on the four views that executeBindings writes, and calls
 * invalidateAll so the first pass runs even if setIndex never does.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.calnetro.app.android.R;

/**
 * Binds activity_message. The selected tab (index) sets the tab text colours and which indicator shows.
 */
public class MainBindingImpl extends BaseLayoutBinding {

  /**
   * With no included layouts, mapBindings is given null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slots 6, 8, 10 and 12 have no id entry,
    // so mapBindings fills them from the views' binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_rl, 1);
    sViewsWithIds.put(R.id.title_back_layout, 2);
    sViewsWithIds.put(R.id.title_back_iv, 3);
    sViewsWithIds.put(R.id.read_btn, 4);
    sViewsWithIds.put(R.id.alert_btn_layout, 5);
    sViewsWithIds.put(R.id.alert_text_badge, 7);
    sViewsWithIds.put(R.id.push_btn_layout, 9);
    sViewsWithIds.put(R.id.push_text_badge, 11);
    sViewsWithIds.put(R.id.viewpager, 13);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the size of the bindings array, covering slots 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (View) bindings[8]
        , (ConstraintLayout) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (View) bindings[12]
        , (ViewPager2) bindings[13]);
    // Slot 0 is the root ConstraintLayout; its tag and those of the four bound views are cleared
    // once the views are stored.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.alertText.setTag(null);
    this.alertIndicator.setTag(null);
    this.pushText.setTag(null);
    this.pushIndicator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x3 sets both the index bit and the rebind-all bit, so the next executeBindings applies
      // the colours whether or not an index was set.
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
    // Only variable id 12 is known; any other id returns false so the caller can tell the variable
    // was not set.
    if (12 == variableId) {
      setIndex((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIndex(@Nullable Integer index) {
    this.mIndex = index;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 12 as setVariable, so listeners on this property are told of the change.
    notifyPropertyChanged(12);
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
    Integer index = mIndex;
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns a null index into 0, so null selects the alert tab. Example: index 1 gives
      // alertSelected false, so alertText turns 0xFF959DAD, pushText 0xFF2B323B, alertIndicator
      // INVISIBLE and pushIndicator VISIBLE.
      boolean alertSelected = safeUnbox(index) == 0;
      this.alertText.setTextColor(alertSelected ? 0xFF2B323B : 0xFF959DAD);
      this.pushText.setTextColor(alertSelected ? 0xFF959DAD : 0xFF2B323B);
      this.alertIndicator.setVisibility(alertSelected ? View.VISIBLE : View.INVISIBLE);
      this.pushIndicator.setVisibility(alertSelected ? View.INVISIBLE : View.VISIBLE);
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x3.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
