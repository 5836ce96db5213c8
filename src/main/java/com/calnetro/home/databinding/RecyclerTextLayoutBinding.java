/*
 * Binds a SubAccountStratumViewModel to a section containing a list: the item's title goes to the
 * subtitle view and its observable stratum count text goes to the title view. The slot numbering
 * is the reverse of ItemTitleLayoutBinding: the observable text is slot 0 with bit 1, the item is
 * slot 1 with bit 2, and invalidateAll sets bit 4. executeBindings re-registers the text field on
 * every pass and writes a view only when a bit in its mask is set.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.home.BindingConstants;
import com.calnetro.home.ViewIds;
import com.calnetro.home.viewmodel.item.SubAccountStratumViewModel;

public class RecyclerTextLayoutBinding extends RecyclerTextBinding {
  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    VIEW_IDS = new SparseIntArray();
    // Only the list has an id entry, in slot 3; slot 0 is the root and slots 1 and 2 are the text
    // views.
    VIEW_IDS.put(ViewIds.recycler_view, 3);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public RecyclerTextLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent,root,mapBindings(bindingComponent,root,4,INCLUDES,VIEW_IDS));
  }

  private RecyclerTextLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is passed as titleText and slot 1 as subtitleText, so the setTag calls below clear
    // both through those fields.
    super(bindingComponent, root, 2, (RecyclerView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setItem(SubAccountStratumViewModel item) {
    // Here the item uses slot 1 and bit 2; registering it lets whole-object changes reach
    // onChangeItem.
    updateRegistration(1, item);
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BindingConstants.adapter);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingConstants.adapter == variableId) {
      setItem((SubAccountStratumViewModel) variable);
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
        // Slot 0 holds the stratum count field that executeBindings registers, not the item.
        return onChangeText((ObservableField<java.lang.CharSequence>) object, fieldId);
      case 1 :
        return onChangeItem((SubAccountStratumViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeText(ObservableField<CharSequence> text, int fieldId) {
    if (fieldId == BindingConstants.all) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItem(SubAccountStratumViewModel item, int fieldId) {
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
    // The mask is taken and cleared under the lock, so a change arriving mid-pass sets bits for
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String androidxDatabindingViewDataBindingSafeUnboxItemStratum = null;
    androidx.databinding.ObservableField<java.lang.CharSequence> text = null;
    java.lang.CharSequence textGet = null;
    SubAccountStratumViewModel item = this.item;

    if ((dirtyFlags & 0x7L) != 0) {



        // Mask 0x6 covers an item change (2) or a full invalidation (4): the stratum title is
        // recomputed then, and a count-only change (bit 1) skips it.
        if ((dirtyFlags & 0x6L) != 0) {
              if (item != null) {
                  androidxDatabindingViewDataBindingSafeUnboxItemStratum = item.getTitle();
              }
        }
        if (item != null) {
              text = item.getStratumCountText();
        }
        // Re-registered on each pass so observation follows the current item's count field; with a
        // null item this drops slot 0.
        updateRegistration(0, text);


        if (text != null) {
              textGet = text.get();
        }
    }
    // Example: after invalidateAll dirtyFlags is 4, so both views are set; a count change gives 1,
    // so only titleText is rewritten with the new count.
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, textGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxItemStratum);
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
      // Bit 4 is in both the 0x7 and 0x6 masks, so this one bit refreshes every view.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }
}
