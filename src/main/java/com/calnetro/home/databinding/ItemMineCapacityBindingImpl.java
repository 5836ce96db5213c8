/*
 * Pushes four text values from an ItemMineCapacityVModel onto the capacity item's views and keeps
 * the included chart binding in step. Each text comes from its own ObservableField registered in a
 * local slot. A change in one field sets only that slot's dirty bit, so executeBindings re-reads
 * just the matching view, while replacing the model or invalidating sets bits that refresh all
 * four. The included chart binding is registered as a child, so invalidation, pending-binding
 * checks, the lifecycle owner and binding passes all reach it too.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.BindingConstants;
import com.calnetro.home.viewmodel.item.ItemMineCapacityVModel;

/**
 * Binds item_mine_capacity to an ItemMineCapacityVModel: the 15-minute shares and their unit, the
 * rewards and the blocks, each from its own ObservableField. The chart is the included
 * include_capacity_chart, which the view model binds to its chart view model itself.
 */
public class ItemMineCapacityBindingImpl extends ItemMineCapacityBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The frame in slot 1 includes the chart layout, whose binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"include_capacity_chart"},
            new int[] {2},
            new int[] {com.calnetro.common.R.layout.include_capacity_chart});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout chartContainer;

    public ItemMineCapacityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the chart frame, the included chart binding and six text views.
        // sViewsWithIds is null because the views are located by their binding tags rather than by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMineCapacityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: the view model (0), sharesText (1), unitText (2), rewardsText (3),
        // blocksText (4) and the included chart (5).
        super(bindingComponent, root, 6
            , (com.calnetro.common.binding.ChartBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is cleared once its view has been captured.
        this.rootLayout.setTag(null);
        this.chartContainer = (android.widget.FrameLayout) bindings[1];
        this.chartContainer.setTag(null);
        this.capacityUnit.setTag(null);
        this.capacityValue.setTag(null);
        this.rewardsView = (android.widget.TextView) bindings[5];
        this.rewardsView.setTag(null);
        this.blocksView = (android.widget.TextView) bindings[6];
        this.blocksView.setTag(null);
        // Registers the included chart binding as a child so that its rebinds run under this
        // binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    private final android.widget.TextView rewardsView;
    @NonNull
    private final android.widget.TextView blocksView;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending per-field bits are covered because 0x40
                // appears in every mask of executeBindings.
                mDirtyFlags = 0x40L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clear flags here are not enough on their own; a pending change inside the chart binding
        // also counts.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the adapterId variable is accepted; any other id returns false, so the caller can
        // tell that it was not applied.
        if (BindingConstants.adapterId == variableId) {
            setViewModel((ItemMineCapacityVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemMineCapacityVModel ViewModel) {
        // Moves the slot-0 listener to the new model and drops the one on the previous model;
        // passing null just unregisters.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingConstants.adapterId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the included chart layout observes the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0 to 5 set the flags 0x1 to 0x20; only a whole-object change counts.
        if (localFieldId < 0 || localFieldId > 5 || fieldId != BindingConstants.allId) {
            return false;
        }
        synchronized(this) {
                // Example: a change to sharesText arrives as localFieldId 1 and sets 0x2, which
                // only the 0x43 mask below matches.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives mid-pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemMineCapacityVModel viewModel = this.viewModel;
        // 0x41: the model or a full rebind re-reads every field; 0x2..0x10: that field only.
        if ((dirtyFlags & 0x43L) != 0) {
            ObservableField<String> viewModelSharesText = viewModel != null ? viewModel.getSharesText() : null;
            // Re-registers slot 1 on whichever field the current model returns, so swapping the
            // model stops listening to the old field.
            updateRegistration(1, viewModelSharesText);
            // When the model or its field is absent, null is passed and the view's text is
            // emptied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capacityValue,
                    viewModelSharesText != null ? viewModelSharesText.get() : null);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ObservableField<String> viewModelUnitText = viewModel != null ? viewModel.getUnitText() : null;
            updateRegistration(2, viewModelUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capacityUnit,
                    viewModelUnitText != null ? viewModelUnitText.get() : null);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ObservableField<String> viewModelRewardsText = viewModel != null ? viewModel.getRewardsText() : null;
            updateRegistration(3, viewModelRewardsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardsView,
                    viewModelRewardsText != null ? viewModelRewardsText.get() : null);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            ObservableField<String> viewModelBlocksText = viewModel != null ? viewModel.getBlocksText() : null;
            updateRegistration(4, viewModelBlocksText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blocksView,
                    viewModelBlocksText != null ? viewModelBlocksText.get() : null);
        }
        // Runs on every pass; the child binding acts only on its own pending flags.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.sharesText
        flag 2 (0x4L): viewModel.unitText
        flag 3 (0x8L): viewModel.rewardsText
        flag 4 (0x10L): viewModel.blocksText
        flag 5 (0x20L): titleBar
        flag 6 (0x40L): null
    flag mapping end*/
}
