/*
 * Binds an ActionButtonVModel onto a clickable row. It sets the row's click flag and click
 * command, an image whose resource and visibility come from two fields, a name text, a second text
 * with its own visibility, and a divider's visibility. The view model holds registration slot 3,
 * and seven of its observable fields hold slots 0 to 2 and 4 to 7. Each slot owns one bit of
 * mDirtyFlags, and 256 means a full refresh. Changes and setViewModel only set bits and request a
 * rebind; executeBindings reads a value again only when that value's own field bit, the view model
 * bit 8 or the refresh bit is set.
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
import com.calnetro.common.ViewIds;
import com.calnetro.common.viewmodel.ActionButtonVModel;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;
import io.galvafen.library.ui.bindingadapter.imageView.BindingImageAdapter;

public class ClickableItemBinding extends HeaderItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending bits: 1 clickable, 2 icon visibility, 4 subtitle visibility, 8 view model, 0x10
     * subtitle, 0x20 selected, 0x40 text, 0x80 text color, 0x100 full refresh.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root row, which receives the click flag and the click listener. bindings[0] is not
     * passed to the base constructor, so it is held here.
     */
    private final ConstraintLayout mboundView0;

    static {
        // labelText is found by id into slot 5, and this binding gives it no value.
        sViewsWithIds.put(ViewIds.labelText, 5);
    }

    public ClickableItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ClickableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of registration slots, one for each onChange handler dispatched in
        // onFieldChange.
        super(bindingComponent, root, 8, (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[1],
                (TextView) bindings[3], (View) bindings[4]);
        imageView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        nameView.setTag(null);
        priceView.setTag(null);
        dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The view model is slot 3, bit 8. Every field mask includes bit 8, so a whole-object change
     * reads every field again.
     */
    private boolean onChangeViewModel(ActionButtonVModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * As with every handler here, only BR._all marks a bit; other property ids return false and
     * cause no rebind.
     */
    private boolean onChangeClickable(ObservableBoolean clickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSelected(ObservableBoolean selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeImageRes(ObservableField<Integer> imageRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEnabled(ObservableBoolean enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDescription(ObservableField<String> description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeChecked(ObservableBoolean checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits under the lock, so changes made during this pass wait for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ActionButtonVModel viewModel = this.mViewModel;
        boolean clickable;
        boolean enabled;
        boolean checked;
        String description;
        boolean selected;
        String title;
        int imageRes;
        View.OnClickListener clickCommand;
        // 0x1ff covers all nine bits; if none is set, every value keeps its default and no view is
        // touched.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // 0x109 means clickable field, view model or full refresh. A null view model or field
            // gives false, which makes the row not clickable.
            if ((dirtyFlags & 0x109L) != 0L) {
                ObservableBoolean clickableField;
                if (viewModel != null) {
                    clickableField = viewModel.getClickable();
                } else {
                    clickableField = null;
                }
                updateRegistration(0, clickableField);
                if (clickableField != null) {
                    clickable = clickableField.get();
                } else {
                    clickable = false;
                }
            } else {
                clickable = false;
            }
            if ((dirtyFlags & 0x10aL) != 0L) {
                ObservableBoolean enabledField;
                if (viewModel != null) {
                    // getIconVisible supplies the enabled value, which controls only imageView's
                    // visibility (mask 0x10a).
                    enabledField = viewModel.getIconVisible();
                } else {
                    enabledField = null;
                }
                updateRegistration(1, enabledField);
                if (enabledField != null) {
                    enabled = enabledField.get();
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            // The click command comes from a plain getter, not an observable field, so it updates
            // only on bit 8 or 0x100. With a null view model the listener is set to null.
            if ((dirtyFlags & 0x108L) != 0L && viewModel != null) {
                clickCommand = viewModel.getClickCommand();
            } else {
                clickCommand = null;
            }
            if ((dirtyFlags & 0x10cL) != 0L) {
                ObservableBoolean checkedField;
                if (viewModel != null) {
                    // getSubtitleVisible supplies the checked value, which drives priceView's
                    // visibility (mask 0x10c).
                    checkedField = viewModel.getSubtitleVisible();
                } else {
                    checkedField = null;
                }
                updateRegistration(2, checkedField);
                if (checkedField != null) {
                    checked = checkedField.get();
                } else {
                    checked = false;
                }
            } else {
                checked = false;
            }
            if ((dirtyFlags & 0x118L) != 0L) {
                ObservableField<String> descriptionField;
                if (viewModel != null) {
                    // The getSubtitle text goes into priceView; it is null when the view model or
                    // the field is missing.
                    descriptionField = viewModel.getSubtitle();
                } else {
                    descriptionField = null;
                }
                updateRegistration(4, descriptionField);
                if (descriptionField != null) {
                    description = descriptionField.get();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            if ((dirtyFlags & 0x128L) != 0L) {
                ObservableBoolean selectedField;
                // selected drives dividerView's visibility and is false when missing.
                if (viewModel != null) {
                    selectedField = viewModel.getSelected();
                } else {
                    selectedField = null;
                }
                updateRegistration(5, selectedField);
                if (selectedField != null) {
                    selected = selectedField.get();
                } else {
                    selected = false;
                }
            } else {
                selected = false;
            }
            if ((dirtyFlags & 0x148L) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    // getText becomes nameView's text.
                    titleField = viewModel.getText();
                } else {
                    titleField = null;
                }
                updateRegistration(6, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableField<Integer> imageResField;
                if (viewModel != null) {
                    // The Integer from getTextColor becomes imageView's image resource. safeUnbox
                    // turns a missing field or a null value into 0.
                    imageResField = viewModel.getTextColor();
                } else {
                    imageResField = null;
                }
                updateRegistration(7, imageResField);
                imageRes = ViewDataBinding.safeUnbox(imageResField != null ? imageResField.get() : null);
            } else {
                imageRes = 0;
            }
        } else {
            clickCommand = null;
            clickable = false;
            enabled = false;
            selected = false;
            title = null;
            imageRes = 0;
            checked = false;
            description = null;
        }
        // Each write uses the same mask as its read above, so a default value is never written
        // over a view whose inputs did not change. Example: a change to the title field alone sets
        // 0x40, so only nameView's text is applied again.
        if ((dirtyFlags & 0x188L) != 0L) {
            BindingImageAdapter.onBindImageDrawableRes(imageView, imageRes);
        }
        if ((dirtyFlags & 0x10aL) != 0L) {
            BindingViewAdapter.onBindVisible(imageView, enabled);
        }
        if ((dirtyFlags & 0x109L) != 0L) {
            mboundView0.setClickable(clickable);
        }
        if ((dirtyFlags & 0x108L) != 0L) {
            ViewBindingAdapters.setOnClick(mboundView0, clickCommand);
        }
        if ((0x148L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(nameView, title);
        }
        if ((0x10cL & dirtyFlags) != 0L) {
            BindingViewAdapter.onBindVisible(priceView, checked);
        }
        if ((dirtyFlags & 0x118L) != 0L) {
            TextViewBindingAdapter.setText(priceView, description);
        }
        if ((dirtyFlags & 0x128L) != 0L) {
            BindingViewAdapter.onBindVisible(dividerView, selected);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 alone matches every mask in executeBindings.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot to its handler. Slot 3 is the view model; the others are its fields, in
        // the order executeBindings registers them.
        switch (localFieldId) {
            case 0:
                return onChangeClickable((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeChecked((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModel((ActionButtonVModel) object, fieldId);
            case 4:
                return onChangeDescription((ObservableField) object, fieldId);
            case 5:
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeTitle((ObservableField) object, fieldId);
            case 7:
                return onChangeImageRes((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public void setViewModel(ActionButtonVModel viewModel) {
        // Moves slot 3 to the new view model and sets bit 8, so every field is read and registered
        // again, then notifies and requests a rebind.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Accepts only BR.viewModel; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ActionButtonVModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
