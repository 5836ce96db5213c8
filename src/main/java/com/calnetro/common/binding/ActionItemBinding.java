/*
 * Binds a HeaderViewModel2 onto a header row. The view model's settingsOn flag switches the row
 * between an editing look and a normal look: it picks which of the icon and title views is
 * visible, the two text colors and the background color. The view model's title, icon and span
 * count fields set the subtitle view's text, right drawable and line limit. The view model and its
 * three observable fields each hold a registration slot (0 to 3) and each owns one bit of
 * mDirtyFlags (1, 2, 4, 8), with 16 meaning a full refresh. Changes and setViewModel only set bits
 * and request a rebind; executeBindings later takes the bits and updates only the views those bits
 * cover.
 */
package com.calnetro.common.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calnetro.common.BR;
import com.calnetro.common.ColorRes;
import com.calnetro.common.ViewBindingAdapters;
import com.calnetro.common.ViewIds;
import com.calnetro.common.viewmodel.HeaderViewModel2;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;

public class ActionItemBinding extends ListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the two id-only views, the barrier and the action icon, at slots 4 and 5 of the array
     * that mapBindings fills; slots 0 to 3 are the tagged views the bindings write to.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending update bits: 1 view model, 2 span count field, 4 title field, 8 icon field, 16 full
     * refresh. Starts with all bits set, and the constructor's invalidateAll then replaces them
     * with 16.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.barrier, 4);
        sViewsWithIds.put(ViewIds.actionIcon, 5);
    }

    public ActionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of registration slots: one for the view model and one each for its
        // span count, title and icon fields.
        super(bindingComponent, root, 4, (Barrier) bindings[4], (ImageView) bindings[2], (ImageView) bindings[5],
                (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        // The tags were only needed so mapBindings could find these views, and they are cleared
        // once the views are held.
        iconView.setTag(null);
        rootLayout.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks a bit only for a whole-object change (BR._all). Any other property id returns false,
     * so it marks nothing and causes no rebind.
     */
    private boolean onChangeViewModel(HeaderViewModel2 viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, the icon field, sets bit 8 so that the subtitle's right drawable is applied again.
     */
    private boolean onChangeDrawableField(ObservableField<Drawable> drawableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 1, which holds the view model's span count field; bit 2 makes the subtitle's
     * max lines be applied again.
     */
    private boolean onChangeColorField(ObservableField<Integer> colorField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 is the view model's title field; bit 4 makes the subtitle text be applied again.
     */
    private boolean onChangeTextField(ObservableField<String> textField, int fieldId) {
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
        // Reads and clears the pending bits in one locked step. A change that arrives during this
        // pass sets new bits and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HeaderViewModel2 viewModel = this.mViewModel;
        // Holds the editing state first, then the resolved colors.
        int editingOrColor = 0;
        Drawable rightDrawable = null;
        int maxLines;
        int titleColor;
        int notEditing;
        int editing;
        String rightTitle;
        int subtitleColor;
        View.OnClickListener titleClick;
        View.OnClickListener iconClick;
        View.OnClickListener subtitleClick;
        // 0x1f covers every bit in use; when none is set, all values keep their defaults and
        // nothing below is applied.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x13 means view model, span count field or full refresh. safeUnbox turns a missing
            // field or a null value into 0, so with no view model the subtitle gets
            // setMaxLines(0).
            if ((dirtyFlags & 0x13L) != 0L) {
                ObservableField<Integer> maxLinesField;
                if (viewModel != null) {
                    maxLinesField = viewModel.getSpanCount();
                } else {
                    maxLinesField = null;
                }
                // Moves slot 1 to whatever field the current view model returns, so later changes
                // to that field set bit 2.
                updateRegistration(1, maxLinesField);
                maxLines = ViewDataBinding.safeUnbox(maxLinesField != null ? maxLinesField.get() : null);
            } else {
                maxLines = 0;
            }
            // 0x11 means view model or full refresh; only then are the listeners, the colors and
            // the editing flag read again.
            long viewModelDirty = dirtyFlags & 0x11L;
            int backgroundColor;
            if (viewModelDirty != 0L) {
                if (viewModel != null) {
                    titleClick = viewModel.getBackClickListener();
                    subtitleClick = viewModel.getSettingClickListener();
                    // settingsOn is the editing switch. With a null view model, editingOrColor
                    // stays 0 and the normal look is used.
                    editingOrColor = viewModel.getSettingsOn() ? 1 : 0;
                    iconClick = viewModel.getCloseClickListener();
                } else {
                    titleClick = null;
                    subtitleClick = null;
                    iconClick = null;
                }
                if (viewModelDirty != 0L) {
                    long branchFlags;
                    long colorFlag;
                    if (editingOrColor != 0) {
                        branchFlags = dirtyFlags | 0x40L | 0x100L;
                        colorFlag = 1024L;
                    } else {
                        branchFlags = dirtyFlags | 0x20L | 0x80L;
                        colorFlag = 512L;
                    }
                    dirtyFlags = branchFlags | colorFlag;
                }
                // Example: settingsOn true gives white subtitle and title text on the editing
                // background; false gives the subtitle and title text colors on white.
                int subtitleTextColor = ViewDataBinding.getColorFromResource(subtitleView,
                        editingOrColor != 0 ? ColorRes.white : ColorRes.subtitleText);
                titleColor = ViewDataBinding.getColorFromResource(titleView,
                        editingOrColor != 0 ? ColorRes.white : ColorRes.titleText);
                backgroundColor = ViewDataBinding.getColorFromResource(rootLayout,
                        editingOrColor != 0 ? ColorRes.editingBackground : ColorRes.white);
                // notEditing is the inverse of the 0 or 1 editing value. Editing 1 shows the title
                // and hides the icon, and editing 0 does the reverse.
                notEditing = editingOrColor ^ 1;
                editing = editingOrColor;
                editingOrColor = subtitleTextColor;
            } else {
                titleClick = null;
                subtitleClick = null;
                iconClick = null;
                editing = 0;
                titleColor = 0;
                backgroundColor = 0;
                notEditing = 0;
            }
            // 0x15 means view model, title field or full refresh; the title becomes the subtitle
            // view's text.
            if ((dirtyFlags & 0x15L) != 0L) {
                ObservableField<String> rightTitleField;
                if (viewModel != null) {
                    rightTitleField = viewModel.getTitle();
                } else {
                    rightTitleField = null;
                }
                updateRegistration(2, rightTitleField);
                if (rightTitleField != null) {
                    rightTitle = rightTitleField.get();
                } else {
                    rightTitle = null;
                }
            } else {
                rightTitle = null;
            }
            // 0x19 means view model, icon field or full refresh. rightDrawable stays null when the
            // field or its value is missing.
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField<Drawable> drawableField;
                if (viewModel != null) {
                    drawableField = viewModel.getIcon();
                } else {
                    drawableField = null;
                }
                updateRegistration(3, drawableField);
                if (drawableField != null) {
                    rightDrawable = drawableField.get();
                }
            }
            // When only field bits are set, both colors are 0 at this point. They are applied only
            // under mask 0x11 below, so these zeros never reach the views.
            subtitleColor = editingOrColor;
            editingOrColor = backgroundColor;
        } else {
            iconClick = null;
            titleClick = null;
            subtitleClick = null;
            rightTitle = null;
            subtitleColor = 0;
            maxLines = 0;
            editing = 0;
            titleColor = 0;
            rightDrawable = null;
            notEditing = 0;
        }
        // Applies the listeners, visibility and colors together. A click on the icon runs the
        // close listener, on the title the back listener, and on the subtitle the settings
        // listener. At this point editingOrColor holds the background color.
        if ((dirtyFlags & 0x11L) != 0L) {
            BindingViewAdapter.onBindVisible(iconView, notEditing != 0);
            ViewBindingAdapters.setOnClick(iconView, iconClick);
            ViewBindingAdapter.setBackground(rootLayout, Converters.convertColorToDrawable(editingOrColor));
            BindingViewAdapter.onBindVisible(titleView, editing != 0);
            ViewBindingAdapters.setOnClick(titleView, titleClick);
            titleView.setTextColor(titleColor);
            ViewBindingAdapters.setOnClick(subtitleView, subtitleClick);
            subtitleView.setTextColor(subtitleColor);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // The view model's icon goes on the subtitle view as its right compound drawable, not
            // on iconView.
            TextViewBindingAdapter.setDrawableRight(subtitleView, rightDrawable);
        }
        if ((0x15L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(subtitleView, rightTitle);
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            subtitleView.setMaxLines(maxLines);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the 16 set by invalidateAll.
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
            // Replaces the bits instead of ORing them in; bit 16 alone matches every mask in
            // executeBindings, so every value is applied again.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    public void setViewModel(HeaderViewModel2 viewModel) {
        // Moves slot 0 to the new view model so its whole-object changes set bit 1. Bit 1 is in
        // every mask, so every value taken from the view model is read again.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 view model, 1 span count field, 2 title field, 3 icon
        // field; any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeDrawableField((ObservableField) object, fieldId);
                }
                return onChangeTextField((ObservableField) object, fieldId);
            }
            return onChangeColorField((ObservableField) object, fieldId);
        }
        return onChangeViewModel((HeaderViewModel2) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Accepts only BR.viewModel and returns false for any other id; a value of the wrong type
        // for that id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((HeaderViewModel2) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
