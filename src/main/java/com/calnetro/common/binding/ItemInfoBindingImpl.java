/*
 * Fills a confirm dialog's title, message, content, cancel and confirm views from a
 * ConfirmDialogViewModel, and hides each of the three text views whose text is null or empty. The
 * model is observed under local field id 6, and its six observable fields are observed under ids 0
 * to 5. A change to one field therefore marks only its own bit and rewrites only the views that
 * read it. executeBindings snapshots and clears the bits, then re-reads and re-registers each
 * field whose own bit, the model bit or the full-rebind bit is set. The click listeners are read
 * only when the model is replaced or on a full rebind.
 */
package com.calnetro.common.binding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.common.BR;
import com.calnetro.common.ViewBindingAdapters;
import com.calnetro.common.ViewIds;
import com.calnetro.common.dialog.ConfirmDialogViewModel;

/**
 * Binding of dialog_confirm: a ConfirmDialogViewModel's title, message and content (each hidden
 * while empty; the content takes the model's gravity) and its cancel and confirm buttons. Dirty
 * bits: 0x1 title, 0x2 message, 0x4 content, 0x8 gravity, 0x10 cancelText, 0x20 confirmText,
 * 0x40 view model, 0x80 full rebind.
 */
public class ItemInfoBindingImpl extends ContentBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views are found by id rather than by binding tag, so they take the slots after the
        // tagged views 0 to 5: the content layout gets 6 and the two dividers get 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.contentLayout, 6);
        sViewsWithIds.put(ViewIds.dividerTop, 7);
        sViewsWithIds.put(ViewIds.dividerBottom, 8);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    private long mDirtyFlags = -1L;

    public ItemInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root FrameLayout, 1 to 5 are tagged text views, and 6 to 8 are the
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields: the six observable fields plus the model itself. Slot 1 becomes
        // titleView, slot 2 subtitleView and slot 5 actionView, as executeBindings uses them.
        super(bindingComponent, root, 7
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[7]
                , (View) bindings[8]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Slots 3 and 4 hold the content text and the cancel text, which executeBindings fills.
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every group test in executeBindings includes 0x80, so this one bit makes all views
            // be written.
            mDirtyFlags = 0x80L;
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
            setViewModel((ConfirmDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ConfirmDialogViewModel viewModel) {
        // The model is observed under id 6, and its bit 1 << 6 = 0x40 matches the one set just
        // below.
        updateRegistration(6, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field ids 0 to 6 map to dirty bits 1 << id
        if (localFieldId < 0 || localFieldId > 6 || fieldId != BR._all) {
            // Any other id, or a notification about a single property, leaves the flags alone;
            // returning false asks for no rebind.
            return false;
        }
        synchronized (this) {
            // For example, a title change arrives as id 0 and sets 0x1, and a gravity change
            // arrives as id 3 and sets 0x8.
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
        ConfirmDialogViewModel viewModel = mViewModel;
        String title = null;
        SpannableString message = null;
        SpannableString content = null;
        int gravity = 0;
        String cancelText = null;
        String confirmText = null;
        View.OnClickListener cancelListener = null;
        View.OnClickListener confirmListener = null;

        // 0xc1 is the title bit 0x1 plus the model bit 0x40 and the full-rebind bit 0x80. The
        // title is re-read when it changed, when the model was replaced, or on a full rebind.
        // updateRegistration then moves id 0 onto the current model's title field.
        if ((dirtyFlags & 0xc1L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getTitle() : null;
            updateRegistration(0, field);
            title = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ObservableField<SpannableString> field = viewModel != null ? viewModel.getMessage() : null;
            updateRegistration(1, field);
            message = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ObservableField<SpannableString> field = viewModel != null ? viewModel.getContent() : null;
            updateRegistration(2, field);
            content = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ObservableField<Integer> field = viewModel != null ? viewModel.getGravity() : null;
            updateRegistration(3, field);
            // safeUnbox turns a missing value into 0, so with no model or an unset field the
            // content gets gravity 0.
            gravity = safeUnbox(field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getCancelText() : null;
            updateRegistration(4, field);
            cancelText = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getConfirmText() : null;
            updateRegistration(5, field);
            confirmText = field != null ? field.get() : null;
        }
        // The listeners come from plain getters, not observed fields, so only a model change or a
        // full rebind re-reads them; with no model both stay null.
        if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
            cancelListener = viewModel.getCancelListener();
            confirmListener = viewModel.getConfirmListener();
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            // GONE takes the view out of the layout entirely, so a null or empty title leaves no
            // gap.
            this.titleView.setVisibility(isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, message);
            this.subtitleView.setVisibility(isEmpty(message) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, content);
            this.mboundView3.setVisibility(isEmpty(content) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Gravity has its own bit, so a gravity change does not rewrite the content text.
            this.mboundView3.setGravity(gravity);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, cancelText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.actionView, confirmText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindingAdapters.setOnSingleClickListener(this.mboundView4, cancelListener);
            ViewBindingAdapters.setOnSingleClickListener(this.actionView, confirmListener);
        }
        // The fade-bold style depends on no model value, so it is applied only on a full rebind,
        // which happens after construction and after each invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewBindingAdapters.setFadeBold(this.titleView, true);
            ViewBindingAdapters.setFadeBold(this.actionView, true);
        }
    }

    /**
     * Null counts as empty, so a missing value and an empty one both hide the view.
     */
    private static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
