/*
 * Binds a PowerWarningVModel to a warning window: its title and content observable strings fill
 * the two text views, its observable visible flag drives the root layout's visibility, and a tap
 * on the icon leads to the model's onCloseClick. The model is set through setVariable or setItem
 * and registered as local field 2; the title, visible and content observables it returns are
 * registered as fields 0, 1 and 3 during each pass. Each change sets one bit in mDirtyFlags, and
 * executeBindings takes and clears them under the lock and refreshes only the views fed by those
 * bits, with 0x10 marking a full rebind.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.BindingConstants;
import com.calnetro.home.callback.IndexedInvoker;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;

public class WindowBinding extends AbstractWindowBinding implements IndexedInvoker.IndexedAction  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views: the root at slot 0, subtitle at 1, title at 2 and icon at 3 all come from
     * the 4 slots mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click callback of the icon
    private final kotlin.jvm.functions.Function0<kotlin.Unit> mCallback1;

    public WindowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WindowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: title, visible, the view model and subtitle, matching cases 0 to 3 of
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // The icon action is built over this binding with source id 1 before invalidateAll, so it
        // exists by the first pass that attaches it.
        mCallback1 = new IndexedInvoker(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so the first pass sets all views,
                // and it is the only bit that attaches the icon action.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the adapter id is handled; the value must be a PowerWarningVModel or the cast
        // throws.
        if (BindingConstants.adapter == variableId) {
            setItem((com.calnetro.home.viewmodel.window.PowerWarningVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.calnetro.home.viewmodel.window.PowerWarningVModel Item) {
        // Moves the slot 2 observer to the new model; a null model drops it, and the next pass
        // writes null to both texts and passes false as visibility.
        updateRegistration(2, Item);
        this.viewModel = Item;
        synchronized(this) {
            // 0x4 is in the title, visibility and subtitle masks, so a new model refreshes all
            // three but leaves the icon action as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingConstants.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true return asks the base class
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.calnetro.home.viewmodel.window.PowerWarningVModel) object, fieldId);
            case 3 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only the catch-all field id sets the bit; the other three handlers follow the same rule.
        if (fieldId == BindingConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(androidx.databinding.ObservableBoolean Visible, int fieldId) {
        if (fieldId == BindingConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calnetro.home.viewmodel.window.PowerWarningVModel ViewModel, int fieldId) {
        if (fieldId == BindingConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == BindingConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so a change during binding keeps its bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.calnetro.home.viewmodel.window.PowerWarningVModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubtitleGet = null;
        boolean viewModelVisibleGet = false;

        // Example: visible turns false, so dirtyFlags is 0x2; 0x2 & 0x1f is nonzero, the 0x16
        // branch reads false, and the 0x15 and 0x1c branches are skipped, leaving both texts as
        // they were.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                // read viewModel.title
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Re-registers slot 0 on the title field the current model returns; null
                // unregisters it, and the title then stays null.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                // read viewModel.visible
                androidx.databinding.ObservableBoolean viewModelVisible = null;
                if (viewModel != null) {
                    viewModelVisible = viewModel.getVisible();
                }
                updateRegistration(1, viewModelVisible);

                // A null model or field leaves the flag at its default false, which is what the
                // root visibility receives.
                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.subtitle
                androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // The subtitle text comes from getContent().
                    viewModelSubtitle = viewModel.getContent();
                }
                updateRegistration(3, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind; the action reads this.viewModel when it runs, so it
            // stays valid across setItem calls.
            com.calnetro.common.ViewBindingAdapters.setOnSingleClickAction(this.iconView, this.mCallback1);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Visibility is applied to the whole root layout.
            BindingViewAdapter.onBindVisible(this.rootLayout, viewModelVisibleGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
        }
    }

    /**
     * Serves as the IndexedAction of the icon invoker built with id 1; sourceId is not read. It
     * reads the model once into a local, calls onCloseClick only when a model is set, and returns
     * null.
     */
    @Override
    public final kotlin.Unit execute(int sourceId) {
        // localize variables for thread safety
        com.calnetro.home.viewmodel.window.PowerWarningVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCloseClick();
        }
        return null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.subtitle
        flag 4 (0x10L): null
    flag mapping end*/
}
