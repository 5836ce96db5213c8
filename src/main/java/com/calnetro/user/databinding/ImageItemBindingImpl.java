/*
 * Keeps an image list row (icon, caption, value text, arrow) in step with an ImageItemViewModel.
 * setViewModel and the observable-field listeners only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits, re-reads just the fields whose bits
 * are set and pushes the results onto the views. Each observable field owns one listener slot (0
 * to 9) and one dirty bit, the view model itself uses slot 4 and bit 0x10, and bit 0x400 forces a
 * full pass.
 */
package com.calnetro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calnetro.user.BR;

public class ImageItemBindingImpl extends ImageItemBinding {

    // Aucune mise en page incluse ni vue référencée par identifiant
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root ConstraintLayout taken from bindings[0]; it is only held so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;
    // Drapeaux des liaisons à rafraîchir
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns an array of 5 views, the root plus four children, which
     * the private constructor unpacks by index.
     */
    public ImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 10 as the local field count, one slot per observable that updateRegistration may
     * watch, matching cases 0 to 9 in onFieldChange. The index order matters: 4 is the icon, 3 the
     * arrow, 1 the caption, 2 the value text.
     */
    private ImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.ivIcon.setTag(null);
        this.ivArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCaption.setTag(null);
        this.tvValue.setTag(null);
        // Marks the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Starts with a full pass: invalidateAll replaces the initial -1 with 0x400, and every
        // mask in executeBindings includes that bit.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, means a pass is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x400 alone already selects every block in
            // executeBindings.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration, so each cast must match the
     * kind of object registered in that slot. A true result makes the binding schedule a rebind;
     * unknown slots return false and are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCaption(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1:
                return onChangeViewModelArrowVisible(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 2:
                return onChangeDataContent(((androidx.databinding.ObservableField<java.lang.CharSequence>) object), fieldId);
            case 3:
                return onChangeViewModelIconVisible(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 4:
                return onChangeViewModel(((com.calnetro.user.viewmodel.item.ImageItemViewModel) object), fieldId);
            case 5:
                return onChangeViewModelArrowClick(((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object), fieldId);
            case 6:
                return onChangeViewModelSubtitleClick(((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object), fieldId);
            case 7:
                return onChangeViewModelArrowImage(((androidx.databinding.ObservableField<java.lang.Integer>) object), fieldId);
            case 8:
                return onChangeViewModelIconClick(((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object), fieldId);
            case 9:
                return onChangeViewModelIconImage(((androidx.databinding.ObservableField<java.lang.Integer>) object), fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notice (BR._all, which ObservableField sends when set) counts. It sets
     * bit 0x1, so just the caption block reruns. The handlers below follow the same pattern with
     * bits 0x2 to 0x200.
     */
    private boolean onChangeViewModelCaption(androidx.databinding.ObservableField<java.lang.String> ViewModelCaption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelArrowVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelArrowVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataContent(androidx.databinding.ObservableField<java.lang.CharSequence> DataContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is the view model itself. Its bit 0x10 appears in every field mask, so a whole-object
     * notice from the view model re-reads all ten fields.
     */
    private boolean onChangeViewModel(com.calnetro.user.viewmodel.item.ImageItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelArrowClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelArrowClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitleClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelSubtitleClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelArrowImage(androidx.databinding.ObservableField<java.lang.Integer> ViewModelArrowImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelIconClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconImage(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIconImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshot and reset happen under the lock, so a change that lands mid-pass sets fresh bits
     * and gets its own pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever the view model or a field is null: null
        // references, false and 0.
        androidx.databinding.ObservableField<java.lang.String> viewModelCaption = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelArrowVisible = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> dataContent = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelIconClick = null;
        int viewModelIconImageGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelArrowImage = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelArrowClick = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelSubtitleClick = null;
        java.lang.Integer viewModelArrowImageGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIconImage = null;
        boolean viewModelIconVisibleGet = false;
        android.view.View.OnClickListener viewModelArrowClickGet = null;
        int viewModelArrowImageInt = 0;
        boolean viewModelArrowVisibleGet = false;
        java.lang.CharSequence dataContentGet = null;
        java.lang.String viewModelCaptionGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIconVisible = null;
        android.view.View.OnClickListener viewModelSubtitleClickGet = null;
        android.view.View.OnClickListener viewModelIconClickGet = null;
        // mViewModel is read once, so the whole pass works on the same view model.
        com.calnetro.user.viewmodel.item.ImageItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7ffL) != 0) {
            // Worked mask: 0x411 is caption 0x1 plus view model 0x10 plus full pass 0x400. A
            // caption change (0x1) runs this block, while an arrow visibility change (0x2) does
            // not.
            if ((dirtyFlags & 0x411L) != 0) {
                if (viewModel != null) {
                    viewModelCaption = viewModel.getCaption();
                }
                // Re-points slot 0 at the current caption field. With a null view model the slot
                // gets null and stops watching any field.
                updateRegistration(0, viewModelCaption);

                if (viewModelCaption != null) {
                    viewModelCaptionGet = viewModelCaption.get();
                }
            }
        }
        // 0x412 is the arrow visibility bit 0x2 plus the view model and full-pass bits; the blocks
        // below use the same scheme with their own bit.
        if ((dirtyFlags & 0x412L) != 0) {


                if (viewModel != null) {
                    viewModelArrowVisible = viewModel.getArrowVisible();
                }
                updateRegistration(1, viewModelArrowVisible);

                if (viewModelArrowVisible != null) {
                    // safeUnbox turns a null Boolean into false.
                    viewModelArrowVisibleGet = ViewDataBinding.safeUnbox(viewModelArrowVisible.get());
                }
        }
        if ((dirtyFlags & 0x414L) != 0) {


                if (viewModel != null) {
                    dataContent = viewModel.getContent();
                }
                updateRegistration(2, dataContent);

                if (dataContent != null) {
                    dataContentGet = dataContent.get();
                }
        }
        if ((dirtyFlags & 0x418L) != 0) {


                if (viewModel != null) {
                    viewModelIconVisible = viewModel.getIconVisible();
                }
                updateRegistration(3, viewModelIconVisible);

                if (viewModelIconVisible != null) {
                    viewModelIconVisibleGet = ViewDataBinding.safeUnbox(viewModelIconVisible.get());
                }
        }
        // 0x430 is the arrow click bit 0x20 plus 0x10 and 0x400.
        if ((dirtyFlags & 0x430L) != 0) {


                if (viewModel != null) {
                    viewModelArrowClick = viewModel.getArrowClick();
                }
                updateRegistration(5, viewModelArrowClick);

                if (viewModelArrowClick != null) {
                    viewModelArrowClickGet = viewModelArrowClick.get();
                }
        }
        if ((dirtyFlags & 0x450L) != 0) {


                if (viewModel != null) {
                    viewModelSubtitleClick = viewModel.getSubtitleClick();
                }
                updateRegistration(6, viewModelSubtitleClick);

                if (viewModelSubtitleClick != null) {
                    viewModelSubtitleClickGet = viewModelSubtitleClick.get();
                }
        }
        if ((dirtyFlags & 0x490L) != 0) {


                if (viewModel != null) {
                    viewModelArrowImage = viewModel.getArrowImage();
                }
                updateRegistration(7, viewModelArrowImage);

                if (viewModelArrowImage != null) {
                    viewModelArrowImageGet = viewModelArrowImage.get();
                }


                // A null Integer leaves viewModelArrowImageInt at 0, the same value safeUnbox
                // gives the icon image below.
                if (viewModelArrowImageGet != null) {
                    viewModelArrowImageInt = viewModelArrowImageGet.intValue();
                }
        }
        if ((dirtyFlags & 0x510L) != 0) {


                if (viewModel != null) {
                    viewModelIconClick = viewModel.getIconClick();
                }
                updateRegistration(8, viewModelIconClick);

                if (viewModelIconClick != null) {
                    viewModelIconClickGet = viewModelIconClick.get();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {


                if (viewModel != null) {
                    viewModelIconImage = viewModel.getIconImage();
                }
                updateRegistration(9, viewModelIconImage);

                if (viewModelIconImage != null) {
                    // A null Integer becomes 0 here.
                    viewModelIconImageGet = ViewDataBinding.safeUnbox(viewModelIconImage.get());
                }
        }
        // The write phase starts here. Each view is touched only under the same mask that
        // refreshed its local above, so a stale default never overwrites a view whose field did
        // not change.
        if ((dirtyFlags & 0x610L) != 0) {
            io.galvafen.library.ui.bindingadapter.imageView.BindingImageAdapter.onBindImageDrawableRes(this.ivIcon, viewModelIconImageGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // A null field or null value passes null here, which removes any earlier listener.
            this.ivIcon.setOnClickListener(viewModelIconClickGet);
        }
        if ((dirtyFlags & 0x418L) != 0) {
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.ivIcon, viewModelIconVisibleGet);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            io.galvafen.library.ui.bindingadapter.imageView.BindingImageAdapter.onBindImageDrawableRes(this.ivArrow, viewModelArrowImageInt);
        }
        if ((dirtyFlags & 0x430L) != 0) {
            this.ivArrow.setOnClickListener(viewModelArrowClickGet);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.ivArrow, viewModelArrowVisibleGet);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaption, viewModelCaptionGet);
        }
        if ((dirtyFlags & 0x450L) != 0) {
            // tvValue carries both the subtitle click listener and the content text, under
            // separate masks 0x450 and 0x414.
            this.tvValue.setOnClickListener(viewModelSubtitleClickGet);
        }
        if ((dirtyFlags & 0x414L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, dataContentGet);
        }
    }
        /**
         * Accepts only BR.viewModel and reports false for any other id. A value of the wrong type
         * fails in the cast.
         */
        @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calnetro.user.viewmodel.item.ImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Re-registers slot 4 on the new model, stores it, marks bit 0x10, notifies BR.viewModel
     * listeners and then asks for a rebind. A null model pushes the null defaults to every view on
     * the next pass, because each getter call is skipped.
     */
    public void setViewModel(com.calnetro.user.viewmodel.item.ImageItemViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
