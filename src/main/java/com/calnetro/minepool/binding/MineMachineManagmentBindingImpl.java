/*
 * Binds a MineMachineManagmentVModel to a screen of text views, image views, a filter row and two
 * included layouts, one a horizontal tab layout and one a view pager. Three string observables
 * from the view model fill tvAction, tvSearch and tvFilter. One boolean read from isSpeedEnabled
 * picks colors, a visibility and a drawable, and one listener from createClickListener is put on
 * several views. Setters and change callbacks only set bits in mDirtyFlags; executeBindings
 * snapshots them, recomputes only the groups whose masks match, then runs both included bindings
 * in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner forward to the
 * included bindings so they stay in step with this one.
 */
package com.calnetro.minepool.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MineMachineManagmentBindingImpl extends ActivityMinemachineManagementBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 22-slot table marks slot 9, the LinearLayout kept as mboundView9, as the host of two
        // included layouts whose bindings land in slots 13 and 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(9, 
            new String[] {"include_tab_horizontal_layout_view_model", "include_resuse_view_pager"},
            new int[] {13, 14},
            new int[] {io.galvafen.viewmodel.R.layout.include_tab_horizontal_layout_view_model, io.galvafen.viewmodel.R.layout.include_resuse_view_pager});
        // Views located only by id, not by binding tag, go to slots 15 to 21; they are handed to
        // the superclass but receive no expressions here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calnetro.minepool.Ids.view, 15);
        sViewsWithIds.put(com.calnetro.minepool.Ids.relativeLayout, 16);
        sViewsWithIds.put(com.calnetro.minepool.Ids.imageView, 17);
        sViewsWithIds.put(com.calnetro.minepool.Ids.statusLayout, 18);
        sViewsWithIds.put(com.calnetro.minepool.Ids.editText, 19);
        sViewsWithIds.put(com.calnetro.minepool.Ids.linearLayout, 20);
        sViewsWithIds.put(com.calnetro.minepool.Ids.secondRelativeLayout, 21);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView9;

    public MineMachineManagmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MineMachineManagmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots: 0 groupSharesUnit, 1 the view pager binding, 2 the view model, 3
        // groupName, 4 the tab binding, 5 groupShares15m, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (io.galvafen.viewmodel.databinding.IncludeTabHorizontalLayoutViewModelBinding) bindings[13]
            , (io.galvafen.viewmodel.databinding.IncludeResuseViewPagerBinding) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[19]
            , (com.dalvera.statuslayout.StatusLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            );
        this.tvTitle.setTag(null);
        this.tvSearch.setTag(null);
        this.tvFilter.setTag(null);
        // Attaches each included binding to this one as its containing binding.
        setContainedBinding(this.tabLayout);
        setContainedBinding(this.viewPagerLayout);
        this.leftIv.setTag(null);
        this.llFilter.setTag(null);
        // The root, the count label and the include host carry binding tags but have no public
        // field, so they are kept as private references.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCount.setTag(null);
        this.tvTotal.setTag(null);
        this.rlEmpty.setTag(null);
        this.ivRefresh.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone suffices because every mask in executeBindings includes it, and the
                // included bindings are invalidated too so the next pass rebinds them as well.
                mDirtyFlags = 0x40L;
        }
        tabLayout.invalidateAll();
        viewPagerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (tabLayout.hasPendingBindings()) {
            return true;
        }
        if (viewPagerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.calnetro.minepool.viewmodel.activity.MineMachineManagmentVModel ViewModel, int fieldId) {
        if (fieldId == com.calnetro.minepool.IndexConstants.START_INDEX) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered on groupName in executeBindings, so this handler tracks groupName, and
     * its bit 0x8 drives tvAction.
     */
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == com.calnetro.minepool.IndexConstants.START_INDEX) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 is registered on groupSharesUnit, so its bit 0x1 drives tvFilter.
     */
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == com.calnetro.minepool.IndexConstants.START_INDEX) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered on groupShares15m, so its bit 0x20 drives tvSearch.
     */
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == com.calnetro.minepool.IndexConstants.START_INDEX) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The tab and view pager handlers set 0x10 and 0x2, bits that no mask in executeBindings
     * tests. Their effect is to make hasPendingBindings true and trigger a pass in which
     * executeBindingsOn runs the includes.
     */
    private boolean onChangeIncludeTabLayout(io.galvafen.viewmodel.databinding.IncludeTabHorizontalLayoutViewModelBinding ViewModelIncludeTabLayout, int fieldId) {
        if (fieldId == com.calnetro.minepool.IndexConstants.START_INDEX) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeViewPager(io.galvafen.viewmodel.databinding.IncludeResuseViewPagerBinding ViewModelIncludeViewPager, int fieldId) {
        if (fieldId == com.calnetro.minepool.IndexConstants.START_INDEX) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(com.calnetro.minepool.viewmodel.activity.MineMachineManagmentVModel viewModel) {
        // Re-points slot 2's listener at the new view model, so its own change notifications reach
        // onChangeViewModel.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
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
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeViewPager((io.galvafen.viewmodel.databinding.IncludeResuseViewPagerBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.calnetro.minepool.viewmodel.activity.MineMachineManagmentVModel) object, fieldId);
            case 3 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIncludeTabLayout((io.galvafen.viewmodel.databinding.IncludeTabHorizontalLayoutViewModelBinding) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabLayout.setLifecycleOwner(lifecycleOwner);
        viewPagerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (com.calnetro.minepool.IndexConstants.DATA == variableId) {
            setViewModel((com.calnetro.minepool.viewmodel.activity.MineMachineManagmentVModel) variable);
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
        com.calnetro.minepool.viewmodel.activity.MineMachineManagmentVModel viewModel1 = mViewModel;
        android.view.View.OnClickListener viewModelOnCreateClickListener = null;
        boolean viewModelIsSpeedEnabledFlag = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupSharesUnit = null;
        java.lang.String viewModelGroupSharesUnitGet = null;
        int viewModelSpeedStyleOneOfMipmapModeDrawableTextColormipmapModeRowLine = 0;
        android.graphics.drawable.Drawable viewModelSpeedStyleOneOfIvBackDrawableMipmapModeIvBackDrawablemipmapModeNlOneOfRlEmptyBgDrawableMipmapModeRlEmptyBgDrawableMipmapModeRlEmptyBgInt = null;
        int viewModelSpeedStyleOneOfMipmapModeDrawableTextColormipmapModeRowLineViewModelSpeedStyleOneOfRlEmptyBgInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupShares15m = null;
        java.lang.String viewModelGroupShares15mGet = null;
        int viewModelSpeedStyleOneOfTvCountVisibility = 0;
        int viewModelSpeedStyleOneOfMipmapModeDrawableTextColormipmapModeRowLineCLorDIIdsOneOfTvCountDrawableDTextColormipmapModeRowLineCLorDInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupName = null;
        java.lang.String viewModelGroupNameGet = null;

        // 0x6d is the union of every view model bit and invalidate-all, so a change touching only
        // the include bits 0x2 or 0x10 skips all reads and view writes here.
        if ((dirtyFlags & 0x6dL) != 0) {



                // 0x45 is groupSharesUnit, view model or invalidate-all; re-registering slot 0
                // follows whichever observable the current view model returns.
                if ((dirtyFlags & 0x45L) != 0) {
                        if (viewModel1 != null) {
                            // read viewModel.groupSharesUnit
                            viewModelGroupSharesUnit = viewModel1.getGroupSharesUnit();
                        }
                    updateRegistration(0, viewModelGroupSharesUnit);
                    if (viewModelGroupSharesUnit != null) {
                        viewModelGroupSharesUnitGet = viewModelGroupSharesUnit.get();
                    }
            }
                // 0x64 is groupShares15m, view model or invalidate-all; slot 5 is re-registered
                // the same way.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel1 != null) {
                            // read viewModel.groupShares15m
                            viewModelGroupShares15m = viewModel1.getGroupShares15m();
                        }
                    updateRegistration(5, viewModelGroupShares15m);
                    if (viewModelGroupShares15m != null) {
                        viewModelGroupShares15mGet = viewModelGroupShares15m.get();
                    }
            }
                // 0x4c is groupName, view model or invalidate-all; slot 3 is re-registered the
                // same way.
                if ((dirtyFlags & 0x4cL) != 0) {
                        if (viewModel1 != null) {
                            // read viewModel.groupName
                            viewModelGroupName = viewModel1.getGroupName();
                        }
                    updateRegistration(3, viewModelGroupName);
                    if (viewModelGroupName != null) {
                        viewModelGroupNameGet = viewModelGroupName.get();
                    }
            }
                // The flag and listener come from plain calls, not observables, so they are
                // recomputed only when the view model changes or all is invalidated. Worked
                // example: with the flag true, the count label and tvCount get colorHighlight,
                // rlEmpty gets a colorHighlightBackground background, tvCount is GONE and leftIv
                // shows MOVE_LIST. With the flag false they get colorNormal, a colorHighlight
                // background, VISIBLE and MOVE_BUTTON.
                if ((dirtyFlags & 0x44L) != 0) {

                        // With a null view model the listener stays null and the flag false, so
                        // the views below get the not-enabled styling and lose their click
                        // listeners.
                        if (viewModel1 != null) {
                            // read viewModel.createClickListener()
                            viewModelOnCreateClickListener = viewModel1.createClickListener();
                            // read viewModel.isSpeedEnabledFlag()
                            viewModelIsSpeedEnabledFlag = viewModel1.isSpeedEnabled();
                        }


                    // The two sets of five bits record which branch of the flag was taken, and
                    // they are written only into the local snapshot.
                    if((dirtyFlags & 0x44L) != 0) {
                        if(viewModelIsSpeedEnabledFlag) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // text color of mboundView3
                        viewModelSpeedStyleOneOfMipmapModeDrawableTextColormipmapModeRowLine = getColorFromResource(mboundView3, viewModelIsSpeedEnabledFlag ? com.calnetro.minepool.ColorRes.colorHighlight : com.calnetro.minepool.ColorRes.colorNormal);
                        // background color of rlEmpty
                        viewModelSpeedStyleOneOfMipmapModeDrawableTextColormipmapModeRowLineViewModelSpeedStyleOneOfRlEmptyBgInt = ((viewModelIsSpeedEnabledFlag) ? (getColorFromResource(rlEmpty, com.calnetro.minepool.ColorRes.colorHighlightBackground)) : (getColorFromResource(rlEmpty, com.calnetro.minepool.ColorRes.colorHighlight)));
                        // text color of tvCount
                        viewModelSpeedStyleOneOfMipmapModeDrawableTextColormipmapModeRowLineCLorDIIdsOneOfTvCountDrawableDTextColormipmapModeRowLineCLorDInt = getColorFromResource(tvCount, viewModelIsSpeedEnabledFlag ? com.calnetro.minepool.ColorRes.colorHighlight : com.calnetro.minepool.ColorRes.colorNormal);
                        // read (viewModelIsSpeedEnabledFlag) ? (View.GONE) : (View.VISIBLE)
                        viewModelSpeedStyleOneOfTvCountVisibility = ((viewModelIsSpeedEnabledFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModelIsSpeedEnabledFlag ? com.calnetro.minepool.WidgetIds.MOVE_LIST : com.calnetro.minepool.WidgetIds.MOVE_BUTTON
                        viewModelSpeedStyleOneOfIvBackDrawableMipmapModeIvBackDrawablemipmapModeNlOneOfRlEmptyBgDrawableMipmapModeRlEmptyBgDrawableMipmapModeRlEmptyBgInt = androidx.appcompat.content.res.AppCompatResources.getDrawable(leftIv.getContext(), viewModelIsSpeedEnabledFlag ? com.calnetro.minepool.WidgetIds.MOVE_LIST : com.calnetro.minepool.WidgetIds.MOVE_BUTTON);
                }
        }
        // tvAction shows groupName's current value, or the null read when the view model or
        // observable is absent.
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, viewModelGroupNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearch, viewModelGroupShares15mGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilter, viewModelGroupSharesUnitGet);
        }
        // One listener goes to tvTitle, leftIv, llFilter, tvCount, tvTotal and ivRefresh. leftIv
        // uses the single-click adapter instead of setOnClickListener.
        if ((dirtyFlags & 0x44L) != 0) {

            this.tvTitle.setOnClickListener(viewModelOnCreateClickListener);
            com.calnetro.common.ViewBindingAdapters.setOnSingleClickListener(this.leftIv, (android.view.View.OnClickListener) viewModelOnCreateClickListener);
            // The drawable chosen above is loaded through AppCompatResources with leftIv's
            // context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftIv, (android.graphics.drawable.Drawable)viewModelSpeedStyleOneOfIvBackDrawableMipmapModeIvBackDrawablemipmapModeNlOneOfRlEmptyBgDrawableMipmapModeRlEmptyBgDrawableMipmapModeRlEmptyBgInt);
            this.llFilter.setOnClickListener(viewModelOnCreateClickListener);
            this.mboundView3.setTextColor(viewModelSpeedStyleOneOfMipmapModeDrawableTextColormipmapModeRowLine);
            this.tvCount.setOnClickListener(viewModelOnCreateClickListener);
            this.tvCount.setTextColor(viewModelSpeedStyleOneOfMipmapModeDrawableTextColormipmapModeRowLineCLorDIIdsOneOfTvCountDrawableDTextColormipmapModeRowLineCLorDInt);
            this.tvCount.setVisibility(viewModelSpeedStyleOneOfTvCountVisibility);
            this.tvTotal.setOnClickListener(viewModelOnCreateClickListener);
            // convertColorToDrawable turns the chosen color int into a drawable for the background
            // adapter.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlEmpty, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelSpeedStyleOneOfMipmapModeDrawableTextColormipmapModeRowLineViewModelSpeedStyleOneOfRlEmptyBgInt));
            this.ivRefresh.setOnClickListener(viewModelOnCreateClickListener);
        }
        // The included bindings run last and on every pass, so their own pending bits are applied
        // in the same pass as this one's.
        executeBindingsOn(tabLayout);
        executeBindingsOn(viewPagerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.groupSharesUnit
        flag 1 (0x2L): viewPagerLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.groupName
        flag 4 (0x10L): tabLayout
        flag 5 (0x20L): viewModel.groupShares15m
        flag 6 (0x40L): invalidate all
        flags 7-16 (0x80L-0x10000L): branches of viewModel.isSpeedEnabledFlag()
    flag mapping end*/
}
