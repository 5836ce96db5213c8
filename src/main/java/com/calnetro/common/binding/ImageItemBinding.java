/*
 * Binds a SortViewModel to a list item layout: the model's title goes to a text view, its position
 * sets the width of the outer frame, and its click listener goes onto the inner linear layout
 * through a single-click adapter. The image view is located by id and handed to the base class,
 * but it receives no data here. Dirty bit 0x1 marks a new or changed model and 0x2 a full rebind,
 * and either one triggers the same model read and the same three view updates.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.ViewIds;
import com.calnetro.common.viewmodel.SortViewModel;

public class ImageItemBinding extends ImageBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    // views
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final TextView textView;
    @NonNull
    private final FrameLayout frameLayout;

    // dirty flag
    private long dirtyFlags = -1;
    /**
     * Instantiates a new Image item binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public ImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    static {
        // Only the image view is found by id, in slot 3; slots 0 to 2 hold the frame, the linear
        // layout and the text view.
        viewIds.put(ViewIds.imageView, 3);
    }

    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which is used for the item view model.
        super(bindingComponent, root, 1, (ImageView) bindings[3]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still matches the 0x3 mask in executeBindings, so the first pass binds
                // whatever model is set, or the defaults if none is.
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
                setItemViewModel((com.calnetro.common.viewmodel.SortViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItemViewModel(@Nullable SortViewModel itemViewModel) {
        // Registering under id 0 before storing the model makes its change notifications reach
        // onChangeViewModel, and a null model unregisters the previous one.
        updateRegistration(0, itemViewModel);
        this.itemViewModel = itemViewModel;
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
                return onChangeViewModel((SortViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SortViewModel viewModel, int fieldId) {
        // Only notifications with field id CommonConstants.KIND_NONE mark the item dirty, so the
        // title, position and listener are re-read only after such a notification or after a new
        // model is set.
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
            // Snapshot and reset under the lock, so changes during the pass set new bits for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null model these defaults are bound: a width value of 0, a null click listener
        // and null text.
        int itemViewModelPosition = 0;
        android.view.View.OnClickListener itemViewModelCreateClickListener = null;
        java.lang.String itemViewModelTitle = null;
        com.calnetro.common.viewmodel.SortViewModel viewModel1 = this.itemViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // createClickListener is called on every pass that reads the model, and whatever
                // it returns replaces the layout's click listener.
                if (viewModel1 != null) {
                    // read itemViewModel.createClickListener()
                    itemViewModelCreateClickListener = viewModel1.createClickListener();
                    // read itemViewModel.title
                    itemViewModelTitle = viewModel1.getTitle();
                    // read itemViewModel.position
                    itemViewModelPosition = viewModel1.getPosition();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The frame's width is derived by the width adapter from the model's position value.
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindViewWidth(this.frameLayout, itemViewModelPosition);
            com.calnetro.common.ViewBindingAdapters.setOnSingleClickListener(this.linearLayout, itemViewModelCreateClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemViewModelTitle);
        }
    }
}
