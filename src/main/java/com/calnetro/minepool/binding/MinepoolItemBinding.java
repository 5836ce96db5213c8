/*
 * Binds a sub-account item view model onto a swipeable list row. setViewModel registers the model
 * in slot 2. executeBindings then pulls the model's observable title, miners text, hashrate text
 * and edit-mode flag, registering each in its own slot so that a later change to one field sets
 * only that field's dirty bit. Each view update is guarded by a mask made of its field's bit, the
 * model bit 0x4 and the invalidate-all bit 0x20, so a change to a single observable touches only
 * its own view.
 */
package com.calnetro.minepool.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.common.ViewBindingAdapters;
import com.calnetro.minepool.Ids;
import com.calnetro.minepool.IndexConstants;
import com.calnetro.minepool.viewmodel.item.SubAccountItemViewModel;
import com.google.android.material.button.MaterialButton;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;

public class MinepoolItemBinding extends BaseSwipeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(Ids.firstImage, 7);
    sViewsWithIds.put(Ids.secondImage, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

  /**
   * Dirty bits: 0x1 title field, 0x2 miners text, 0x4 view model, 0x8 hashrate text, 0x10
   * edit-mode flag, 0x20 invalidate all.
   */
  private long mDirtyFlags = -1L;

  public MinepoolItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MinepoolItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Five local field slots are used, matching onFieldChange: 0 title, 1 miners text, 2 view
    // model, 3 hashrate text, 4 edit-mode flag. Bindings index 0 is the swipe layout and index 1
    // is the constraint root that receives the row click listener.
    super(bindingComponent, root, 5
        , (MaterialButton) bindings[6]
        , (AppCompatTextView) bindings[4]
        , (ImageView) bindings[2]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (SwipeMenuLayout) bindings[0]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[5]
    );
    this.deleteButton.setTag(null);
    this.titleText3.setTag(null);
    this.iconView.setTag(null);
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mRootLayout.setTag(null);
    this.swipeLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.contentText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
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
    if (IndexConstants.LIMIT == variableId) {
      setViewModel((SubAccountItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SubAccountItemViewModel ViewModel) {
    // Storing the model in the base field item is what executeBindings reads; registering it in
    // slot 2 makes a whole-object change reported by the model set bit 0x4.
    updateRegistration(2, ViewModel);
    this.item = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(IndexConstants.LIMIT);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local id identifies the slot that fired, and the handlers are chosen by slot rather than
    // by field name; for example, slot 3 holds the hashrate text and goes to onChangeThirdText.
    switch (localFieldId) {
      case 0:
        return onChangeFirstText(
            (ObservableField<String>) object,
            fieldId);
      case 1:
        return onChangeSecondText(
            (ObservableField<String>) object,
            fieldId);
      case 2:
        return onChangeViewModel(
            (SubAccountItemViewModel) object,
            fieldId);
      case 3:
        return onChangeThirdText(
            (ObservableField<String>) object,
            fieldId);
      case 4:
        return onChangeVisibleFlag(
            (ObservableBoolean) object,
            fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(@Nullable SubAccountItemViewModel ViewModel,
      int fieldId) {
    if (fieldId == IndexConstants.START_INDEX) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Each of these handlers ORs in its one bit only for field id IndexConstants.START_INDEX and
   * returns true, so the base schedules a rebind; any other id returns false.
   */
  private boolean onChangeFirstText(
      @Nullable ObservableField<String> firstText, int fieldId) {
    if (fieldId == IndexConstants.START_INDEX) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSecondText(
      @Nullable ObservableField<String> secondText, int fieldId) {
    if (fieldId == IndexConstants.START_INDEX) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeThirdText(
      @Nullable ObservableField<String> thirdText, int fieldId) {
    if (fieldId == IndexConstants.START_INDEX) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVisibleFlag(
      @Nullable ObservableBoolean visibleFlag,
      int fieldId) {
    if (fieldId == IndexConstants.START_INDEX) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SubAccountItemViewModel ViewModel = item;
    ObservableField<String> firstTextGet = null;
    ObservableField<String> itemMinersText = null;
    ObservableField<String> itemHashrateText = null;
    View.OnClickListener itemCloseSwipeListener = null;
    View.OnClickListener itemDeleteClickListener = null;
    java.lang.String itemMinersTextGet = null;
    java.lang.String itemFirstTextGet = null;
    java.lang.String itemHashrateTextGet = null;
    ObservableBoolean visibleFlagGet = null;
    boolean itemVisibleFlagGet = false;
    View.OnClickListener itemClickCommand = null;

    // Mask 0x3f contains every bit, so any dirty state enters the read phase.
    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x25L) != 0) {

          if (ViewModel != null) {
            // read item.title
            firstTextGet = ViewModel.getTitle();
          }
          // Registering even a null field drops the listener on the previous title field, and
          // after a model swap the listener moves to the new model's field.
          updateRegistration(0, firstTextGet);


          if ((dirtyFlags & 0x25L) != 0) {
            if (firstTextGet != null) {
              // read item.title.get()
              itemFirstTextGet = firstTextGet.get();
            }
          }
        }
        // The listeners are plain getters rather than observables, so only the model bit or a full
        // refresh rereads them (mask 0x24).
        if ((dirtyFlags & 0x24L) != 0) {
          if (ViewModel != null) {
            // read item.closeSwipeListener
            itemCloseSwipeListener = ViewModel.getCloseSwipeListener();
            // read item.deleteClickListener
            itemDeleteClickListener = ViewModel.getDeleteClickListener();
            // read item.clickCommand
            itemClickCommand = ViewModel.getClickCommand();
          }
        }
        if ((dirtyFlags & 0x26L) != 0) {



          if (ViewModel != null) {
            // read item.minersText
            itemMinersText = ViewModel.getMinersText();
          }
          updateRegistration(1, itemMinersText);


          if ((dirtyFlags & 0x26L) != 0) {
            if (itemMinersText != null) {
              // read item.minersText.get()
              itemMinersTextGet = itemMinersText.get();
            }
          }
        }
        // Example: only the hashrate field changes, so dirtyFlags is 0x8. 0x8 & 0x2c is nonzero
        // and the hashrate text is reread, while 0x8 & 0x25 and 0x8 & 0x26 are zero, so the title
        // and miners views keep their text.
        if ((dirtyFlags & 0x2cL) != 0) {



          if (ViewModel != null) {
            // read item.hashrateText
            itemHashrateText = ViewModel.getHashrateText();
          }
          updateRegistration(3, itemHashrateText);


          if ((dirtyFlags & 0x2cL) != 0) {
            if (itemHashrateText != null) {
              // read item.hashrateText.get()
              itemHashrateTextGet = itemHashrateText.get();
            }
          }
        }
        if ((dirtyFlags & 0x34L) != 0) {


          if (ViewModel != null) {
            // read item.editMode
            visibleFlagGet = ViewModel.getEditMode();
          }
          // Slot 4 now tracks the current edit-mode flag, so toggling it later sets bit 0x10 and
          // reaches only the visibility update.
          updateRegistration(4, visibleFlagGet);


          if ((dirtyFlags & 0x34L) != 0) {
            if (visibleFlagGet != null) {
              // read item.editMode.get()
              itemVisibleFlagGet = visibleFlagGet.get();
            }
          }
        }
    }
    if ((dirtyFlags & 0x24L) != 0) {

      // All three listeners go through ViewBindingAdapters.setOnSingleClickListener: the delete
      // button gets the delete listener, the icon view the close-swipe listener and the root
      // layout the click command; a null model passes null for all three.
      ViewBindingAdapters.setOnSingleClickListener(this.deleteButton, itemDeleteClickListener);
      ViewBindingAdapters.setOnSingleClickListener(this.iconView, itemCloseSwipeListener);
      ViewBindingAdapters.setOnSingleClickListener(this.mRootLayout, itemClickCommand);
    }
    if ((dirtyFlags & 0x2cL) != 0) {

      // titleText3 shows the hashrate text; a null model or null field writes null.
      TextViewBindingAdapter.setText(this.titleText3, itemHashrateTextGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // The icon view's visibility follows the edit-mode flag; a null model or null flag passes
      // false.
      BindingViewAdapter.onBindVisible(this.iconView, itemVisibleFlagGet);
    }
    if ((dirtyFlags & 0x25L) != 0) {

      // subtitleText shows the title field, and contentText below shows the miners text.
      TextViewBindingAdapter.setText(this.subtitleText, itemFirstTextGet);
    }
    if ((dirtyFlags & 0x26L) != 0) {

      TextViewBindingAdapter.setText(this.contentText, itemMinersTextGet);
    }
  }
}
