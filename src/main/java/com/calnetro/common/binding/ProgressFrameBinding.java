/*
 * Binds a ButtonDialogViewModel to a frame holding a progress bar, a title TextView and a badge
 * TextView. The primary value sets the progress, the text value sets the title, the secondary
 * value is used directly as the badge's visibility, and the click listener is attached to the
 * badge. Views are mapped into a six-slot array, and four of the slots go to the
 * ProgressLayoutBinding constructor. Four registration slots with dirty bits track the changes;
 * callbacks mark bits and request a rebind, and executeBindings applies only the outputs that are
 * affected.
 */
package com.calnetro.common.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetro.common.BR;

/**
 * Frame + progress bar
 *
 */
public class ProgressFrameBinding extends com.calnetro.common.binding.ProgressLayoutBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The container and top view are found by id instead of by binding tag, and this table
        // puts them at binding slots 4 and 5.
        sViewsWithIds.put(com.calnetro.common.ViewIds.container, 4);
        sViewsWithIds.put(com.calnetro.common.ViewIds.top_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.TextView badgeView;
    // state
    private long mDirtyFlags = -1L;

    public ProgressFrameBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ProgressFrameBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 android.view.View root,
                                 Object[] bindings) {
        // Four local field slots back the secondary value, title, progress and view model
        // registrations; bindings slots 4, 2, 1 and 5 become the base class's container,
        // progressBar, titleView and top view.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[5]
        );
        // views
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.badgeView = (android.widget.TextView) bindings[3];
        this.badgeView.setTag(null);
        // progressBar and titleView are set by the base constructor, so their tags can only be
        // cleared after super returns.
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModel(com.calnetro.common.dialog.ButtonDialogViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondaryValue(androidx.databinding.ObservableField<Integer> secondaryValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgress(androidx.databinding.ObservableField<Integer> progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(androidx.databinding.ObservableField<String> title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.common.dialog.ButtonDialogViewModel item = this.viewModel;

        int textVisible = 0;
        androidx.databinding.ObservableField<Integer> itemProgress = null;
        int progress = 0;
        android.view.View.OnClickListener setOnClickListener = null;
        androidx.databinding.ObservableField<Integer> itemSecondaryValue = null;
        java.lang.String titleTextValueGet = null;
        androidx.databinding.ObservableField<String> titleTextValue = null;


        // Bits: 1 secondary value, 2 title, 4 progress, 8 view model, 0x10 full refresh. Masks:
        // visibility 0x19, title 0x1a, progress 0x1c, badge click 0x18. A progress change sets bit
        // 4, so only 0x1c matches and only setProgress runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.secondaryValue
                    itemSecondaryValue = item.getSecondaryValue();
                }
                updateRegistration(0, itemSecondaryValue);

                // read item.secondaryValue.get()
                textVisible = androidx.databinding.ViewDataBinding.safeUnbox(itemSecondaryValue != null ? itemSecondaryValue.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (item != null) {
                    // read item.textValue
                    titleTextValue = item.getTextValue();
                }
                updateRegistration(1, titleTextValue);

                if (titleTextValue != null) {
                    // read item.textValue.get()
                    titleTextValueGet = titleTextValue.get();
                }
            }
            // The click listener is not observable, so it is refreshed only when the model is set
            // or all bindings are invalidated.
            if ((dirtyFlags & 0x18L) != 0 && item != null) {
                // read item.clickListener
                setOnClickListener = item.getClickListener();
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (item != null) {
                    // read item.primaryValue
                    itemProgress = item.getPrimaryValue();
                }
                updateRegistration(2, itemProgress);

                // read item.primaryValue.get()
                progress = androidx.databinding.ViewDataBinding.safeUnbox(itemProgress != null ? itemProgress.get() : null);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.calnetro.common.ViewBindingAdapters.setOnSingleClick(this.badgeView, setOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // safeUnbox turns a missing Integer into 0, which is View.VISIBLE. With no model or a
            // null secondary value the badge is therefore shown, and the stored integer is taken
            // as a View visibility constant.
            this.badgeView.setVisibility(textVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null primary value unboxes to 0, so the bar is set back to 0 and does not keep its
            // old position.
            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleTextValueGet);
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
            // 0x10 is in every output mask, so this single bit makes the next pass apply all four
            // outputs.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
         if (BR.viewModel == variableId) {
            setViewModel((com.calnetro.common.dialog.ButtonDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calnetro.common.dialog.ButtonDialogViewModel viewModel) {
        // Slot 3 follows the model object; bit 8 is in all four masks, so a new model refreshes
        // visibility, title, progress and click listener together.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSecondaryValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.calnetro.common.dialog.ButtonDialogViewModel) object, fieldId);
        }
        return false;
    }

}
