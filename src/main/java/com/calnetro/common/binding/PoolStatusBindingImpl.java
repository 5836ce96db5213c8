/*
 * Binds an ActionButtonWithTextVModel to a row made of two icons, two titles, an overlay view and
 * a clickable root, with the icon and title fields inherited from DetailBinding2. Nine observable
 * fields of the view model each sit in their own registration slot, and slot 3 holds the view
 * model itself. A change to any of them sets one bit in dirtyFlags. executeBindings takes and
 * clears those bits, re-reads only the fields whose masks they hit, then pushes the values into
 * the views. Visibility and drawables go through the library's binding adapters, and clicks go
 * through ViewBindingAdapters.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.common.BR;
import com.calnetro.common.ViewBindingAdapters;
import com.calnetro.common.viewmodel.ActionButtonWithTextVModel;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;
import io.galvafen.library.ui.bindingadapter.imageView.BindingImageAdapter;

public class PoolStatusBindingImpl extends DetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    private final View overlayView;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x400. Bit
     * 1 << n means slot n changed, with 0x8 standing for the view model itself, and 0x400 means a
     * full rebind. Every read or write holds the lock on this.
     */
    private long dirtyFlags = -1L;

    public PoolStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-entry array from the views that carry binding expressions.
        // viewsWithIds is null because no view is looked up by ID alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private PoolStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots (0 to 9) registered in executeBindings and
        // setViewModel.
        super(bindingComponent, root, 10
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        // Clears the tags the layout leaves for mapBindings. setRootTag then attaches this binding
        // to the root view.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView = (View) bindings[5];
        this.overlayView.setTag(null);
        this.leftTitleView.setTag(null);
        this.rightTitleView.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    /**
     * Slot 3 is the view model. BR._all from it sets 0x8, which every mask includes, so every
     * field is re-read. Other field IDs return false.
     */
    private boolean onChangeViewModel(ActionButtonWithTextVModel viewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 holds viewModel.getClickable(); bit 0x80 sets whether rootLayout is clickable.
     */
    private boolean onChangeClickable(ObservableBoolean clickable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Slot 4 holds viewModel.getTextVisible(); bit 0x10 passes its value to the overlay view's
     * visibility adapter.
     */
    private boolean onChangeShowOverlay(ObservableBoolean showOverlay, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Slot 8 holds viewModel.getTextColor(); bit 0x100 resets the left icon's drawable resource.
     */
    private boolean onChangeCountBadge(ObservableField<Integer> countBadge, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Slot 1 holds viewModel.getSelected(); bit 0x2 refreshes the left icon's visibility.
     */
    private boolean onChangeShowStatus(ObservableBoolean showStatus, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 holds viewModel.getText(); bit 0x20 refreshes leftTitleView's text.
     */
    private boolean onChangeTitleText(ObservableField<String> titleText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 holds viewModel.getTint(); bit 0x40 resets the right icon's drawable resource.
     */
    private boolean onChangeCountValue(ObservableField<Integer> countValue, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 holds viewModel.getEnabled(); bit 0x1 passes its value to the right icon's visibility
     * adapter.
     */
    private boolean onChangeShowIcon(ObservableBoolean showIcon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9 holds viewModel.getSubtitle(); bit 0x200 refreshes rightTitleView's text.
     */
    private boolean onChangeSubtitleText(ObservableField<String> subtitleText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 holds viewModel.getIconVisible(); bit 0x4 passes its value to rightTitleView's
     * visibility adapter.
     */
    private boolean onChangeShowTitle(ObservableBoolean showTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the inherited mViewModel into a local, so the whole pass reads from one view
        // model.
        ActionButtonWithTextVModel viewModel = this.mViewModel;
        boolean viewModelEnabledGet = false;
        boolean viewModelIsSelectedGet = false;
        boolean viewModelIconVisibleGet = false;
        boolean viewModelTextVisibleGet = false;
        java.lang.String viewModelTextGet = null;
        int viewModelTintSafeUnbox = 0;
        boolean viewModelClickableGet = false;
        View.OnClickListener viewModelClickCommand = null;
        int viewModelTextColorSafeUnbox = 0;
        java.lang.String viewModelSubtitleGet = null;

        // Snapshots and clears the bits under the lock, so changes made during this pass set fresh
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // 0x7ff covers all eleven bits. Each inner mask is one slot bit plus 0x8 and 0x400; for
        // example, 0x448 is tint 0x40 plus view model 0x8 plus full rebind 0x400. If only the tint
        // changes, dirtyFlags is 0x40, so only 0x448 matches and only the right icon's drawable is
        // reset.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x409L) != 0) {
                ObservableBoolean viewModelEnabled = null;
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
                // Points slot 0 at the field just read, so its later changes set bit 0x1. Each
                // block below does the same for its own slot, even when the field is null.
                updateRegistration(0, viewModelEnabled);
                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
            if ((dirtyFlags & 0x40aL) != 0) {
                ObservableBoolean viewModelIsSelected = null;
                if (viewModel != null) {
                    viewModelIsSelected = viewModel.getSelected();
                }
                updateRegistration(1, viewModelIsSelected);
                if (viewModelIsSelected != null) {
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                }
            }
            if ((dirtyFlags & 0x40cL) != 0) {
                ObservableBoolean viewModelIconVisible = null;
                if (viewModel != null) {
                    // read viewModel.iconVisible
                    viewModelIconVisible = viewModel.getIconVisible();
                }
                updateRegistration(2, viewModelIconVisible);
                if (viewModelIconVisible != null) {
                    viewModelIconVisibleGet = viewModelIconVisible.get();
                }
            }
            if ((dirtyFlags & 0x418L) != 0) {
                ObservableBoolean viewModelTextVisible = null;
                if (viewModel != null) {
                    viewModelTextVisible = viewModel.getTextVisible();
                }
                updateRegistration(4, viewModelTextVisible);
                if (viewModelTextVisible != null) {
                    viewModelTextVisibleGet = viewModelTextVisible.get();
                }
            }
            if ((dirtyFlags & 0x428L) != 0) {
                ObservableField<String> viewModelText = null;
                if (viewModel != null) {
                    viewModelText = viewModel.getText();
                }
                updateRegistration(5, viewModelText);
                if (viewModelText != null) {
                    viewModelTextGet = viewModelText.get();
                }
            }
            if ((dirtyFlags & 0x448L) != 0) {
                ObservableField<Integer> viewModelTint = null;
                if (viewModel != null) {
                    viewModelTint = viewModel.getTint();
                }
                updateRegistration(6, viewModelTint);
                // A null view model, a null field or a null value all unbox to 0, and that 0 is
                // what the drawable adapter receives.
                viewModelTintSafeUnbox = ViewDataBinding.safeUnbox(viewModelTint != null ? viewModelTint.get() : null);
            }
            if ((dirtyFlags & 0x488L) != 0) {
                ObservableBoolean viewModelClickable = null;
                if (viewModel != null) {
                    // read viewModel.clickable
                    viewModelClickable = viewModel.getClickable();
                }
                updateRegistration(7, viewModelClickable);
                if (viewModelClickable != null) {
                    viewModelClickableGet = viewModelClickable.get();
                }
            }
            // The click command is a plain value, not an observable, so only a new view model or a
            // full rebind refreshes it.
            if ((dirtyFlags & 0x408L) != 0 && viewModel != null) {
                viewModelClickCommand = viewModel.getClickCommand();
            }
            if ((dirtyFlags & 0x508L) != 0) {
                ObservableField<Integer> viewModelTextColor = null;
                if (viewModel != null) {
                    viewModelTextColor = viewModel.getTextColor();
                }
                updateRegistration(8, viewModelTextColor);
                viewModelTextColorSafeUnbox = ViewDataBinding.safeUnbox(viewModelTextColor != null ? viewModelTextColor.get() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateRegistration(9, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40aL) != 0) {
            // Setters run only after every read. When a mask hits with a null view model, the
            // defaults declared at the top are passed on: false, null text, resource 0 and a null
            // click listener.
            BindingViewAdapter.onBindVisible(this.leftIcon, viewModelIsSelectedGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            BindingImageAdapter.onBindImageDrawableRes(this.leftIcon, viewModelTextColorSafeUnbox);
        }
        if ((dirtyFlags & 0x448L) != 0) {
            BindingImageAdapter.onBindImageDrawableRes(this.rightIcon, viewModelTintSafeUnbox);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            BindingViewAdapter.onBindVisible(this.rightIcon, viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            this.rootLayout.setClickable(viewModelClickableGet);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            ViewBindingAdapters.setOnSingleClickListener(this.rootLayout, viewModelClickCommand);
        }
        if ((dirtyFlags & 0x418L) != 0) {
            BindingViewAdapter.onBindVisible(this.overlayView, viewModelTextVisibleGet);
        }
        if ((dirtyFlags & 0x428L) != 0) {
            TextViewBindingAdapter.setText(this.leftTitleView, viewModelTextGet);
        }
        if ((dirtyFlags & 0x40cL) != 0) {
            // rightTitleView has two bindings: its visibility follows iconVisible (0x40c) and its
            // text follows subtitle (0x608), so either one can refresh without the other.
            BindingViewAdapter.onBindVisible(this.rightTitleView, viewModelIconVisibleGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.rightTitleView, viewModelSubtitleGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x400, which is part of every mask, so the next pass refreshes every view.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each cast assumes that slot
        // holds the type registered there. The handler's result tells the framework whether a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeShowIcon((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeShowStatus((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeShowTitle((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModel((ActionButtonWithTextVModel) object, fieldId);
            case 4:
                return onChangeShowOverlay((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeCountValue((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeClickable((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeCountBadge((ObservableField<Integer>) object, fieldId);
            case 9:
                return onChangeSubtitleText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Registers the new view model in slot 3 and sets 0x8. Every mask includes 0x8, so all fields
     * are re-read and re-registered on the next pass.
     */
    public void setViewModel(ActionButtonWithTextVModel viewModel) {
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its viewModel variable changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other ID returns false. Passing an object that is
        // not an ActionButtonWithTextVModel fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ActionButtonWithTextVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
