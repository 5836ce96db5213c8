/*
 * Binds a machine window view model to a layout whose refresh layout wraps an included recycler
 * layout. setViewModel registers the model in slot 1 and sets bit 0x2. executeBindings reads the
 * read-only flag and two click listeners, hides the content layout and the status view when
 * read-only, and attaches the listeners to the status view and the divider. The included recycler
 * binding is driven through this one: invalidation, pending-binding checks, the lifecycle owner
 * and execution are all passed on to it.
 */
package com.calnetro.minepool.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.minepool.IndexConstants;
import com.calnetro.minepool.viewmodel.window.WindowMinepoolMachineVModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.IncludeRecyclerBinding;

public class MachineWindowBinding extends BaseMachineWindowBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are six bound slots; the include sits under bound view 1, the refresh layout, and its
    // binding is built from the include_recycler layout and stored at index 5 of the bindings
    // array.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
      new String[] {"include_recycler"},
      new int[] {5},
      new int[] {R.layout.include_recycler});
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mRootLayout;
  @NonNull
  private final android.widget.LinearLayout mContentLayout;
  @NonNull
  private final TextView mStatusView;
  @NonNull
  private final View mDividerView;

  /**
   * Dirty bits: 0x1 is the included recycler binding, 0x2 the view model and 0x4 invalidate all.
   */
  private long mDirtyFlags = -1L;

  public MachineWindowBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MachineWindowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local field slots are used: 0 for the included recycler binding and 1 for the view
    // model.
    super(bindingComponent, root, 2
        , (IncludeRecyclerBinding) bindings[5]
        , (SmartRefreshLayout) bindings[1]
    );
    // Contained Bindings
    setContainedBinding(this.mRecyclerBinding);

    this.mRootLayout = (android.widget.LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mContentLayout = (android.widget.LinearLayout) bindings[2];
    this.mContentLayout.setTag(null);
    this.mStatusView = (TextView) bindings[3];
    this.mStatusView.setTag(null);
    this.mDividerView = (View) bindings[4];
    this.mDividerView.setTag(null);
    this.mRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so a full refresh here also fully refreshes the
    // recycler layout.
    mRecyclerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are zero.
    if (mRecyclerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);

    // The included binding gets the same owner, so anything it observes follows the same
    // lifecycle.
    mRecyclerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeRecycler((IncludeRecyclerBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((WindowMinepoolMachineVModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeRecycler(IncludeRecyclerBinding IncludeRecycler, int fieldId) {
    if (fieldId == IndexConstants.START_INDEX) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModel(WindowMinepoolMachineVModel ViewModel, int fieldId) {
    if (fieldId == IndexConstants.START_INDEX) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  public void setViewModel(@Nullable WindowMinepoolMachineVModel ViewModel) {
    // Slot 1 matches case 1 in onFieldChange, so a whole-object change reported by the model sets
    // bit 0x2.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(IndexConstants.LIMIT);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (IndexConstants.LIMIT == variableId) {
      setViewModel((WindowMinepoolMachineVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener viewModelCloseClickListener = null;
    int viewModelIsReadOnlyViewGONEViewVISIBLE = 0;
    boolean viewModelIsReadOnly = false;
    WindowMinepoolMachineVModel viewModel = mViewModel;
    View.OnClickListener viewModelCreateGroupClickListener = null;

    // Mask 0x6 selects the model bit and the invalidate-all bit; the recycler bit 0x1 on its own
    // does not enter this block.
    if ((dirtyFlags & 0x6L) != 0) {



        if (viewModel != null) {
          // read viewModel.isReadOnly()
          viewModelIsReadOnly = viewModel.getReadOnly();
          // read viewModel.createGroupClickListener
          viewModelCreateGroupClickListener = viewModel.getCreateGroupClickListener();
          // read viewModel.closeClickListener
          viewModelCloseClickListener = viewModel.getCloseClickListener();
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(viewModelIsReadOnly) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
        // read viewModel.isReadOnly() ? View.GONE : View.VISIBLE
        viewModelIsReadOnlyViewGONEViewVISIBLE = ((viewModelIsReadOnly) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.mContentLayout.setVisibility(viewModelIsReadOnlyViewGONEViewVISIBLE);
      // The status view gets the create-group listener and the divider view gets the close
      // listener; a null model sets both listeners to null.
      this.mStatusView.setOnClickListener(viewModelCreateGroupClickListener);
      this.mStatusView.setVisibility(viewModelIsReadOnlyViewGONEViewVISIBLE);
      this.mDividerView.setOnClickListener(viewModelCloseClickListener);
    }
    // Runs the included binding's pending bindings after this binding's own, on every pass
    // whatever the dirty bits are.
    executeBindingsOn(mRecyclerBinding);
  }
}
