/*
 * Binds a FrameLayout root holding a CardView. The card's margin, color, radius, elevations and
 * content padding come from an REWindowVModel, and the included recycler binding sits inside the
 * card. There are two observable slots, 0 for the nested binding and 1 for the model, and each
 * maps to a dirty bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all pass through to the nested binding, so both rebind together. executeBindings reads the model
 * only when its bit or the invalidate bit is set, applies the card values, then runs the nested
 * binding.
 */
package io.galvafen.viewmodel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import io.galvafen.viewmodel.BR;
import io.galvafen.viewmodel.R;

public class IncludeRecyclerPopupwindowBindingImpl extends IncludeRecyclerPopupwindowBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three view slots: the root at 0, the CardView at 1, and the include_recycler layout,
        // included under view 1, at slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(1,
            new String[] {"include_recycler"},
            new int[] {2},
            new int[] {R.layout.include_recycler});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public IncludeRecyclerPopupwindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 matches the view slots in sIncludes and is separate from the 2
        // observable fields passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeRecyclerPopupwindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for includeRecycler and 1 for data.
        super(bindingComponent, root, 2
            , (io.galvafen.viewmodel.databinding.IncludeRecyclerBinding) bindings[2]
            );
        // Links the nested binding to this one as its containing binding.
        setContainedBinding(this.includeRecycler);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags on both views before setRootTag marks the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the invalidate bit and lies inside the 0x6L mask tested by
                // executeBindings, so the card values are read again.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, since its own flags drive its work when
        // executeBindingsOn runs.
        includeRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the nested binding has work, because executeBindings forwards to
        // it.
        if (includeRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((io.galvafen.viewmodel.common.popupwindow.REWindowVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable io.galvafen.viewmodel.common.popupwindow.REWindowVModel Data) {
        // Slot 1 now observes the new model, so the new model's changes arrive through
        // onFieldChange.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner as this one.
        includeRecycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRecycler((io.galvafen.viewmodel.databinding.IncludeRecyclerBinding) object, fieldId);
            case 1 :
                return onChangeData((io.galvafen.viewmodel.common.popupwindow.REWindowVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1L, which lies outside the 0x6L mask, so the card is not read again; the nested
     * binding still runs through executeBindingsOn.
     */
    private boolean onChangeIncludeRecycler(io.galvafen.viewmodel.databinding.IncludeRecyclerBinding IncludeRecycler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(io.galvafen.viewmodel.common.popupwindow.REWindowVModel Data, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataCardMargin = 0;
        int dataCardMaxElevation = 0;
        int dataCardBackgroundColor = 0;
        int dataContentPadding = 0;
        io.galvafen.viewmodel.common.popupwindow.REWindowVModel data = mData;
        int dataCardCornerRadius = 0;
        int dataCardElevation = 0;

        // 0x6L tests the data and invalidate bits; with a null model all six values stay 0.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.cardMargin
                    dataCardMargin = data.getCardMargin();
                    // read data.cardMaxElevation
                    dataCardMaxElevation = data.getCardMaxElevation();
                    // read data.cardBackgroundColor
                    dataCardBackgroundColor = data.getCardBackgroundColor();
                    // read data.contentPadding
                    dataContentPadding = data.getContentPadding();
                    // read data.cardCornerRadius
                    dataCardCornerRadius = data.getCardCornerRadius();
                    // read data.cardElevation
                    dataCardElevation = data.getCardElevation();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The margin goes through a binding adapter; the other properties are set directly on
            // the card.
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindMargin(this.mboundView1, dataCardMargin);
            this.mboundView1.setCardBackgroundColor(dataCardBackgroundColor);
            this.mboundView1.setRadius(dataCardCornerRadius);
            this.mboundView1.setCardElevation(dataCardElevation);
            this.mboundView1.setMaxCardElevation(dataCardMaxElevation);
            androidx.databinding.adapters.CardViewBindingAdapter.setContentPadding(this.mboundView1, dataContentPadding);
        }
        // Outside the mask check, so the nested recycler binding executes on every pass, whatever
        // bits were set here.
        executeBindingsOn(includeRecycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRecycler
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
