/*
 * Binds a group item view model onto a swipeable row with three text views, a clickable root and
 * an action button. setViewModel registers the model in slot 2. executeBindings reads two
 * listeners plus the workers, name and shares observable fields, registers each field in its own
 * slot and writes each view only when its mask matches. Bit 0x10, set by invalidateAll, is in
 * every mask, so a full refresh rewrites everything.
 */
package com.calnetro.minepool.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.minepool.IndexConstants;
import com.calnetro.minepool.viewmodel.window.GroupItemVModel;
import com.google.android.material.button.MaterialButton;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class WindowBinding extends BaseWindowBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

  @NonNull
  private final TextView mSubtitleView;

  @NonNull
  private final TextView mNameView;

  /**
   * Dirty bits: 0x1 workers field, 0x2 name field, 0x4 view model, 0x8 shares field, 0x10
   * invalidate all.
   */
  private long mDirtyFlags = -1L;

  public WindowBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are six bound views: index 0 swipe menu, 1 constraint root, 2 subtitle view, 3 title
    // view, 4 name view, 5 action button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private WindowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local field slots are used: 0 workers field, 1 name field, 2 view model, 3 shares
    // field.
    super(bindingComponent, root, 4
        , (MaterialButton) bindings[5]
        , (SwipeMenuLayout) bindings[0]
        , (TextView) bindings[3]
    );
    this.mActionButton.setTag(null);
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mRootLayout.setTag(null);
    this.mSubtitleView = (TextView) bindings[2];
    this.mSubtitleView.setTag(null);
    this.mNameView = (TextView) bindings[4];
    this.mNameView.setTag(null);
    this.mSwipeMenu.setTag(null);
    this.mTitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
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
      setViewModel((GroupItemVModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable GroupItemVModel ViewModel) {
    // Slot 2 matches case 2 in onFieldChange, so a whole-object change reported by the model sets
    // bit 0x4, which every mask in executeBindings includes.
    updateRegistration(2, ViewModel);
    this.mWindowViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(IndexConstants.LIMIT);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Handlers are chosen by slot number. Slot 0 holds the workers field yet goes to
    // onChangeNameText, and slot 3 holds the shares field and goes to onChangeDescriptionText;
    // each handler sets its own slot's bit.
    switch (localFieldId) {
      case 0:
        return onChangeNameText(
            (ObservableField<String>) object,
            fieldId);
      case 1:
        return onChangeTitleText(
            (ObservableField<String>) object,
            fieldId);
      case 2:
        return onChangeViewModel(
            (GroupItemVModel) object,
            fieldId);
      case 3:
        return onChangeDescriptionText(
            (ObservableField<String>) object,
            fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(@Nullable GroupItemVModel ViewModel,
      int fieldId) {
    // Like the three field handlers below, this reacts only to field id IndexConstants.START_INDEX
    // and returns true to request a rebind; any other id is ignored.
    if (fieldId == IndexConstants.START_INDEX) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTitleText(
      @Nullable ObservableField<String> titleText, int fieldId) {
    if (fieldId == IndexConstants.START_INDEX) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeNameText(
      @Nullable ObservableField<String> nameText, int fieldId) {
    if (fieldId == IndexConstants.START_INDEX) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDescriptionText(
      @Nullable ObservableField<String> descriptionText, int fieldId) {
    if (fieldId == IndexConstants.START_INDEX) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags together under the lock keeps changes flagged during this
      // pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GroupItemVModel ViewModel = mWindowViewModel;
    ObservableField<String> viewModelNameField = null;
    ObservableField<String> viewModelSharesField = null;
    View.OnClickListener viewModelClickListener = null;
    java.lang.String viewModelWorkersFieldGet = null;
    java.lang.String viewModelNameFieldGet = null;
    View.OnClickListener viewModelCreateClickListener = null;
    ObservableField<String> viewModelWorkersField = null;
    java.lang.String viewModelSharesFieldGet = null;

    if ((dirtyFlags & 0x1fL) != 0) {
        // Mask 0x14 rereads the two listeners only on a model change or a full refresh, because
        // they are not observable.
        if ((dirtyFlags & 0x14L) != 0) {
          if (ViewModel != null) {
            // read viewModel.clickListener
            viewModelClickListener = ViewModel.getClickListener();
            // read viewModel.createClickListener()
            viewModelCreateClickListener = ViewModel.getCreateClickListener();
          }
        }
        if ((dirtyFlags & 0x15L) != 0) {



          if (ViewModel != null) {
            // read viewModel.workersField
            viewModelWorkersField = ViewModel.getWorkersField();
          }
          // Registering the field, or null when the model is null, moves slot 0's listener to the
          // current workers field, so setting that field later sets bit 0x1.
          updateRegistration(0, viewModelWorkersField);


          if ((dirtyFlags & 0x15L) != 0) {
            if (viewModelWorkersField != null) {
              // read viewModel.workersField.get()
              viewModelWorkersFieldGet = viewModelWorkersField.get();
            }
          }
        }
        // Example: only the name field changes, giving dirtyFlags 0x2. Just 0x16 matches, so only
        // the subtitle view is rewritten and the other texts and listeners stay as they were.
        if ((dirtyFlags & 0x16L) != 0) {

          if (ViewModel != null) {
            // read viewModel.nameField
            viewModelNameField = ViewModel.getNameField();
          }
          updateRegistration(1, viewModelNameField);

          if (viewModelNameField != null) {
            // read viewModel.nameField.get()
            viewModelNameFieldGet = viewModelNameField.get();
          }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
          if (ViewModel != null) {
            // read viewModel.sharesField
            viewModelSharesField = ViewModel.getSharesField();
          }
          updateRegistration(3, viewModelSharesField);

          if (viewModelSharesField != null) {
            // read viewModel.sharesField.get()
            viewModelSharesFieldGet = viewModelSharesField.get();
          }
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {

      // The action button gets the create listener and the root layout gets the row listener; a
      // null model clears both.
      this.mActionButton.setOnClickListener(viewModelCreateClickListener);
      this.mRootLayout.setOnClickListener(viewModelClickListener);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      // The subtitle view shows the name field, the name view the workers field and the title view
      // the shares field; a null model or null field writes null text.
      TextViewBindingAdapter.setText(this.mSubtitleView, viewModelNameFieldGet);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      TextViewBindingAdapter.setText(this.mNameView, viewModelWorkersFieldGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      TextViewBindingAdapter.setText(this.mTitleView, viewModelSharesFieldGet);
    }
  }
}
