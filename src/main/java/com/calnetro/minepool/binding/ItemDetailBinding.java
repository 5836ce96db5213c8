/*
 * Binds a worker detail item view model onto five text views inside a linear layout. setViewModel
 * stores the model, registers it for change callbacks and marks it dirty, and onFieldChange sets
 * the same bit when the model reports a whole-object change. executeBindings then takes and clears
 * the dirty bits under the lock and copies five strings from the model into the views.
 * invalidateAll sets a separate bit that forces the same full refresh.
 */
package com.calnetro.minepool.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.minepool.IndexConstants;
import com.calnetro.minepool.viewmodel.item.WorkerDetailItemViewModel;

public class ItemDetailBinding extends BaseItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mRootLayout;

  @NonNull
  private final TextView mFirstTextView;

  @NonNull
  private final TextView mSecondTextView;

  @NonNull
  private final TextView mThirdTextView;

  @NonNull
  private final TextView mFourthTextView;

  @NonNull
  private final TextView mFifthTextView;

  /**
   * Dirty bits: 0x1 means the view model changed and 0x2 means everything must be rebound; the
   * constructor's invalidateAll replaces this all-ones starting value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the six bound views into an array that the private constructor reads by
    // index: index 0 is the root linear layout and indexes 1 to 5 are the text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Only one local field slot is used, slot 0, which holds the view model registration.
    super(bindingComponent, root, 1
    );
    this.mRootLayout = (android.widget.LinearLayout) bindings[0];
    // Clearing each tag removes the binding marker that mapBindings used to find the view.
    this.mRootLayout.setTag(null);
    this.mFirstTextView = (TextView) bindings[1];
    this.mFirstTextView.setTag(null);
    this.mSecondTextView = (TextView) bindings[2];
    this.mSecondTextView.setTag(null);
    this.mThirdTextView = (TextView) bindings[3];
    this.mThirdTextView.setTag(null);
    this.mFourthTextView = (TextView) bindings[4];
    this.mFourthTextView.setTag(null);
    this.mFifthTextView = (TextView) bindings[5];
    this.mFifthTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    // Only the variable id IndexConstants.LIMIT is accepted; any other id returns false, so the
    // caller knows the variable does not belong to this layout.
    if (IndexConstants.LIMIT == variableId) {
      setViewModel((WorkerDetailItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable WorkerDetailItemViewModel ViewModel) {
    // Registering in slot 0 routes later notifications from the new model to onFieldChange with
    // local id 0 and drops the listener on the previous model.
    updateRegistration(0, ViewModel);
    this.mItemViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(IndexConstants.LIMIT);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel(
            (WorkerDetailItemViewModel) object,
            fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(@Nullable WorkerDetailItemViewModel ViewModel,
      int fieldId) {
    // Only a change reported with field id IndexConstants.START_INDEX marks the model dirty; any
    // other field id returns false and triggers no rebind.
    if (fieldId == IndexConstants.START_INDEX) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and zeroing the flags under the lock means a change flagged while the views are
      // being set lands in mDirtyFlags for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WorkerDetailItemViewModel ViewModel = mItemViewModel;
    java.lang.String viewModelFirstText = null;
    java.lang.String viewModelFourthText = null;
    java.lang.String viewModelThirdText = null;
    java.lang.String viewModelSecondText = null;
    java.lang.String viewModelFifthText = null;

    // Mask 0x3 covers both the model bit and the invalidate-all bit, so either one rereads all
    // five strings; with a null model they stay null and the views are cleared.
    if ((dirtyFlags & 0x3L) != 0) {


      if (ViewModel != null) {
        // read viewModel.getFirstText()
        viewModelFirstText = ViewModel.getRejectPercent();
        // read viewModel.getFourthText()
        viewModelFourthText = ViewModel.getLastShareIp();
        // read viewModel.getThirdText()
        viewModelThirdText = ViewModel.getLastShareTimeText();
        // read viewModel.getSecondText()
        viewModelSecondText = ViewModel.getWorkerStatusText();
        // read viewModel.getFifthText()
        viewModelFifthText = ViewModel.getLocation();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The views receive, in index order 1 to 5, the reject percent, worker status text, last
      // share time text, last share IP and location.
      TextViewBindingAdapter.setText(this.mFirstTextView, viewModelFirstText);
      TextViewBindingAdapter.setText(this.mSecondTextView, viewModelSecondText);
      TextViewBindingAdapter.setText(this.mThirdTextView, viewModelThirdText);
      TextViewBindingAdapter.setText(this.mFourthTextView, viewModelFourthText);
      TextViewBindingAdapter.setText(this.mFifthTextView, viewModelFifthText);
    }
  }
}
