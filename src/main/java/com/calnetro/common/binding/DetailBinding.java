/*
 * Binds a MessageDialogViewModel to its layout and tracks what is stale as bits in mDirtyFlags.
 * Setting the model, or a change event from one of the five observables registered under local ids
 * 0 to 4 (nameField read through getTitleField, the model, cancelText, tipsField, confirmText),
 * sets a bit and requests a rebind. executeBindings then takes and clears the bits under the
 * instance lock, rereads only the matching values and pushes text, visibility and click listeners
 * into the views. Bit 0x20 means a full refresh and is part of every mask, so invalidateAll
 * redraws everything.
 */
package com.calnetro.common.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calnetro.common.R;

/**
 * The unchecked warning is silenced because onFieldChange casts a raw Object to
 * ObservableField<String>, which cannot be checked at run time.
 */
@SuppressWarnings("unchecked")
public class DetailBinding extends ItemDetailBinding2  {

    /**
     * No included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that carry no bound value to their slot in the bindings array; slots 0 to
        // 4 hold the views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 must fit inside the array of 8 requested by the public constructor, so
        // adding an id here means raising that size.
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.content_frame, 6);
        sViewsWithIds.put(R.id.intervalButton, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subtitleView;

    // bit flags of pending binding changes
    private long mDirtyFlags = -1L;

    /**
     * Resolves the views under root once into an 8-slot array and hands it to the private
     * constructor, which casts each slot to its expected type.
     */
    public DetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one per observable id 0 to 4 used with updateRegistration.
        // The base class receives slots 5, 2, 1, 6 and 7, and its titleText is slot 2 and
        // actionText slot 1.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Slots 0, 3 and 4 are kept only in this class; setTag(null) here and below clears the
        // tags mapBindings matched, leaving each view's tag unset.
        this.contentFrame = (android.widget.FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Marks everything stale so the first executeBindings draws the whole layout; this
        // replaces the initial -1 of mDirtyFlags with 0x20.
        invalidateAll();
    }

    /**
     * Uses assignment, not OR: any pending bits are dropped because 0x20 alone matches every mask
     * in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock the writers use; stays true from any change until executeBindings
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value that
     * is not a MessageDialogViewModel makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.calnetro.common.BR.viewModel == variableId) {
            setViewModel((com.calnetro.common.dialog.MessageDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the observation on local field 1 with this model, then sets bit 0x2, which every
     * mask in executeBindings contains, so all values are reread from the new model.
     */
    public void setViewModel(@Nullable com.calnetro.common.dialog.MessageDialogViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed, then asks for a
        // rebind instead of drawing at once.
        notifyPropertyChanged(com.calnetro.common.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by the id the observable was registered under: 0 nameField, 1 model, 2 cancelText
     * (onChangeSubtitleField), 3 tipsField (onChangeTitleField), 4 confirmText
     * (onChangeActionField). Returning true tells the caller a rebind is needed; unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.calnetro.common.dialog.MessageDialogViewModel) object, fieldId);
            case 2 :
                return onChangeSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeActionField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for BR._all events; a notification naming a single property
     * returns false and causes no redraw.
     */
    private boolean onChangeNameField(androidx.databinding.ObservableField<java.lang.String> NameField, int fieldId) {
        if (fieldId == com.calnetro.common.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in every mask, so a model-wide event rereads everything, listeners included.
     */
    private boolean onChangeViewModel(com.calnetro.common.dialog.MessageDialogViewModel ViewModel, int fieldId) {
        if (fieldId == com.calnetro.common.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is matched only by mask 0x26, so just titleView's text is refreshed.
     */
    private boolean onChangeSubtitleField(androidx.databinding.ObservableField<java.lang.String> SubtitleField, int fieldId) {
        if (fieldId == com.calnetro.common.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is matched only by mask 0x2a: titleText's text and visibility.
     */
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        if (fieldId == com.calnetro.common.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is matched only by mask 0x32: subtitleView's text.
     */
    private boolean onChangeActionField(androidx.databinding.ObservableField<java.lang.String> ActionField, int fieldId) {
        if (fieldId == com.calnetro.common.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes: it reads every stale value into locals while re-registering
     * observables, then writes them into the views, each write guarded by the same mask as its
     * read. Bits are 0x1 nameField, 0x2 model, 0x4 cancelText, 0x8 tipsField, 0x10 confirmText,
     * 0x20 full refresh. Example: a tipsField change leaves 0x8, so only the 0x2a sections run and
     * titleText alone is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving while this
        // method runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelNameField = null;
        android.view.View.OnClickListener viewModelConfirmListener = null;
        // Read once so every block below uses the same model instance.
        com.calnetro.common.dialog.MessageDialogViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNameFieldGetLength = 0;
        android.view.View.OnClickListener viewModelCancelListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNameFieldGetLength_gt_0 = false;
        int actionTextVISIBleActionTextGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCancelText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTipsField = null;
        java.lang.String viewModelTipsFieldGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTipsFieldGetLength = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTipsFieldGetLength_gt_0 = false;
        int titleTextVISIBleTitleTextGONE = 0;
        java.lang.String viewModelConfirmTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmText = null;
        java.lang.String titleViewViewModelCancelTextGet = null;
        java.lang.String viewModelNameFieldGet = null;

        // Runs on the nameField, model or full-refresh bits. With a null model nameField stays
        // null, its registration is cleared, the length counts as 0 and actionText gets no text
        // and GONE.
        if ((dirtyFlags & 0x23L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameField
                    viewModelNameField = viewModel.getTitleField();
                }
            // Re-registers id 0 on whatever observable the model now returns, so later changes to
            // that one, not an earlier one, reach onChangeNameField.
            updateRegistration(0, viewModelNameField);


                if (viewModelNameField != null) {
                    // read viewModel.nameField.get()
                    viewModelNameFieldGet = viewModelNameField.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nameField.get().length())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNameFieldGetLength = androidx.databinding.ViewDataBinding.safeUnbox((viewModelNameFieldGet != null) ? viewModelNameFieldGet.length() : 0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nameField.get().length()) > 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelNameFieldGetLength_gt_0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelNameFieldGetLength) > (0);
            if((dirtyFlags & 0x23L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelNameFieldGetLength_gt_0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nameField.get().length()) > 0 ? View.VISIBLE : View.GONE
                actionTextVISIBleActionTextGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNameFieldGetLength_gt_0) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are plain values, not observables, so they are reread only on a model change
        // or a full refresh; a new listener inside the same model shows up only after setViewModel
        // or invalidateAll.
        if ((dirtyFlags & 0x22L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cancelListener
                    viewModelCancelListener = viewModel.getCancelListener();
                    // read viewModel.confirmListener
                    viewModelConfirmListener = viewModel.getConfirmListener();
                }
        }
        // cancelText is shown on titleView; see the 0x26 write below.
        if ((dirtyFlags & 0x26L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cancelText
                    viewModelCancelText = viewModel.getCancelText();
                }
            // A null model or null cancelText clears registration id 2, and titleView then gets
            // null text.
            updateRegistration(2, viewModelCancelText);


                if (viewModelCancelText != null) {
                    // read viewModel.cancelText.get()
                    titleViewViewModelCancelTextGet = viewModelCancelText.get();
                }
        }
        // Example: tipsField holding "Hi" gives length 2, so titleText is VISIBLE; null or ""
        // gives length 0 and GONE.
        if ((dirtyFlags & 0x2aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.tipsField
                    viewModelTipsField = viewModel.getTipsField();
                }
            updateRegistration(3, viewModelTipsField);


                if (viewModelTipsField != null) {
                    // read viewModel.tipsField.get()
                    viewModelTipsFieldGet = viewModelTipsField.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tipsField.get().length())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTipsFieldGetLength = androidx.databinding.ViewDataBinding.safeUnbox((viewModelTipsFieldGet != null) ? viewModelTipsFieldGet.length() : 0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tipsField.get().length()) > 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelTipsFieldGetLength_gt_0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTipsFieldGetLength) > (0);
            if((dirtyFlags & 0x2aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelTipsFieldGetLength_gt_0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tipsField.get().length()) > 0 ? View.VISIBLE : View.GONE
                titleTextVISIBleTitleTextGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTipsFieldGetLength_gt_0) ? (View.VISIBLE) : (View.GONE));
        }
        // confirmText is shown on subtitleView; see the 0x32 write below.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.confirmText
                    viewModelConfirmText = viewModel.getConfirmText();
                }
            updateRegistration(4, viewModelConfirmText);


                if (viewModelConfirmText != null) {
                    // read viewModel.confirmText.get()
                    viewModelConfirmTextGet = viewModelConfirmText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            // titleView takes the cancel listener and subtitleView the confirm listener; a null
            // model passes null for both.
            com.calnetro.common.ViewBindingAdapters.setOnSingleClickListener(this.titleView, viewModelCancelListener);
            com.calnetro.common.ViewBindingAdapters.setOnSingleClickListener(this.subtitleView, viewModelConfirmListener);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewViewModelCancelTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelConfirmTextGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Text and visibility are written together, so an empty tip hides titleText instead of
            // showing an empty view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTipsFieldGet);
            this.titleText.setVisibility(titleTextVISIBleTitleTextGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Same rule for actionText, driven by the length of the nameField text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelNameFieldGet);
            this.actionText.setVisibility(actionTextVISIBleActionTextGONE);
        }
    }
}
