/*
 * Binds a switch row to a SwitchItemViewModel: an icon whose drawable comes from getCount() and
 * whose visibility follows getChecked(), an overlay whose visibility follows getLoading(), and a
 * status text from getLabel(). Those four observables take slots 0, 1, 3 and 4, the view model
 * itself takes slot 2, and a notification in slot n sets dirty bit 1 << n; bit 0x20 marks a full
 * invalidation. executeBindings snapshots and clears the bits, reads only the observables whose
 * mask is hit, then applies each result to its view.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.CommonConstants;
import com.calnetro.common.ViewIds;

public class SwitchItemBinding2 extends SwitchItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * A plain View whose only bound property is its visibility, driven by getLoading().
     */
    @NonNull
    private final View overlayView;

    private long dirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // switchView is found by id into slot 4; the root (0), icon (1), status text (2) and
        // overlay (3) are found by their binding tags, giving the array size of 5.
        sViewsWithIds.put(ViewIds.switchView, 4);
    }
    public SwitchItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwitchItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // iconImage and statusText are assigned by the base constructor, so their tags are cleared
        // through the inherited fields.
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView = (android.view.View) bindings[3];
        this.overlayView.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, since every mask in executeBindings contains it and the
                // first pass therefore reads and applies all four values.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (CommonConstants.MAX_LEVEL == variableId) {
            setViewModel((com.calnetro.common.viewmodel.SwitchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calnetro.common.viewmodel.SwitchItemViewModel ViewModel) {
        // Moves slot 2's observer to the new view model; with a null model, the pass that follows
        // registers null in the other slots as well, leaving them unobserved.
        updateRegistration(2, ViewModel);
        this.switchModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all four masks (0x25, 0x26, 0x2c, 0x34), so a new view model refreshes
            // every bound view.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(CommonConstants.MAX_LEVEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 getCount(), 1
        // getChecked(), 2 the view model, 3 getLoading(), 4 getLabel().
        switch (localFieldId) {
            case 0 :
                return onChangeImageResField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCheckedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.calnetro.common.viewmodel.SwitchItemViewModel) object, fieldId);
            case 3 :
                return onChangeVisibleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageResField(androidx.databinding.ObservableField<java.lang.Integer> ImageResField, int fieldId) {
        // Only field id CommonConstants.KIND_NONE counts; a notification for any other property id
        // returns false and leaves the bits untouched.
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckedFlag(androidx.databinding.ObservableBoolean CheckedFlag, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calnetro.common.viewmodel.SwitchItemViewModel ViewModel, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleFlag(androidx.databinding.ObservableBoolean VisibleFlag, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextField(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot under the lock, so a change arriving mid-pass sets a bit for the next pass
        // instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelImageResField = null;
        // Defaults applied when the view model or a field is null: drawable resource 0, both flags
        // false and no text.
        int ViewModelImageResFieldGet = 0;
        androidx.databinding.ObservableBoolean ViewModelCheckedFlag = null;
        boolean ViewModelCheckedFlagGet = false;
        com.calnetro.common.viewmodel.SwitchItemViewModel ViewModel = switchModel;
        boolean ViewModelVisibleFlagGet = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTextField = null;
        java.lang.String ViewModelTextFieldGet = null;
        androidx.databinding.ObservableBoolean ViewModelVisibleFlag = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.imageResField
                        ViewModelImageResField = ViewModel.getCount();
                    }
                    updateRegistration(0, ViewModelImageResField);

                    if (ViewModelImageResField != null) {
                        // read ViewModel.imageResField.get()
                        ViewModelImageResFieldGet = ViewDataBinding.safeUnbox(ViewModelImageResField.get());
                    }
            }
            // Example: the checked flag changes, slot 1 fires and the snapshot is 0x2; of the
            // inner masks only 0x26 matches, so getChecked() is read and registered again and just
            // the icon's visibility is reapplied.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.checkedFlag
                        ViewModelCheckedFlag = ViewModel.getChecked();
                    }
                    updateRegistration(1, ViewModelCheckedFlag);

                    if (ViewModelCheckedFlag != null) {
                        // read ViewModel.checkedFlag.get()
                        ViewModelCheckedFlagGet = ViewModelCheckedFlag.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.visibleFlag
                        ViewModelVisibleFlag = ViewModel.getLoading();
                    }
                    updateRegistration(3, ViewModelVisibleFlag);

                    if (ViewModelVisibleFlag != null) {
                        // read ViewModel.visibleFlag.get()
                        ViewModelVisibleFlagGet = ViewModelVisibleFlag.get();
                    }
            }
            // Mask 0x34 is slot 4 (0x10), the view model (0x4) and a full invalidation (0x20).
            if ((dirtyFlags & 0x34L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.textField
                        ViewModelTextField = ViewModel.getLabel();
                    }
                    updateRegistration(4, ViewModelTextField);

                    if (ViewModelTextField != null) {
                        // read ViewModel.textField.get()
                        ViewModelTextFieldGet = ViewModelTextField.get();
                    }
            }
        }
        // The appliers run after all reads, each under the same mask as its read, so a view is
        // touched only when its own source, the view model or a full invalidation is dirty.
        if ((dirtyFlags & 0x25L) != 0) {
            io.galvafen.library.ui.bindingadapter.imageView.BindingImageAdapter.onBindImageDrawableRes(this.iconImage, ViewModelImageResFieldGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The icon is the target of two adapters, its drawable from slot 0's value and its
            // visibility here from the checked flag, so the two refresh independently.
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.iconImage, ViewModelCheckedFlagGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.overlayView, ViewModelVisibleFlagGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, ViewModelTextFieldGet);
        }
    }
}
