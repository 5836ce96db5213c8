/*
 * Attaches one click listener from an IncomeStatusViewModel to all three rows of the detail
 * layout. The constructor maps the view tree into 18 slots, passes them to MineDetailBaseBinding
 * in parameter order and queues a full pass. setViewModel observes the model as local slot 0, so
 * an "all" change from it sets bit 0x1. executeBindings copies and clears the dirty word under the
 * lock, asks the model for a listener and sets it on rowFirst, rowSecond and rowThird.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.viewmodel.item.IncomeStatusViewModel;

public class MineDetailBinding extends MineDetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 4 to 17; the root (slot 0) and the three rows (slots 1 to 3) are found
        // through tags, which is why only those have their tags cleared below.
        sViewsWithIds.put(com.calnetro.home.ViewIds.mineCircleSecond, 4);
        sViewsWithIds.put(com.calnetro.home.ViewIds.mineCircleFirst, 5);
        sViewsWithIds.put(com.calnetro.home.ViewIds.mineCircleThird, 6);
        sViewsWithIds.put(com.calnetro.home.ViewIds.mineValueFourth, 7);
        sViewsWithIds.put(com.calnetro.home.ViewIds.mineLabelFirst, 8);
        sViewsWithIds.put(com.calnetro.home.ViewIds.mineValueSecond, 9);
        sViewsWithIds.put(com.calnetro.home.ViewIds.mineValueThird, 10);
        sViewsWithIds.put(com.calnetro.home.ViewIds.mineIconThird, 11);
        sViewsWithIds.put(com.calnetro.home.ViewIds.mineLabelFourth, 12);
        sViewsWithIds.put(com.calnetro.home.ViewIds.mineValueFirst, 13);
        sViewsWithIds.put(com.calnetro.home.ViewIds.mineIconSecond, 14);
        sViewsWithIds.put(com.calnetro.home.ViewIds.mineLabelSecond, 15);
        sViewsWithIds.put(com.calnetro.home.ViewIds.mineLabelThird, 16);
        sViewsWithIds.put(com.calnetro.home.ViewIds.mineIconFirst, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public MineDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MineDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names don't follow slot numbers: rowFirst is slot 3, rowSecond slot 2 and rowThird
        // slot 1; iconFirst is slot 17 and valueFourth slot 7.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.rowFirst.setTag(null);
        this.rowSecond.setTag(null);
        this.rowThird.setTag(null);
        // The root in slot 0 is a RelativeLayout, and it is kept privately rather than exposed by
        // the base.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; only the model change sets 0x1, and the 0x3 masks
                // below treat both alike.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only adapterId is accepted; any other id returns false, and a value of another type
        // fails the cast.
        if (com.calnetro.home.BindingConstants.adapterId == variableId) {
            setViewModel((IncomeStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable IncomeStatusViewModel ViewModel) {
        // Re-points observed slot 0 at the new model so its "all" notifications mark the binding
        // dirty.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.calnetro.home.BindingConstants.adapterId);
        super.requestRebind();
    }





    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.calnetro.home.viewmodel.item.IncomeStatusViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(IncomeStatusViewModel ViewModel, int fieldId) {
        // Notifications for single property ids return false and cause no rebind.
        if (fieldId == com.calnetro.home.BindingConstants.all) {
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
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so a change during the pass triggers a new pass.
            mDirtyFlags = 0;
        }
        // With a null model the listener stays null, and null is what each row receives.
        android.view.View.OnClickListener viewModelCreateClickListener = null;
        com.calnetro.home.viewmodel.item.IncomeStatusViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // createClickListener is called once per pass, and that single instance goes to
                // all three rows; each new pass replaces the listener on every row.
                if (viewModel != null) {
                    // read viewModel.createClickListener()
                    viewModelCreateClickListener = viewModel.createClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.calnetro.common.ViewBindingAdapters.setOnSingleClickListener(this.rowFirst, viewModelCreateClickListener);
            com.calnetro.common.ViewBindingAdapters.setOnSingleClickListener(this.rowSecond, viewModelCreateClickListener);
            com.calnetro.common.ViewBindingAdapters.setOnSingleClickListener(this.rowThird, viewModelCreateClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
