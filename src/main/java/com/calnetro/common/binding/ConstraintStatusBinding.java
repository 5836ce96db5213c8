/*
 * Binds a DiffPaddingViewModel's four ObservableInt values to a ConstraintLayout root and one
 * child View. The tint colour becomes the root's background, the padding-top value becomes the
 * root's height, and the left and right paddings become the child's start and end margins. Each
 * observable and the model itself own a registration slot and a dirty bit. Change callbacks only
 * set bits and request a rebind; executeBindings later takes the bits under a lock and updates
 * just the views whose inputs changed. The model comes in through setViewModel or setVariable and
 * is read from the inherited item field.
 */
package com.calnetro.common.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetro.common.BR;

public class ConstraintStatusBinding extends AbstractEmptyBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // state
    private long mDirtyFlags = -1L;

    public ConstraintStatusBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ConstraintStatusBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                    android.view.View root,
                                    Object[] bindings) {
        // Five local field slots, 0 to 4, back the updateRegistration calls and the onFieldChange
        // switch; adding another observable input means raising this count.
        super(bindingComponent, root, 5);
        // views
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped, and setRootTag then links the root back to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 start value of mDirtyFlags with 0x20 and schedules the
        // first full pass.
        invalidateAll();
    }

    /**
     * Only a whole-object notification (fieldId equal to BR._all) marks the input dirty; any other
     * field id returns false and leaves the flags alone, so no rebind follows.
     */
    private boolean onChangeViewModel(com.calnetro.common.viewmodel.DiffPaddingViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBackgroundColor(androidx.databinding.ObservableInt backgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeight(androidx.databinding.ObservableInt height, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMarginStart(androidx.databinding.ObservableInt marginStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMarginEnd(androidx.databinding.ObservableInt marginEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets a fresh bit, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.common.viewmodel.DiffPaddingViewModel item = this.item;
        androidx.databinding.ObservableInt itemMarginStart = null;
        int marginStart = 0;
        androidx.databinding.ObservableInt itemMarginEnd = null;
        int marginEnd = 0;
        androidx.databinding.ObservableInt itemBackgroundColor = null;
        int backgroundColor = 0;
        androidx.databinding.ObservableInt itemHeight = null;
        int height = 0;

        // Bits: 1 margin start, 2 background, 4 view model, 8 height, 16 margin end, 0x20 full
        // refresh. Masks: margins 0x35 = 0x20|0x10|0x4|0x1, background 0x26 = 0x20|0x4|0x2, height
        // 0x2c = 0x20|0x8|0x4. A margin-end change sets only 16, so 0x35 matches and both margins
        // are re-read, while background and height are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x35L) != 0) {
                if (item != null) {
                    // read item.marginStart
                    itemMarginStart = item.getPaddingLeft();
                    // read item.marginEnd
                    itemMarginEnd = item.getPaddingRight();
                }
                // Re-registering slots 0 and 4 moves the listeners to the current model's
                // observables; with a null item both register null and both margins fall back to
                // 0.
                updateRegistration(0, itemMarginStart);
                updateRegistration(4, itemMarginEnd);

                if (itemMarginStart != null) {
                    // read item.marginStart.get()
                    marginStart = itemMarginStart.get();
                }
                if (itemMarginEnd != null) {
                    // read item.marginEnd.get()
                    marginEnd = itemMarginEnd.get();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (item != null) {
                    // read item.backgroundColor
                    itemBackgroundColor = item.getTintColor();
                }
                updateRegistration(1, itemBackgroundColor);

                if (itemBackgroundColor != null) {
                    // read item.backgroundColor.get()
                    backgroundColor = itemBackgroundColor.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (item != null) {
                    // read item.height
                    itemHeight = item.getPaddingTop();
                }
                // The padding-top observable drives the root's height; with no item or no
                // observable the height passed on is 0.
                updateRegistration(3, itemHeight);

                if (itemHeight != null) {
                    // read item.height.get()
                    height = itemHeight.get();
                }
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindBackgroundColor(this.mboundView0, backgroundColor);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindViewHeight(this.mboundView0, height);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // Top and bottom margins are always passed as 0; only start and end come from the
            // model.
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindMargin(this.mboundView1, marginStart, 0, marginEnd, 0);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
         // Only the viewModel id is accepted; any other id returns false so the caller knows the
         // variable is not for this layout.
         if (BR.viewModel == variableId) {
            setViewModel((com.calnetro.common.viewmodel.DiffPaddingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calnetro.common.viewmodel.DiffPaddingViewModel viewModel) {
        // Slot 2 moves the whole-object listener to the new model before the reference is swapped;
        // bit 4 lies in all three output masks, so the next pass re-reads every value.
        updateRegistration(2, viewModel);
        this.item = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMarginStart((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((com.calnetro.common.viewmodel.DiffPaddingViewModel) object, fieldId);
            case 3 :
                return onChangeHeight((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeMarginEnd((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

}
