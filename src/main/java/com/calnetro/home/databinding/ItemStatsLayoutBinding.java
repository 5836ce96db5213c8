/*
 * Concrete binding for a stats row that maps eight views by id into an array, hands seven of them
 * to TextStatsBinding and keeps the root layout. It writes no data to the views: setItem ignores
 * its argument and executeBindings only clears the dirty mask. The mask therefore serves only to
 * report pending work through hasPendingBindings.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.calnetro.home.BindingConstants;
import com.calnetro.home.ViewIds;
import com.calnetro.home.viewmodel.item.IncomeSummaryViewModel;

public class ItemStatsLayoutBinding extends TextStatsBinding {
  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    VIEW_IDS = new SparseIntArray();
    // Index 0 is reserved for the root layout, so these ids take slots 1 to 7 of the eight-element
    // array that mapBindings returns.
    VIEW_IDS.put(ViewIds.data_label, 1);
    VIEW_IDS.put(ViewIds.title_text, 2);
    VIEW_IDS.put(ViewIds.price_text, 3);
    VIEW_IDS.put(ViewIds.status_text, 4);
    VIEW_IDS.put(ViewIds.stats_label_text, 5);
    VIEW_IDS.put(ViewIds.stats_text, 6);
    VIEW_IDS.put(ViewIds.subtitle_text, 7);
  }

  private final RelativeLayout rootLayout;

  /**
   * Bit 1 marks an item change and bit 2 a full invalidation; the starting value is replaced by
   * invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ItemStatsLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent,root,mapBindings(bindingComponent,root,8,INCLUDES,VIEW_IDS));
  }

  private ItemStatsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (View)bindings[1], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[2]);
    this.rootLayout = (RelativeLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setItem(IncomeSummaryViewModel item) {
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingConstants.adapter == variableId) {
      setItem((IncomeSummaryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((IncomeSummaryViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItem(IncomeSummaryViewModel item, int fieldId) {
    // Only a whole-object change, the all field id, marks the item dirty; any other property id
    // returns false and requests no rebind.
    if (fieldId == BindingConstants.all) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views, so a rebind only resets the mask, after which
      // hasPendingBindings reports false.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    // The mask is replaced rather than ORed, which drops any item bit, and then a pass of
    // executeBindings is scheduled.
    requestRebind();
  }
}
