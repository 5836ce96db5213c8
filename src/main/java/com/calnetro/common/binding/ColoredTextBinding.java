/*
 * Keeps a title view, a subtitle view and the root layout in step with a TextColorViewModel and
 * its four observable fields. Each field is registered in its own observer slot (0 to 3) and the
 * model in slot 4. A whole-object notification from any of them sets the matching dirty bit.
 * executeBindings then refreshes only the views whose mask includes that bit; every mask also
 * includes the model bit and the full-rebind bit. The view references and the model field come
 * from TitleTextBinding.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.common.BR;
import com.calnetro.common.viewmodel.TextColorViewModel;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;
import io.galvafen.library.ui.bindingadapter.textview.BindingTextAdapter;

/**
 * Binding of item_setting_share_data_detail_name: a TextColorViewModel's label in its text colour
 * and its hint; the row shows while visible. Dirty bits: 0x1 label, 0x2 hint, 0x4 textColor, 0x8
 * visible, 0x10 view model, 0x20 full rebind.
 */
public class ColoredTextBinding extends TitleTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ColoredTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the root in slot 0, the title in 1 and the subtitle in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ColoredTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: the label, hint, textColor and visible fields in 0 to 3, and the
        // view model in 4.
        super(bindingComponent, root, 5
                , (AppCompatTextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TextColorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TextColorViewModel viewModel) {
        // Slot 4 watches the model object itself. Its fields are re-registered in slots 0 to 3 on
        // the next executeBindings, because 0x10 is part of every mask there.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field ids 0 to 4 map to dirty bits 1 << id
        if (localFieldId < 0 || localFieldId > 4 || fieldId != BR._all) {
            return false;
        }
        // For example, the hint field notifying on slot 1 sets 1L << 1 = 0x2; single-property
        // notifications were already turned away above with false.
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextColorViewModel viewModel = this.viewModel;
        String label = null;
        String hint = null;
        int textColor = 0;
        boolean visible = false;

        // Each block re-registers its field, so a replaced model moves the observation to the new
        // field. With a null model the slot is registered with null and the previous field is no
        // longer watched.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getLabel() : null;
            updateRegistration(0, field);
            label = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getHint() : null;
            updateRegistration(1, field);
            hint = field != null ? field.get() : null;
        }
        // safeUnbox below turns a null Integer into 0, so a missing colour is passed to the title
        // as 0.
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<Integer> field = viewModel != null ? viewModel.getTextColor() : null;
            updateRegistration(2, field);
            textColor = safeUnbox(field != null ? field.get() : null);
        }
        // A null model or field yields false, so the root is bound as not visible.
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableBoolean field = viewModel != null ? viewModel.getVisible() : null;
            updateRegistration(3, field);
            visible = field != null && field.get();
        }
        // Views are set only after all reads. A label-only change (0x1) passes this check but
        // fails 0x32, 0x34 and 0x38, so hint, colour and visibility are left untouched.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, label);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, hint);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingTextAdapter.onBindTextColor(this.titleText, textColor);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingViewAdapter.onBindVisible(this.mboundView0, visible);
        }
    }
}
