/*
 * Binds an ItemLabelViewModel's label to the text view of a linear-layout list item. The model is
 * set through setVariable or setViewModel and observed under local field 0. Its label is read as a
 * plain string whenever bit 0x1 (new or changed model) or bit 0x2 (full rebind) is set.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.dropdown.ItemLabelViewModel;

public class TextItemBinding extends EmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textView;

    // dirty flag
    private long dirtyFlags = -1;
    /**
     * Instantiates a new Text item binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, 0 for the root layout and 1 for the text view, both filled from the binding
        // tags because viewIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which is used for the view model.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask in executeBindings, so the first pass sets the text
                // even before a model is set, to null in that case.
                dirtyFlags = 0x2L;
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
            // Accepts only the id equal to CommonConstants.MAX_LEVEL; any other id returns false
            // and nothing is stored.
            if (com.calnetro.common.CommonConstants.MAX_LEVEL == variableId) {
                setViewModel((com.calnetro.common.dropdown.ItemLabelViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemLabelViewModel viewModel) {
        // Registered under id 0 so the model's notifications arrive in onChangeViewModel; a null
        // model unregisters the previous one.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.calnetro.common.CommonConstants.MAX_LEVEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ItemLabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ItemLabelViewModel viewModel, int fieldId) {
        // The label is read as a plain string, so a new label reaches the view only after a
        // notification with field id CommonConstants.KIND_NONE or after a new model is set.
        if (fieldId == com.calnetro.common.CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a notification arriving during the pass
            // schedules another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelLabel = null;
        com.calnetro.common.dropdown.ItemLabelViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit and writes null when no model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelLabel);
        }
    }
}
