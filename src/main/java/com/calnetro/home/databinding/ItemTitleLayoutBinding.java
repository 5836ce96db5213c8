/*
 * Binds a SubAccountCoinViewModel to a coin row: a click listener on the root, a label in the
 * title and an observable hashrate string in the subtitle. setItem registers the item in slot 0
 * and sets bit 1. executeBindings reads the item, re-registers its hashrate field in slot 1 so
 * that later changes set bit 2, and writes only the views whose bits are dirty. invalidateAll sets
 * bit 4, which refreshes every view.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.common.ViewBindingAdapters;
import com.calnetro.home.BindingConstants;
import com.calnetro.home.ViewIds;
import com.calnetro.home.viewmodel.item.SubAccountCoinViewModel;

public class ItemTitleLayoutBinding extends ItemIconBinding {
  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    VIEW_IDS = new SparseIntArray();
    // Only the icon gets an id entry, in slot 3 of the four-slot array; slot 0 is the root and
    // slots 1 and 2 are the title and subtitle views the constructor reads.
    VIEW_IDS.put(ViewIds.icon_view, 3);
  }

  private final FrameLayout rootLayout;

  private final TextView subtitleText;

  private final TextView titleText;

  /**
   * Bits: 1 for an item set or changed, 2 for a hashrate field change, 4 for a full invalidation;
   * the starting all-ones value is overwritten by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ItemTitleLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent,root,mapBindings(bindingComponent,root,4,INCLUDES,VIEW_IDS));
  }

  private ItemTitleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots are declared: 0 for the item and 1 for its hashrate field.
    super(bindingComponent, root, 2, (ImageView)bindings[3]);
    this.rootLayout = (FrameLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView)bindings[1];
    this.titleText.setTag(null);
    this.subtitleText = (TextView)bindings[2];
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setItem(SubAccountCoinViewModel item) {
    // Registering slot 0 lets a later whole-object change on the item reach onChangeItem; passing
    // null drops the registration.
    updateRegistration(0, item);
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    // Observers of this binding learn that the adapter property changed before the rebind is
    // scheduled.
    notifyPropertyChanged(BindingConstants.adapter);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingConstants.adapter == variableId) {
      setItem((SubAccountCoinViewModel) variable);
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
        return onChangeItem((SubAccountCoinViewModel) object, fieldId);
      case 1 :
        return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItem(SubAccountCoinViewModel item, int fieldId) {
    if (fieldId == BindingConstants.all) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
    // Sets bit 2 so the next pass re-reads the hashrate text without recomputing the listener or
    // label; other field ids are ignored.
    if (fieldId == BindingConstants.all) {
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is read and cleared under the lock, so a change arriving during this pass sets
      // fresh bits for another pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String androidxDatabindingViewDataBindingSafeUnboxItemTitle = null;
    String androidxDatabindingViewDataBindingSafeUnboxTitle = null;
    androidx.databinding.ObservableField<java.lang.String> title = null;
    android.view.View.OnClickListener androidxDatabindingViewDataBindingSafeUnboxItemClick = null;
    SubAccountCoinViewModel item = this.item;

    if ((dirtyFlags & 0x7L) != 0) {



        // The listener and label depend only on the item, so they are recomputed for bit 1 or 4
        // (mask 0x5) and skipped on a hashrate-only change, bit 2.
        if ((dirtyFlags & 0x5L) != 0) {
              if (item != null) {
                  androidxDatabindingViewDataBindingSafeUnboxItemClick = item.createCopyClickListener();
                  androidxDatabindingViewDataBindingSafeUnboxItemTitle = item.getCoinLabel();
              }

        }
        if (item != null) {
              title = item.getHashrateText();
        }
        // This runs for any dirty bit and re-registers slot 1 against the current item's field, so
        // swapping items moves the observation; a null item or field drops it.
        updateRegistration(1, title);


        if (title != null) {
              androidxDatabindingViewDataBindingSafeUnboxTitle = title.get();
        }
    }
    // Example: dirtyFlags 2, a hashrate change, skips this block and updates only the subtitle
    // below, while dirtyFlags 4 updates all three targets.
    if ((dirtyFlags & 0x5L) != 0) {
        ViewBindingAdapters.setOnSingleClickListener(rootLayout, androidxDatabindingViewDataBindingSafeUnboxItemClick);
        TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxItemTitle);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxTitle);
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
      // Bit 4 alone is enough for a full refresh because both masks, 0x5 and 0x7, include it.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }
}
