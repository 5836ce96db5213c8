/*
 * Binds a ConfirmDialogViewModel2 to a confirm-style layout. The title, warning and content texts
 * go into titleView, footerView and subtitleView, and each of these views is hidden when its text
 * is null or empty. The cancel and confirm texts and click listeners go onto mboundView4 and
 * mboundView5. setItemModel registers the model, and the six change handlers turn observable
 * callbacks into bits in mDirtyFlags. executeBindings snapshots those bits and updates only the
 * views whose masks match. It also re-registers every ObservableField it reads, so a later change
 * to that field's value calls back into onFieldChange.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.CommonConstants;
import com.calnetro.common.dialog.ConfirmDialogViewModel2;

public class TextItemBindingImpl extends ThreeTextBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three ids land in slots 6 to 8; slots 0 to 5 are the tagged views the constructor
        // handles.
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.label, 6);
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.left_icon, 7);
        sViewsWithIds.put(io.galvafen.viewmodel.R.id.right_icon, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Bit layout as executeBindings uses it: 0x1, 0x2, 0x4, 0x10 and 0x20 mark a change in
     * registration slots 0, 1, 2, 4 and 5, 0x8 a new item model, and 0x40 a full invalidation.
     * Starting at -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    public TextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six registration slots: 0 title text, 1 warning text, 2 content, 3 the item model, 4
        // cancel text, 5 confirm text. The base constructor receives slot 6 as a ConstraintLayout,
        // then slots 2, 1, 3, 7 and 8 in its own parameter order.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // The layout's binding tags are cleared on every bound view, including the three text
        // views the base class holds.
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so an invalidation refreshes every
                // bound view.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only CommonConstants.MAX_LEVEL is accepted; any other id returns false, and a wrong
        // value type throws at the cast.
        if (CommonConstants.MAX_LEVEL == variableId) {
            setItemModel((ConfirmDialogViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable ConfirmDialogViewModel2 ItemModel) {
        // Slot 3 receives only the model's own property callbacks; its ObservableFields are
        // registered separately in slots 0, 1, 2, 4 and 5 during executeBindings.
        updateRegistration(3, ItemModel);
        this.detailViewModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(CommonConstants.MAX_LEVEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number, not the handler's name, ties a callback to a view: slot 0 holds
                // the title text field, so the 0x1 bit that onLabelChanged sets refreshes
                // titleView.
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onItemModelChanged((ConfirmDialogViewModel2) object, fieldId);
            case 4 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onItemModelChanged(ConfirmDialogViewModel2 itemModel, int fieldId) {
        // Each handler sets its bit and returns true only for a CommonConstants.KIND_NONE
        // notification; any other field id is ignored.
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> title, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                    // Bit 0x10 appears only in mask 0x58, so a change in slot 4 rewrites the text
                    // of mboundView4 and nothing else.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> subtitle, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                    // Bit 0x20 appears only in mask 0x68, so a change in slot 5 rewrites only the
                    // text of mboundView5.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> label, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                    // Bit 0x1 feeds mask 0x49 and refreshes the text and visibility of titleView.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintChanged(androidx.databinding.ObservableField<java.lang.String> hint, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x4a and refreshes footerView.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContent(androidx.databinding.ObservableField<java.lang.String> content, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x4c and refreshes subtitleView.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so changes made during this pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmDialogViewModel2 itemModel = detailViewModel;
        java.lang.String itemModelConfirmTextGet = null;
        int titleVisibility;
        java.lang.String itemModelCancelTextGet;
        java.lang.String itemModelTitleTextGet;
        java.lang.String itemModelWarningTextGet;
        java.lang.String itemModelContentGet;
        int contentVisibility;
        int warningVisibility;
        android.view.View.OnClickListener itemModelCancelListener;
        android.view.View.OnClickListener itemModelConfirmListener;

        // 0x7f is the union of every change bit; when none is set, the defaults in the else branch
        // apply and no setter below runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x49 combines the invalidation bit 0x40, the model bit 0x8 and the slot-0 bit 0x1.
            // Example: after setItemModel, dirtyFlags is 0x8, and 0x8 & 0x49 = 0x8, so the title
            // is read again.
            long titleFlags = dirtyFlags & 0x49L;
            if (titleFlags != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemModelTitleText = null;
                if (itemModel != null) {
                    itemModelTitleText = itemModel.getTitleText();
                }
                // Registering the field taken from the current model moves slot 0 off any previous
                // model's field; with a null model, null is registered.
                updateRegistration(0, itemModelTitleText);
                if (itemModelTitleText != null) {
                    itemModelTitleTextGet = itemModelTitleText.get();
                } else {
                    itemModelTitleTextGet = null;
                }
                // empty or missing text hides the view
                boolean titleEmpty = (itemModelTitleTextGet != null ? itemModelTitleTextGet.length() : 0) == 0;
                if (titleFlags != 0) {
                    dirtyFlags |= titleEmpty ? 0x100L : 0x80L;
                }
                // Example: the title "Delete" has length 6 and gives VISIBLE, while null counts as
                // length 0 and gives GONE, as does "".
                titleVisibility = titleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            } else {
                itemModelTitleTextGet = null;
                titleVisibility = 0;
            }

            // 0x4a = 0x40 | 0x8 | 0x2, so the warning text is read again on invalidation, on a new
            // model, or on a change in slot 1.
            long warningFlags = dirtyFlags & 0x4aL;
            if (warningFlags != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemModelWarningText = null;
                if (itemModel != null) {
                    itemModelWarningText = itemModel.getWarningText();
                }
                updateRegistration(1, itemModelWarningText);
                if (itemModelWarningText != null) {
                    itemModelWarningTextGet = itemModelWarningText.get();
                } else {
                    itemModelWarningTextGet = null;
                }
                boolean warningEmpty = (itemModelWarningTextGet != null ? itemModelWarningTextGet.length() : 0) == 0;
                if (warningFlags != 0) {
                    dirtyFlags |= warningEmpty ? 0x1000L : 0x800L;
                }
                warningVisibility = warningEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            } else {
                itemModelWarningTextGet = null;
                warningVisibility = 0;
            }

            // The listeners come from plain getters and are not observed, so they are read again
            // only on a new model or an invalidation (mask 0x48).
            if ((dirtyFlags & 0x48L) != 0 && itemModel != null) {
                itemModelCancelListener = itemModel.getCancelListener();
                itemModelConfirmListener = itemModel.getConfirmListener();
            } else {
                itemModelCancelListener = null;
                itemModelConfirmListener = null;
            }

            // 0x4c adds the slot-2 bit 0x4 to the model and invalidation bits.
            long contentFlags = dirtyFlags & 0x4cL;
            if (contentFlags != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemModelContent = null;
                if (itemModel != null) {
                    itemModelContent = itemModel.getContent();
                }
                updateRegistration(2, itemModelContent);
                if (itemModelContent != null) {
                    itemModelContentGet = itemModelContent.get();
                } else {
                    itemModelContentGet = null;
                }
                boolean contentEmpty = (itemModelContentGet != null ? itemModelContentGet.length() : 0) == 0;
                if (contentFlags != 0) {
                    dirtyFlags |= contentEmpty ? 0x400L : 0x200L;
                }
                contentVisibility = contentEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            } else {
                itemModelContentGet = null;
                contentVisibility = 0;
            }

            // The cancel text has no visibility rule; it is set even when null or empty.
            if ((dirtyFlags & 0x58L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemModelCancelText = null;
                if (itemModel != null) {
                    itemModelCancelText = itemModel.getCancelText();
                }
                updateRegistration(4, itemModelCancelText);
                if (itemModelCancelText != null) {
                    itemModelCancelTextGet = itemModelCancelText.get();
                } else {
                    itemModelCancelTextGet = null;
                }
            } else {
                itemModelCancelTextGet = null;
            }

            // When the model or its confirm field is null, itemModelConfirmTextGet keeps its
            // initial null, and the confirm text is set to null.
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemModelConfirmText = null;
                if (itemModel != null) {
                    itemModelConfirmText = itemModel.getConfirmText();
                }
                updateRegistration(5, itemModelConfirmText);
                if (itemModelConfirmText != null) {
                    itemModelConfirmTextGet = itemModelConfirmText.get();
                }
            }
        } else {
            // With no change bit set, none of the setters below runs; these defaults only give
            // every local a value.
            itemModelCancelListener = null;
            itemModelConfirmListener = null;
            itemModelCancelTextGet = null;
            itemModelConfirmTextGet = null;
            itemModelContentGet = null;
            itemModelTitleTextGet = null;
            itemModelWarningTextGet = null;
            warningVisibility = 0;
            titleVisibility = 0;
            contentVisibility = 0;
        }
        // Both listeners are replaced together, and a null model passes null to both views.
        if ((dirtyFlags & 0x48L) != 0) {
            com.calnetro.common.ViewBindingAdapters.setOnSingleClickListener(this.mboundView4, itemModelCancelListener);
            com.calnetro.common.ViewBindingAdapters.setOnSingleClickListener(this.mboundView5, itemModelConfirmListener);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemModelCancelTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemModelConfirmTextGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemModelContentGet);
            // The visibility comes from the same string as the text, so empty content both clears
            // and hides subtitleView.
            this.subtitleView.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemModelTitleTextGet);
            this.titleView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, itemModelWarningTextGet);
            // footerView shows the warning text and is hidden by the same empty-or-null rule.
            this.footerView.setVisibility(warningVisibility);
        }
    }
}
