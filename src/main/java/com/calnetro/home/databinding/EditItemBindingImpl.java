/*
 * Keeps a search bar's views in step with a SearchViewModel in both directions. setItem and change
 * notices from the observed model and its searchText field set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose bits are set. Text the user types flows back through the inverse listener into
 * searchText, and its change notice marks bit 0x2, which pushes the same text back into edtSearch.
 * invalidateAll must run once, as the constructor does, so that the text watcher gets installed.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditItemBindingImpl extends AbstractSearchInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView clearIcon;
    @NonNull
    private final android.widget.TextView cancelText;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Inverse side of the two-way text binding: it reads the current edtSearch text and writes
        // it into viewModel.searchText. When either the bound model or its searchText field is
        // null, the typed text is dropped, not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) inputText)
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
            // viewModel
            com.calnetro.home.viewmodel.item.SearchViewModel viewModel = itemViewModel;
            // text currently shown in the search input
            java.lang.String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSearch);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.searchText
                viewModelSearchText = viewModel.getSearchText();
                if (viewModelSearchText != null) {
                    // Setting the field notifies its observers, which reaches onFieldChange with
                    // local field 1 once executeBindings has registered it there and marks bit
                    // 0x2, so the next pass writes the same string back to edtSearch.
                    viewModelSearchText.set(inputText);
                }
            }
        }
    };
    /**
     * Bit 0x1 means the item changed, 0x2 means the searchText field changed and 0x4 means a full
     * rebind. The starting value -1 sets every bit, but invalidateAll in the constructor replaces
     * it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public EditItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root layout, 4 the clear icon, 5 the cancel text, and 1 to 3
        // go to the base class views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EditItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observation slots: slot 0 for the view model and slot 1 for its
        // searchText field.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
        );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.edtSearch.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearIcon = (android.widget.ImageView) bindings[4];
        this.clearIcon.setTag(null);
        this.cancelText = (android.widget.TextView) bindings[5];
        this.cancelText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Starts with only the 0x4 bit, so the first executeBindings installs the text watcher
        // and, because 0x4 falls inside the 0x7 mask, also writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a bare 0x4 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the adapterId variable is accepted; returning false tells the caller this layout
        // has no variable with that id, and a value of the wrong type fails the cast.
        if (com.calnetro.home.BindingConstants.adapterId == variableId) {
            setItem((com.calnetro.home.viewmodel.item.SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.calnetro.home.viewmodel.item.SearchViewModel Item) {
        // Moves the observation in slot 0 to the new model, so change notices from the previous
        // model stop marking this binding dirty.
        updateRegistration(0, Item);
        this.itemViewModel = Item;
        synchronized (this) {
            // Or-ing keeps bits set by earlier changes that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.calnetro.home.BindingConstants.adapterId);
        super.requestRebind();
    }

    /**
     * Routes a change notice by observation slot: 0 is the view model and 1 its searchText field.
     * A true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.calnetro.home.viewmodel.item.SearchViewModel) object, fieldId);
            case 1:
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(com.calnetro.home.viewmodel.item.SearchViewModel Item, int fieldId) {
        // Only a notice carrying allId marks the model dirty; any other fieldId is ignored and
        // returns false, so no rebind is scheduled.
        if (fieldId == com.calnetro.home.BindingConstants.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == com.calnetro.home.BindingConstants.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a change that arrives while the
        // views are being updated sets a fresh bit for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.home.viewmodel.item.SearchViewModel Item = itemViewModel;
        // read viewModel.isSearchActive()
        boolean ItemIsSearchActive = false;
        // read viewModel.createClearClickListener()
        android.view.View.OnClickListener ItemCreateClearClickListener = null;
        // read viewModel.createSearchClickListener()
        android.view.View.OnClickListener ItemCreateSearchClickListener = null;
        // read viewModel.createCancelClickListener()
        android.view.View.OnClickListener ItemCreateCancelClickListener = null;
        // read searchText != null ? searchText.get() : null
        java.lang.String ItemSearchTextGet = null;
        // read !viewModel.isSearchActive()
        boolean ItemIsSearchActiveBool = false;

        // Any of the three bits means the text must be recomputed; the model-level reads below run
        // only for 0x1 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null model the flag stays false and every listener stays null, so the
                // views below get cleared listeners.
                if (Item != null) {
                    // read viewModel.isSearchActive()
                    ItemIsSearchActive = Item.isSearchActive();
                    // read viewModel.createClearClickListener()
                    ItemCreateClearClickListener = Item.createClearClickListener();
                    // read viewModel.createSearchClickListener()
                    ItemCreateSearchClickListener = Item.createSearchClickListener();
                    // read viewModel.createCancelClickListener()
                    ItemCreateCancelClickListener = Item.createCancelClickListener();
                }

                // read !viewModel.isSearchActive()
                ItemIsSearchActiveBool = !(ItemIsSearchActive);
            }

            // read viewModel != null ? viewModel.getSearchText() : null
            androidx.databinding.ObservableField<java.lang.String> ItemSearchText = null;
            if (Item != null) {
                // read viewModel.searchText
                ItemSearchText = Item.getSearchText();
            }
            // Registering on every pass points slot 1 at the current searchText field, or releases
            // it when that field is null, so later set calls on the field mark bit 0x2.
            updateRegistration(1, ItemSearchText);

            if (ItemSearchText != null) {
                // read searchText.get()
                ItemSearchTextGet = ItemSearchText.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The binding adapter skips the write when the contents are unchanged, so the echo
            // from the inverse listener does not disturb what the user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearch, ItemSearchTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full rebind: one listener, searchInputandroidTextAttrChanged,
            // that reports every text change back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The two panels always receive opposite values: leftPanel gets isSearchActive and
            // rightPanel its negation, so a null model gives false and true.
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.leftPanel, ItemIsSearchActive);
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.rightPanel, ItemIsSearchActiveBool);
            this.rightPanel.setOnClickListener(ItemCreateSearchClickListener);
            this.clearIcon.setOnClickListener(ItemCreateClearClickListener);
            this.cancelText.setOnClickListener(ItemCreateCancelClickListener);
        }
    }

}
