/*
 * Shows or hides the centre loading overlay and the horizontal progress bar of the web layout
 * according to two ObservableBoolean fields of a BaseWebViewModel. Three observable slots are
 * kept: slot 0 for the model, slots 1 and 2 for its isShowCenterLoading and isShowHorizontalBar
 * fields, mapping to dirty bits 0x1, 0x2 and 0x4, while invalidateAll uses 0x8. setData or a
 * change notification sets bits and requests a rebind. executeBindings snapshots and clears the
 * bits, re-registers whichever field observables it re-reads, and passes their values to
 * BindingViewAdapter.onBindVisible. The shared state is mDirtyFlags, guarded by locking on this.
 */
package io.galvafen.viewmodel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;
import io.galvafen.viewmodel.BR;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.base.BaseWebViewModel;

public class IncludeWebviewBindingImpl extends IncludeWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fl_web is found by id but has no bound expression; it lands in slot 3, after the root
        // (0) and the two bound views (1 and 2), hence 4 slots in mapBindings.
        sViewsWithIds.put(R.id.fl_web, 3);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public IncludeWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: the model and its two ObservableBoolean fields.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[2]
        );
        this.flCenterLoading.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mpHorizontalBar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return is dirty
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is only the invalidate bit, but both per-view masks (0xb and 0xd) include it, so
            // one invalidate refreshes both views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((BaseWebViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable BaseWebViewModel Data) {
        // Re-registering slot 0 moves the change listener from the old model to the new one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((BaseWebViewModel) object, fieldId);
            case 1:
                // Slots 1 and 2 hold the field observables registered in executeBindings, so
                // toggling either boolean arrives here with its slot number.
                return onChangeDataIsShowCenterLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeDataIsShowHorizontalBar((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }


    private boolean onChangeData(BaseWebViewModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * ObservableBoolean.set notifies with BR._all, so this is the path a toggle takes, setting bit
     * 0x2 for the centre loading view only.
     */
    private boolean onChangeDataIsShowCenterLoading(androidx.databinding.ObservableBoolean DataIsShowCenterLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as above for the progress bar field, setting bit 0x4.
     */
    private boolean onChangeDataIsShowHorizontalBar(androidx.databinding.ObservableBoolean DataIsShowHorizontalBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.isShowCenterLoading
        flag 2 (0x4L): data.isShowHorizontalBar
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so changes made during this pass set new bits and
        // schedule another.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        BaseWebViewModel Data = mData;
        // data.isShowCenterLoading
        ObservableBoolean DataIsShowCenterLoading = null;
        // data.isShowHorizontalBar
        ObservableBoolean DataIsShowHorizontalBar = null;
        // Stays false when the model or field is null, so false is what reaches onBindVisible in
        // that case.
        boolean DataIsShowCenterLoadingGet = false;
        boolean dataIsShowHorizontalBarGet = false;

        // 0xf: any of the four bits means at least one value may need re-reading.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1|0x2|0x8: the centre loading value is re-read when the model, that field
            // or everything changed; a change only to isShowHorizontalBar (0x4) skips it.
            if ((dirtyFlags & 0xbL) != 0) {

                if (Data != null) {
                    // read data.isShowCenterLoading
                    DataIsShowCenterLoading = Data.isShowCenterLoading;
                }
                // Runs even when the field is null, so slot 1 always tracks the current model's
                // field rather than a replaced model's.
                updateRegistration(1, DataIsShowCenterLoading);


                if (DataIsShowCenterLoading != null) {
                    // read data.isShowCenterLoading.get()
                    DataIsShowCenterLoadingGet = DataIsShowCenterLoading.get();
                }
            }
            // 0xd is 0x1|0x4|0x8: re-read on a model change, a bar toggle or an invalidate; a
            // centre loading toggle alone (0x2) skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                if (Data != null) {
                    // read data.isShowHorizontalBar
                    DataIsShowHorizontalBar = Data.isShowHorizontalBar;
                }
                updateRegistration(2, DataIsShowHorizontalBar);


                if (DataIsShowHorizontalBar != null) {
                    // read data.isShowHorizontalBar.get()
                    dataIsShowHorizontalBarGet = DataIsShowHorizontalBar.get();
                }
            }
        }
        // Applying uses the same masks as reading, so a view is touched only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xbL) != 0) {

            BindingViewAdapter.onBindVisible(this.flCenterLoading, DataIsShowCenterLoadingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingViewAdapter.onBindVisible(this.mpHorizontalBar, dataIsShowHorizontalBarGet);
        }
    }
}
