/*
 * Binds an item card to an IconTextItemViewModel: the view model's text ObservableField fills
 * messageText, and onItemClick, the callback this class implements for PositionClickListener,
 * calls the view model's refreshText. setViewModel and the change handlers only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object lock and updates only what they cover. Observable slot 0 tracks the text field and slot 1
 * the view model itself, while invalidateAll sets the extra 0x4 bit that forces a full bind
 * including the click listener.
 */
package com.calnetro.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetro.user.BindingVariables;
import com.calnetro.user.R;

public class ItemMessageBindingImpl extends ItemMessageBinding implements com.calnetro.user.listener.PositionClickListener.OnItemClickCallback  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only titleId is located by view id, into slot 2; the other two slots are filled by
        // mapBindings from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleId, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // standard constructors
    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: 0 is the root card, 1 is messageText, 2 is titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observable local fields, slots 0 and 1, used by updateRegistration and
        // onFieldChange; bindings[2] goes to titleText and bindings[1] to messageText.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calnetro.user.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 instead of OR-ing; 0x4 is inside every mask in
                // executeBindings, so the next pass rebinds both the text and the listener.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 (viewModelVariableId) is accepted; any other id returns false. A non-null
        // value of another type throws ClassCastException in the cast.
        if (BindingVariables.viewModelVariableId == variableId) {
            setViewModel((com.calnetro.user.viewmodel.item.IconTextItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.calnetro.user.viewmodel.item.IconTextItemViewModel ViewModel) {
        // Moves observable slot 1 to the new view model so its property changes reach
        // onChangeViewModel, and stops observing the previous one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModelVariableId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observable slot; returning true marks the binding dirty, false ignores the
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.calnetro.user.viewmodel.item.IconTextItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageText(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageText, int fieldId) {
        // Only a change reported with field id 0 (allVariableId) sets bit 0x1; notifications for
        // other field ids are ignored.
        if (fieldId == BindingVariables.allVariableId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calnetro.user.viewmodel.item.IconTextItemViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables.allVariableId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change that lands during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.user.viewmodel.item.IconTextItemViewModel viewModel = mViewModel;
        java.lang.String viewModelMessageTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageText = null;

        // Any of the three bits re-reads the text. Example: a messageText change sets 0x1; 0x1 &
        // 0x7 is nonzero, so the field is re-read and setText runs, while 0x1 & 0x4 is zero and
        // the listener is left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageText
                    viewModelMessageText = viewModel.getTextField();
                }
                // Re-points slot 0 at the current ObservableField, or at nothing when the view
                // model is null, so later set() calls on it reach onChangeViewModelMessageText.
                updateRegistration(0, viewModelMessageText);

                if (viewModelMessageText != null) {
                    // read viewModel.messageText.get()
                    viewModelMessageTextGet = viewModelMessageText.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model or field the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessageTextGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View clickedView) {
        // localize variables for thread safety
        com.calnetro.user.viewmodel.item.IconTextItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives while no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.refreshText();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
