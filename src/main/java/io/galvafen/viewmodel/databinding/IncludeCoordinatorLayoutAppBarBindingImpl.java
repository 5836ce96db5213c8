/*
 * Concrete binding for the coordinator app-bar layout. It drives elevation from three
 * ObservableBooleans on CoordinatorAppBarVModel. The app-bar flag controls appbar, the header flag
 * controls llyAppbarContent, llyAppbarHeader and llyHeader, and the footer flag controls
 * llyFooter. setData and the observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots those bits and, for each flag, re-reads and re-applies it only when
 * its own bit, the model bit or the invalidate bit is set. Observable slots 0 to 2 hold the
 * booleans and slot 3 holds the model.
 */
package io.galvafen.viewmodel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.galvafen.viewmodel.BR;

public class IncludeCoordinatorLayoutAppBarBindingImpl extends IncludeCoordinatorLayoutAppBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the three id-only views are listed. Slot 0 (root) and slots 1 to 5, the four
     * LinearLayouts and appbar, carry expressions and are located by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.cly_root, 6);
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.fly_content, 7);
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.fl_loading, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeCoordinatorLayoutAppBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, indices 0 through 8, matching the highest index cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeCoordinatorLayoutAppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 header, 1 app bar, 2 footer, 3 model, matching onFieldChange and
        // the updateRegistration calls.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tags on the five expression views once mapping has found them.
        this.appbar.setTag(null);
        this.llyAppbarContent.setTag(null);
        this.llyAppbarHeader.setTag(null);
        this.llyFooter.setTag(null);
        this.llyHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // Runs after every view field is set, because the scheduled rebind writes to all five
        // expression views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit. It lies inside all three masks 0x19, 0x1a and 0x1c,
                // so the next pass re-reads and re-applies every flag.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Anything other than BR.data is rejected with false and changes nothing.
        if (BR.data == variableId) {
            setData((io.galvafen.viewmodel.common.CoordinatorAppBarVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable io.galvafen.viewmodel.common.CoordinatorAppBarVModel Data) {
        // Observes the new model in slot 3 and drops the listener on any previous one. A null
        // model removes observation.
        updateRegistration(3, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsEnableHeaderElevation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataIsEnableAppBarElevation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataIsEnableFooterElevation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeData((io.galvafen.viewmodel.common.CoordinatorAppBarVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsEnableHeaderElevation(androidx.databinding.ObservableBoolean DataIsEnableHeaderElevation, int fieldId) {
        // A set on the ObservableBoolean reports BR._all, which sets 0x1. That bit falls only in
        // mask 0x19, so only the header views are re-bound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsEnableAppBarElevation(androidx.databinding.ObservableBoolean DataIsEnableAppBarElevation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsEnableFooterElevation(androidx.databinding.ObservableBoolean DataIsEnableFooterElevation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(io.galvafen.viewmodel.common.CoordinatorAppBarVModel Data, int fieldId) {
        // Only a whole-model change counts. Property-specific notifications from the model are
        // ignored because each boolean is observed on its own.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take-and-clear under the lock means changes made during this pass set fresh bits for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value defaults to false, so a missing model or boolean disables that elevation.
        boolean dataIsEnableHeaderElevationGet = false;
        androidx.databinding.ObservableBoolean dataIsEnableHeaderElevation = null;
        io.galvafen.viewmodel.common.CoordinatorAppBarVModel data = mData;
        boolean dataIsEnableFooterElevationGet = false;
        boolean dataIsEnableAppBarElevationGet = false;
        androidx.databinding.ObservableBoolean dataIsEnableAppBarElevation = null;
        androidx.databinding.ObservableBoolean dataIsEnableFooterElevation = null;

        // 0x1f is the union of all five bits. Each inner block then narrows to its own mask.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = header bit 0x1 | model bit 0x8 | invalidate bit 0x10. For example, toggling
            // the footer gives 0x4, which misses this mask, so the header is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.getIsEnableHeaderElevation()
                        dataIsEnableHeaderElevation = data.getIsEnableHeaderElevation();
                    }
                    // Re-registers slot 0 on the model's current header boolean. A new model's
                    // boolean is then watched, and a null boolean clears the listener.
                    updateRegistration(0, dataIsEnableHeaderElevation);

                    if (dataIsEnableHeaderElevation != null) {
                        // read data.getIsEnableHeaderElevation().get()
                        dataIsEnableHeaderElevationGet = dataIsEnableHeaderElevation.get();
                    }
            }
            // 0x1a = app-bar bit 0x2 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        // read data.getIsEnableAppBarElevation()
                        dataIsEnableAppBarElevation = data.getIsEnableAppBarElevation();
                    }
                    // Keeps slot 1 pointed at whichever app-bar boolean the current model returns.
                    updateRegistration(1, dataIsEnableAppBarElevation);

                    if (dataIsEnableAppBarElevation != null) {
                        // read data.getIsEnableAppBarElevation().get()
                        dataIsEnableAppBarElevationGet = dataIsEnableAppBarElevation.get();
                    }
            }
            // 0x1c = footer bit 0x4 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        // read data.getIsEnableFooterElevation()
                        dataIsEnableFooterElevation = data.getIsEnableFooterElevation();
                    }
                    // Keeps slot 2 pointed at whichever footer boolean the current model returns.
                    updateRegistration(2, dataIsEnableFooterElevation);

                    if (dataIsEnableFooterElevation != null) {
                        // read data.getIsEnableFooterElevation().get()
                        dataIsEnableFooterElevationGet = dataIsEnableFooterElevation.get();
                    }
            }
        }
        // Each apply block reuses its read block's mask, so a view is written only when its value
        // was just recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {

            io.galvafen.vmodel.bindadapter.BindingViewModelHelper.onBindEnableElevation(this.appbar, dataIsEnableAppBarElevationGet);
        }
        // One header flag sets elevation on all three header-area layouts together.
        if ((dirtyFlags & 0x19L) != 0) {

            io.galvafen.vmodel.bindadapter.BindingViewModelHelper.onBindEnableElevation(this.llyAppbarContent, dataIsEnableHeaderElevationGet);
            io.galvafen.vmodel.bindadapter.BindingViewModelHelper.onBindEnableElevation(this.llyAppbarHeader, dataIsEnableHeaderElevationGet);
            io.galvafen.vmodel.bindadapter.BindingViewModelHelper.onBindEnableElevation(this.llyHeader, dataIsEnableHeaderElevationGet);
        }
        // Only llyFooter depends on the footer flag. For example, dirty bits 0x4 reach this block
        // and no other apply block.
        if ((dirtyFlags & 0x1cL) != 0) {

            io.galvafen.vmodel.bindadapter.BindingViewModelHelper.onBindEnableElevation(this.llyFooter, dataIsEnableFooterElevationGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.getIsEnableHeaderElevation()
        flag 1 (0x2L): data.getIsEnableAppBarElevation()
        flag 2 (0x4L): data.getIsEnableFooterElevation()
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
