/*
 * Keeps a RecyclerView in step with one RecyclerViewModel. On each rebind it copies the model's
 * item decoration, over-scroll, size, padding, adapter, layout manager and span lookup onto the
 * view. setData and change notifications from the model set bits in mDirtyFlags and queue a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the model once,
 * and pushes the values through static binding adapters. The previous adapter, layout manager and
 * span lookup are kept between rebinds, so the recycler adapter call receives both the old and the
 * new values.
 */
package io.galvafen.viewmodel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.galvafen.viewmodel.BR;

public class IncludeRecyclerBindingImpl extends IncludeRecyclerBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings only fills the root slot.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // values
    private io.galvafen.vmodel.adapter.ViewModelAdapter mOldDataGetAdapter;
    private androidx.recyclerview.widget.RecyclerView.LayoutManager mOldDataGetLayoutManager;
    private androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup mOldDataGetSpanSizeLookup;

    public IncludeRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of size 1; slot 0 holds the root view, which is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private IncludeRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the binding tag on the view before setRootTag marks the root as belonging to this
        // binding.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the view gets the model's values, or null, false and 0
        // when no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2L alone triggers a full pass because executeBindings
                // tests the mask 0x3L, which includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidateAll or from data, means executeBindings has not run
            // since that bit was set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known here; any other id returns false so the caller can tell
        // the value was not applied.
        if (BR.data == variableId) {
            setData((io.galvafen.viewmodel.common.RecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable io.galvafen.viewmodel.common.RecyclerViewModel Data) {
        // Points observable slot 0 at the new model, dropping the old one, so the new model's
        // changes reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // The lock matches executeBindings, which reads and clears the flags in one step.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that data changed; requestRebind then queues
        // executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((io.galvafen.viewmodel.common.RecyclerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(io.galvafen.viewmodel.common.RecyclerViewModel Data, int fieldId) {
        // Only a whole-object change (BR._all) sets the data bit; a single-property notification
        // returns false and leaves the flags as they are.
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
        synchronized(this) {
            // Snapshot and reset under the lock, so a change arriving during the bind sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsOverScroll = false;
        int dataViewHeight = 0;
        io.galvafen.viewmodel.common.RecyclerViewModel data = mData;
        int dataPadding = 0;
        io.galvafen.vmodel.adapter.ViewModelAdapter dataAdapter = null;
        int dataViewWidth = 0;
        androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup dataSpanSizeLookup = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration dataItemDecoration = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager dataLayoutManager = null;

        // 0x3L covers both the data bit and the invalidate bit, so either one rereads all eight
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, the adapters below receive null, false and 0.
                if (data != null) {
                    // read data.spanSizeLookup
                    dataSpanSizeLookup = data.getSpanSizeLookup();
                    // read data.isOverScroll
                    dataIsOverScroll = data.isOverScroll();
                    // read data.viewHeight
                    dataViewHeight = data.getViewHeight();
                    // read data.adapter
                    dataAdapter = data.getAdapter();
                    // read data.itemDecoration
                    dataItemDecoration = data.getItemDecoration();
                    // read data.padding
                    dataPadding = data.getPadding();
                    // read data.viewWidth
                    dataViewWidth = data.getViewWidth();
                    // read data.layoutManager
                    dataLayoutManager = data.getLayoutManager();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            io.galvafen.library.ui.bindingadapter.recyclerview.BindingRecyclerViewAdapter.onBindItemDecoration(this.recyclerView, dataItemDecoration);
            io.galvafen.library.ui.bindingadapter.recyclerview.BindingRecyclerViewAdapter.onBindOverScroll(this.recyclerView, dataIsOverScroll);
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindViewHeight(this.recyclerView, dataViewHeight);
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindViewWidth(this.recyclerView, dataViewWidth);
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.recyclerView, dataPadding);
            // Receives the stored previous adapter, layout manager and span lookup next to the new
            // ones, with null in the fourth and eighth arguments.
            io.galvafen.library.ui.bindingadapter.recyclerview.BindingRecyclerViewAdapter.onBindRecyclerView(this.recyclerView, this.mOldDataGetAdapter, this.mOldDataGetLayoutManager, this.mOldDataGetSpanSizeLookup, null, dataAdapter, dataLayoutManager, dataSpanSizeLookup, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // remember the bound values for the next rebind
            this.mOldDataGetAdapter = dataAdapter;
            this.mOldDataGetLayoutManager = dataLayoutManager;
            this.mOldDataGetSpanSizeLookup = dataSpanSizeLookup;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
