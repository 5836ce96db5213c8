/*
 * setBean registers the bean as observed slot 0, so its property changes arrive as dirty bits
 * through onFieldChange and onSettingDirty. executeBindings calls only the getters whose bits are
 * set and writes only the matching views. The text watcher that feeds edits back is installed on
 * the first full pass. The bits are: 0x1 for a replaced bean or all properties changed, 0x2 for
 * property 3, 0x4 for property 7, and 0x8 for a full invalidate.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.app.android.R;
import com.calnetro.app.feature.settings.bean.SettingAddressItem;

/**
 * Two-way binding of a SettingAddressItem. Edits in divideEt are written back to the bean, and
 * observed bean properties refresh only the views they feed.
 */
public class LabelEditBinding extends SettingsItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_layout, 6);
        sViewsWithIds.put(R.id.add_label, 7);
        sViewsWithIds.put(R.id.divide_label, 8);
        sViewsWithIds.put(R.id.pay_limit_label, 9);
        sViewsWithIds.put(R.id.item_layout, 10);
        sViewsWithIds.put(R.id.divide_percent_tv, 11);
        sViewsWithIds.put(R.id.action_btn_layout, 12);
        sViewsWithIds.put(R.id.item_gap_line, 13);
    }

    // writes the edited text back into the bean
    private InverseBindingListener inputEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires on every text change in divideEt, including changes made by the binding's own
            // setText. With no bean set, the edit stays in the view only.
            String temp = TextViewBindingAdapter.getTextString(divideEt);
            SettingAddressItem Bean = mBean;
            if (Bean != null) {
                Bean.setDivide(temp);
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    public LabelEditBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 is the root, 1 to 5 are the tag-bound views that take expressions, and
        // 6 to 13 are the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LabelEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observation slot used for the bean.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[12], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[1], (AppCompatEditText) bindings[2], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11], (View) bindings[13], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);

        this.titleText.setTag(null);
        this.divideEt.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.labelText.setTag(null);
        this.noteText.setTag(null);
        this.valueText.setTag(null);

        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (6 == variableId) {
            setBean((SettingAddressItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setBean(SettingAddressItem Bean) {

        // ViewDataBinding drops the observer on the previous bean in slot 0 and starts observing
        // the new one. Passing null just removes the observation.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the bean, and it is the only slot.
                return onSettingDirty((SettingAddressItem) object, fieldId);
        }
        return false;
    }

    // maps a changed bean property to its dirty flag bit
    private boolean onSettingDirty(SettingAddressItem Setting, int fieldId) {
        // Field id 0 is data binding's code for all properties, so it is treated like a new bean.
        // For example, a change notified with id 7 sets 0x4; of the three masks below, only 0xd
        // contains 0x4, so the next pass refreshes divideEt alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false for any other id tells ViewDataBinding not to schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {

        String Bean_title = null;
        String Bean_label = null;
        String Bean_inputText = null;
        String Bean_note = null;
        String Bean_action = null;

        long dirtyFlagsTemp;
        synchronized (this) {
            dirtyFlagsTemp = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        SettingAddressItem Bean = this.mBean;

        // 0xf covers every bit. A null bean leaves all values null and clears every bound text.
        if ((dirtyFlagsTemp & 0xfL) != 0) {

            // 0x9 means a new bean or a full refresh. The modify time, remark display and pay
            // limit have no property bit of their own, so changes to them appear only in those
            // cases.
            if ((dirtyFlagsTemp & 0x9L) != 0) {
                if (Bean != null) {
                    Bean_action = Bean.getModifyTime();
                    Bean_note = Bean.getRemarkDisplay();
                    Bean_label = Bean.getPayLimit();
                }
            }
            // 0xd adds property 7, the divide value, to the bean and full-refresh bits.
            if ((dirtyFlagsTemp & 0xdL) != 0) {
                if (Bean != null) {
                    Bean_inputText = Bean.getDivide();
                }
            }
            // 0xb adds property 3, the address.
            if ((dirtyFlagsTemp & 0xbL) != 0) {
                if (Bean != null) {
                    Bean_title = Bean.getAddress();
                }
            }
        }

        if ((dirtyFlagsTemp & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, Bean_title);
        }
        if ((dirtyFlagsTemp & 0xdL) != 0) {

            // Writing back the value just typed leaves the field as it is, because setText skips
            // text that equals what the view already shows.
            TextViewBindingAdapter.setText(this.divideEt, Bean_inputText);
        }
        if ((dirtyFlagsTemp & 0x8L) != 0) {

            // Runs only on a full invalidate, normally once from the constructor. setTextWatcher
            // replaces the watcher it added before, so repeated full passes do not stack
            // listeners.
            TextViewBindingAdapter.setTextWatcher(this.divideEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputEditandroidTextAttrChanged);
        }
        if ((dirtyFlagsTemp & 0x9L) != 0) {

            // Views follow the getters, not their names: labelText shows the modify time, noteText
            // the remark display and valueText the pay limit.
            TextViewBindingAdapter.setText(this.labelText, Bean_action);
            TextViewBindingAdapter.setText(this.noteText, Bean_note);
            TextViewBindingAdapter.setText(this.valueText, Bean_label);
        }
    }
}
