/*
 * Concrete binding for the collapsing-toolbar layout. It keeps the app bar's elevation in step
 * with the view model's isEnableHeaderElevation ObservableBoolean. The constructor maps eleven
 * view slots, passes them to the base class, and marks everything dirty. setData and the
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, reads the boolean, and passes it to
 * BindingViewModelHelper.onBindEnableElevation for appbar. Observable slot 1 watches the view
 * model and slot 0 watches its boolean.
 */
package io.galvafen.viewmodel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.galvafen.viewmodel.BR;

public class IncludeCoordinatorCollapsingToolbarBindingImpl extends IncludeCoordinatorCollapsingToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indices in the bindings array. Slots 0 (the root ConstraintLayout) and 1
     * (appbar) are absent here, so mapBindings has to find them by their binding tags rather than
     * by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.lly_header, 2);
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.lly_footer, 3);
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.cly_root, 4);
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.toolbar_layout, 5);
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.lly_appbar_header, 6);
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.toolbar, 7);
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.lly_appbar_content, 8);
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.fly_content, 9);
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.fl_loading, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeCoordinatorCollapsingToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, indices 0 through 10, which covers every slot the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeCoordinatorCollapsingToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots: 0 for isEnableHeaderElevation and 1 for the view
        // model, matching the cases in onFieldChange. Each cast index must agree with
        // sViewsWithIds.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            );
        // Clears the binding tag that let mapBindings locate the view, so the tag does not linger
        // on the widget.
        this.appbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding on that view finds
        // this instance instead of creating another.
        setRootTag(root);
        // Called last, after all view fields are assigned, because the rebind it schedules touches
        // appbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone passes the 0x7 masks in executeBindings, so
                // every expression is re-read from scratch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it comes from invalidateAll, setData or an observable
            // change not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is recognised. Any other id leaves the binding untouched and returns false,
        // so a caller can tell the variable does not belong to this layout.
        if (BR.data == variableId) {
            setData((io.galvafen.viewmodel.common.CollapsingToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable io.galvafen.viewmodel.common.CollapsingToolbarViewModel Data) {
        // Registers the new model in observable slot 1 before storing it. This drops the listener
        // on the previous model, and a null model simply stops observation.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells outside observers of this binding that the data property changed; the rebind is
        // requested separately.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 for the ObservableBoolean
        // and 1 for the model. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsEnableHeaderElevation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeData((io.galvafen.viewmodel.common.CollapsingToolbarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsEnableHeaderElevation(androidx.databinding.ObservableBoolean DataIsEnableHeaderElevation, int fieldId) {
        // Only a whole-object change marks the slot dirty. An ObservableBoolean set reports
        // BR._all, so toggling the flag sets bit 0x1. Any other property id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(io.galvafen.viewmodel.common.CollapsingToolbarViewModel Data, int fieldId) {
        // The model counts as changed only on a BR._all notification. A notification naming a
        // specific property leaves the flags alone, because no binding here depends on one.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, which is what onBindEnableElevation receives when data or its boolean
        // is null.
        boolean dataIsEnableHeaderElevationGet = false;
        io.galvafen.viewmodel.common.CollapsingToolbarViewModel data = mData;
        androidx.databinding.ObservableBoolean dataIsEnableHeaderElevation = null;

        // 0x7 covers the boolean, the model and full invalidation. For example, setData leaves
        // 0x2, and 0x2 & 0x7 is non-zero, so the boolean is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.isEnableHeaderElevation
                    dataIsEnableHeaderElevation = data.isEnableHeaderElevation;
                }
                // Re-registers slot 0 on the boolean currently held by the model. A new model's
                // boolean is then watched, and passing null removes the old listener.
                updateRegistration(0, dataIsEnableHeaderElevation);

                if (dataIsEnableHeaderElevation != null) {
                    // read data.isEnableHeaderElevation.get()
                    dataIsEnableHeaderElevationGet = dataIsEnableHeaderElevation.get();
                }
        }
        // This uses the same mask as the read block, so the app bar is updated exactly when the
        // value was recomputed. A null model therefore turns elevation off.
        if ((dirtyFlags & 0x7L) != 0) {

            io.galvafen.vmodel.bindadapter.BindingViewModelHelper.onBindEnableElevation(this.appbar, dataIsEnableHeaderElevationGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isEnableHeaderElevation
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
