/*
 * Binds a MineMachineMoveVModel to a layout with a title, an action text, a second clickable text
 * and an included recycler layout. The title comes from the view model's observable
 * getMinerCountText and is tracked in local slot 0. The two click listeners come from plain calls
 * and are refreshed only when the view model changes or all is invalidated. Setters and change
 * callbacks set bits in mDirtyFlags; executeBindings snapshots them, updates the matching views,
 * then runs the included recycler binding in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to that included binding.
 */
package com.calnetro.minepool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class MineMachineMoveBindingImpl extends MineMachineMoveBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 10-slot table marks slot 2, kept as mboundView2, as the host of include_recycler,
        // whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"include_recycler"},
            new int[] {5},
            new int[] {io.galvafen.viewmodel.R.layout.include_recycler});
        // Views located only by id fill slots 6 to 9 and are handed to the base constructor
        // without binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calnetro.minepool.Ids.rootLayout, 6);
        sViewsWithIds.put(com.calnetro.minepool.Ids.view, 7);
        sViewsWithIds.put(com.calnetro.minepool.Ids.statusLayout, 8);
        sViewsWithIds.put(com.calnetro.minepool.Ids.tagLayout, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView4;

    public MineMachineMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MineMachineMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 the title observable, 1 the recycler binding, 2 the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (io.galvafen.viewmodel.databinding.IncludeRecyclerBinding) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dalvera.statuslayout.StatusLayout) bindings[8]
            , (TextView) bindings[3]
            , (com.calnetro.common.view.widget.WrapLayout) bindings[9]
            );
        this.actionText.setTag(null);
        setContainedBinding(this.recyclerBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings, so it alone forces every view to
                // be rewritten; the recycler binding is invalidated too.
                mDirtyFlags = 0x8L;
        }
        recyclerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included recycler binding counts as pending here.
        if (recyclerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.calnetro.minepool.viewmodel.activity.MineMachineMoveVModel ViewModel, int fieldId) {
        if (fieldId == com.calnetro.minepool.IndexConstants.START_INDEX) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.calnetro.minepool.IndexConstants.START_INDEX) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is in no mask of executeBindings, so its effect is to trigger a pass in which
     * executeBindingsOn runs the recycler binding.
     */
    private boolean onChangeIncludeRecycler(io.galvafen.viewmodel.databinding.IncludeRecyclerBinding ViewModelIncludeRecycler, int fieldId) {
        if (fieldId == com.calnetro.minepool.IndexConstants.START_INDEX) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(com.calnetro.minepool.viewmodel.activity.MineMachineMoveVModel viewModel) {
        // Re-points slot 2's listener at the new view model, so its change notifications reach
        // onChangeViewModel.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.calnetro.minepool.IndexConstants.DATA);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeRecycler((io.galvafen.viewmodel.databinding.IncludeRecyclerBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.calnetro.minepool.viewmodel.activity.MineMachineMoveVModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recyclerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (com.calnetro.minepool.IndexConstants.DATA == variableId) {
            setViewModel((com.calnetro.minepool.viewmodel.activity.MineMachineMoveVModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change flagged during this pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.minepool.viewmodel.activity.MineMachineMoveVModel viewModel1 = viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        android.view.View.OnClickListener viewModelCreateGroupOnClickViewModelOnCloseClick = null;
        android.view.View.OnClickListener viewModelOnCloseClick = null;

        // 0xd is title, view model or invalidate-all, while 0xc, without the title bit, guards
        // only the listeners.
        if ((dirtyFlags & 0xdL) != 0) {



                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel1 != null) {
                            // read viewModel.createGroupOnClick
                            viewModelCreateGroupOnClickViewModelOnCloseClick = viewModel1.createGroupClickListener();
                            // read viewModel.onCloseClick
                            viewModelOnCloseClick = viewModel1.closeClickListener();
                        }
                }
                        // The title read sits outside the 0xc block. Worked example: a title
                        // change sets 0x1, so 0xd matches and 0xc does not; only the title is
                        // re-read, re-registered in slot 0 and set on titleView.
                        if (viewModel1 != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel1.getMinerCountText();
                        }
                    updateRegistration(0, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // actionText gets closeClickListener and mboundView4 gets createGroupClickListener; a
            // null view model clears both.
            this.actionText.setOnClickListener(viewModelOnCloseClick);
            this.mboundView4.setOnClickListener(viewModelCreateGroupOnClickViewModelOnCloseClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        // The recycler binding runs on every pass, after this binding's own views.
        executeBindingsOn(recyclerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): recyclerBinding
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
