/*
 * Binds an ActionButtonViewModel to a row made of a ConstraintLayout root, an icon ImageView and a
 * second ImageView, and tracks five observables through dirty bits. Setters and observable
 * callbacks only OR bits into mDirtyFlags under the object lock and then request a rebind.
 * executeBindings later snapshots and clears those bits, re-reads just the item properties whose
 * bits are set, and pushes the values onto the views. Local field slots 0 to 4 hold the clickable
 * flag, the visible flag, the drawable field, the item itself and the loading flag, matching the
 * slot numbers used by updateRegistration and onFieldChange.
 */
package com.calnetro.home.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.calnetro.home.BindingConstants;
import com.calnetro.home.viewmodel.item.ActionButtonViewModel;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;

/**
 * Extends ItemDrawableBinding, which owns rootLayout, icon and the item field; this class adds
 * iconView and all of the binding logic.
 */
public class ItemClickableBinding extends ItemDrawableBinding {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views found by
     * id alone, so mapBindings locates all three views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    // ============================================================================================
    //  Constructor/View Lifecycle
    // ============================================================================================


    /**
     * ItemClickableBinding constructor.
     *
     * @param bindingComponent data binding component
     * @param root view root
     */
    public ItemClickableBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects exactly three view slots from the inflated root: index 0 is the root layout, 1
        // the icon and 2 the second image view, and the private constructor consumes them in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private ItemClickableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count so the base class reserves listener slots 0 to 4, the
        // slots that onFieldChange switches on.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the references are held.
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        // Requests the first full bind, since no rebind has been scheduled yet even though the
        // dirty bits start as all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings, so this bit alone
                // refreshes all five view properties; the assignment also replaces any bits
                // already pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits matter, because it holds no child bindings to query.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // ============================================================================================
    //  Data Binding/Binding Listeners [LiveData, ObservableField...]
    // ============================================================================================


    private boolean onChangeItem(ActionButtonViewModel Item, int fieldId) {
        // Only a notification carrying BindingConstants.all marks the item dirty; any other field
        // id returns false, so a change to one bindable property of the item does not trigger a
        // rebind here.
        if (fieldId == BindingConstants.all) {
            synchronized(this) {
                // Bit 0x8 appears in every executeBindings mask, so an item-wide change re-reads
                // all of its properties.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClickable(ObservableBoolean ItemClickable, int fieldId) {
        if (fieldId == BindingConstants.all) {
            synchronized(this) {
                // Bit 0x1 matches only mask 0x29, so this change touches rootLayout clickability
                // and nothing else.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconVisible(ObservableBoolean ItemLoading, int fieldId) {
        if (fieldId == BindingConstants.all) {
            synchronized(this) {
                // Bit 0x10 matches only mask 0x38, so only the visibility of iconView is
                // rewritten.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataDrawable(ObservableField<Drawable> ItemDrawable, int fieldId) {
        if (fieldId == BindingConstants.all) {
            synchronized(this) {
                // Bit 0x4 matches only mask 0x2c, so only the icon drawable is reloaded.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataVisible(ObservableBoolean ItemVisible, int fieldId) {
        if (fieldId == BindingConstants.all) {
            synchronized(this) {
                // Bit 0x2 matches only mask 0x2a, so only the root layout's visibility is
                // rewritten.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // ============================================================================================
    //  Methods/Interface Methods
    // ============================================================================================


    @Override
    protected boolean  onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from listener slot N to the handler for the observable registered in
        // that slot; unknown slots return false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeItem((com.calnetro.home.viewmodel.item.ActionButtonViewModel) object, fieldId);
            case 4 :
                return onChangeIconVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only adapterId is accepted, and the value is cast unchecked, so a value of another type
        // for that id throws ClassCastException; any other id returns false, telling a generic
        // caller that the variable does not belong to this layout.
        if (com.calnetro.home.BindingConstants.adapterId == variableId) {
            setItem((com.calnetro.home.viewmodel.item.ActionButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calnetro.home.viewmodel.item.ActionButtonViewModel Item) {
        // Moves listener slot 3 to the new item before storing it, so callbacks from a previously
        // set item no longer reach onChangeItem.
        updateRegistration(3, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that its adapterId property changed, then schedules
        // the rebind that will consume bit 0x8.
        notifyPropertyChanged(com.calnetro.home.BindingConstants.adapterId);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock so that changes arriving while the views
        // are being updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.home.viewmodel.item.ActionButtonViewModel item = this.item;
        ObservableField<Drawable> itemDrawable = null;
        Drawable itemDataDrawable = null;
        ObservableBoolean itemLoading = null;
        boolean itemLoadingDataVisible = false;
        boolean itemDataVisibleVisible = false;
        View.OnClickListener itemClickCommand = null;
        ObservableBoolean itemClickable = null;
        boolean itemClickableDataClickable = false;
        ObservableBoolean itemVisible = null;

        // 0x3f covers all six flag bits; when none of them is set, nothing is read and every view
        // update below is skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x29 is clickable (0x1), item (0x8) and invalidate-all (0x20). For example,
            // when only the clickable observable fires, dirtyFlags is 0x1, so this block and the
            // setClickable call run while the other four parts are skipped.
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.clickable
                    itemClickable = item.getClickable();
                }
                // Re-registers slot 0 on each pass through here so that a replaced
                // ObservableBoolean is the one observed; when the item or its flag is null, the
                // value stays false.
                updateRegistration(0, itemClickable);
                if (itemClickable != null) {
                    // read item.clickable.dataClickable
                    itemClickableDataClickable = itemClickable.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (item != null) {
                    // read item.visible
                    itemVisible = item.getVisible();
                }
                updateRegistration(1, itemVisible);
                if (itemVisible != null) {
                    // read item.visible.dataVisible
                    itemDataVisibleVisible = itemVisible.get();
                }
            }
            // The click command is a plain value rather than an observable, so no registration is
            // kept for it and it is re-read only when the item or everything is dirty (0x28).
            if ((dirtyFlags & 0x28L) != 0) {
                if (item != null) {
                    // read item.clickCommand
                    itemClickCommand = item.getClickCommand();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (item != null) {
                    // read item.drawable
                    itemDrawable = item.getDrawable();
                }
                updateRegistration(2, itemDrawable);
                if (itemDrawable != null) {
                    // read item.drawable.data
                    itemDataDrawable = itemDrawable.get();
                }
            }
            // Mask 0x38 is loading (0x10), item (0x8) and invalidate-all (0x20).
            if ((dirtyFlags & 0x38L) != 0) {
                if (item != null) {
                    // read item.loading
                    itemLoading = item.getLoading();
                }
                updateRegistration(4, itemLoading);
                if (itemLoading != null) {
                    // read item.loading.dataVisible
                    itemLoadingDataVisible = itemLoading.get();
                }
            }
        }
        // The views are written in a separate pass that uses the same masks, so a view is touched
        // only when one of its inputs was re-read above; with a null item the root receives false
        // for visibility and clickability, and the icon receives a null drawable.
        if ((dirtyFlags & 0x2aL) != 0) {
            BindingViewAdapter.onBindVisible(this.rootLayout, itemDataVisibleVisible);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.rootLayout.setClickable(itemClickableDataClickable);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Receives the current command, which is null when the item is null.
            com.calnetro.common.ViewBindingAdapters.setOnSingleClickListener(this.rootLayout, itemClickCommand);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, itemDataDrawable);
        }
        // The loading flag alone drives the visibility of iconView, independent of the icon
        // drawable.
        if ((dirtyFlags & 0x38L) != 0) {
            BindingViewAdapter.onBindVisible(this.iconView, itemLoadingDataVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.clickable
        flag 1 (0x2L): item.visible
        flag 2 (0x4L): item.drawable
        flag 3 (0x8L): item
        flag 4 (0x10L): item.loading
        flag 5 (0x20L): null
    flag mapping end*/

    // ============================================================================================
    //  Internal
    // ============================================================================================


    @NonNull
    private final android.widget.ImageView iconView;

}
