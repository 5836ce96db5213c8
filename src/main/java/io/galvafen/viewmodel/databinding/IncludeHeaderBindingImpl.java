/*
 * Binds a HeaderViewModel onto the header layout, which holds a RelativeLayout root, three item
 * containers and a further view at index 4. setData and whole-object change notifications set bit
 * 0x1 in mDirtyFlags, while invalidateAll sets 0x2. Either bit makes executeBindings read the
 * model's item lists, background and visibility flags and pass them to the shared binding helpers.
 * There is one observable slot, slot 0, which holds the model.
 */
package io.galvafen.viewmodel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galvafen.viewmodel.BR;
import io.galvafen.viewmodel.common.HeaderViewModel;

public class IncludeHeaderBindingImpl extends IncludeHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;

    // General
    private long mDirtyFlags = -1L;
    public IncludeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views: index 0 is the root, 1 to 3 are the centre,
        // left and right containers, and 4 is the view whose visibility follows bottomLineVisible.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count; slot 0 holds the model, as used by setData and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.llyItemContainerCenter.setTag(null);
        this.llyItemContainerLeft.setTag(null);
        this.llyItemContainerRight.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with the model bit 0x1 it makes up the
                // 0x3 mask checked in executeBindings.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((HeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable HeaderViewModel Data) {
        // Observes the new model in slot 0, so its BR._all notifications reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((HeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(HeaderViewModel Data, int fieldId) {
        // Property-specific notifications are ignored; only BR._all sets the model bit and asks
        // for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes during this pass trigger another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field initialize
        java.util.List<io.galvafen.vmodel.BaseViewModel> dataCenterItems = null;
        int dataBackground = 0;
        boolean dataHeaderVisible = false;
        java.util.List<io.galvafen.vmodel.BaseViewModel> dataRightItems = null;
        java.util.List<io.galvafen.vmodel.BaseViewModel> dataLeftItems = null;
        boolean dataBottomLineVisible = false;

        HeaderViewModel data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the lists stay null, the background stays 0 and both
                // visibility flags stay false, and those values go to the views.
                if (data != null) {
                    // read data.centerItems
                    dataCenterItems = data.getCenterItems();
                    // read data.background
                    dataBackground = data.getBackground();
                    // read data.headerVisible
                    dataHeaderVisible = data.getHeaderVisible();
                    // read data.rightItems
                    dataRightItems = data.getRightItems();
                    // read data.leftItems
                    dataLeftItems = data.getLeftItems();
                    // read data.bottomLineVisible
                    dataBottomLineVisible = data.getBottomLineVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each of the three containers is filled from its own list through
            // onBindAppendViewList.
            io.galvafen.vmodel.bindadapter.BindingViewModelHelper.onBindAppendViewList(this.llyItemContainerCenter, dataCenterItems);
            io.galvafen.vmodel.bindadapter.BindingViewModelHelper.onBindAppendViewList(this.llyItemContainerLeft, dataLeftItems);
            io.galvafen.vmodel.bindadapter.BindingViewModelHelper.onBindAppendViewList(this.llyItemContainerRight, dataRightItems);
                io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindBackgroundRes(this.mboundView0, dataBackground);
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.mboundView0, dataHeaderVisible);
            // The view at index 4 takes its visibility from bottomLineVisible, separately from the
            // root's headerVisible.
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.mboundView4, dataBottomLineVisible);
        }
    }
}
