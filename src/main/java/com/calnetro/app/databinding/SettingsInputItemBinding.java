/*
 * Keeps three edit fields and a pay-limit label in step with one SettingAddressItem, in both
 * directions. setItem registers the item in observable slot 0, so its property changes arrive
 * through onFieldChange and onChangeItem as dirty bits, and executeBindings copies only the values
 * whose bits are set. Typing flows the other way: three InverseBindingListeners, attached as text
 * watchers on a full refresh, write the edited text back into the item that mItem holds when the
 * text changes.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.app.android.R;
import com.calnetro.app.feature.settings.bean.SettingAddressItem;
import com.calnetro.common.ViewBindingAdapters;

/**
 * Two-way binding of a SettingAddressItem. The bits are: 0x1 item replaced or all fields changed,
 * 0x2 field 3, 0x4 field 19, 0x8 field 7, and 0x10 full invalidation. Field 3 drives nameInput,
 * field 19 divideEt and field 7 remarkEt.
 */
public class SettingsInputItemBinding extends SettingsEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Six ids fill slots 5 to 10; slots 1 to 4 hold the tagged views whose tags the
        // constructor clears, and slot 0 is the root.
        sViewsWithIds.put(R.id.item_layout, 5);
        sViewsWithIds.put(R.id.delete_btn, 6);
        sViewsWithIds.put(R.id.divide_percent_tv, 7);
        sViewsWithIds.put(R.id.pay_limit_arrow, 8);
        sViewsWithIds.put(R.id.notice_layout, 9);
        sViewsWithIds.put(R.id.notice_iv, 10);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Copies nameInput's current text into setAddress; executeBindings fills nameInput from
     * getAddress, so the field round-trips through the address property.
     */
    private InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.name
            //         is item.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // item != null
            boolean itemJavaLangObjectNull = false;
            // mItem is read at callback time, so after setItem swaps items, later edits go to the
            // new item.
            com.calnetro.app.feature.settings.bean.SettingAddressItem item = mItem;

            itemJavaLangObjectNull = (item) != (null);
            // With no item set, the typed text is not written anywhere.
            if (itemJavaLangObjectNull) {
                item.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes remarkEt's text into setRemark, the counterpart of getRemark, which fills remarkEt.
     */
    private InverseBindingListener remarkInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.remark
            //         is item.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(remarkEt);
            // item != null
            boolean itemJavaLangObjectNull = false;
            com.calnetro.app.feature.settings.bean.SettingAddressItem item = mItem;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes divideEt's text into setDivide, matching getDivide, which fills divideEt.
     */
    private InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.code
            //         is item.setDivide((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(divideEt);
            // item != null
            boolean itemJavaLangObjectNull = false;
            com.calnetro.app.feature.settings.bean.SettingAddressItem item = mItem;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setDivide(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public SettingsInputItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
    }
    private SettingsInputItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observable slot 0, which setItem fills with the item.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.nameInput.setTag(null);
        this.remarkEt.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.payLimitTv.setTag(null);
        this.divideEt.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x10, so the first pass attaches the text watchers and hint sizes.
        invalidateAll();
    }

    // Marks the bound values of the item dirty when one of its observable fields changes.
    private boolean onChangeItem(SettingAddressItem item, int fieldId) {
        // fieldId 0 is the all-properties notice, so every item-driven view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 3) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 19) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 7) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        // Other field ids set no bit and return false, so a change to a property this row does not
        // display triggers nothing.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x10; every mask in executeBindings includes 0x10, so each
            // view is refreshed and the watchers are attached again.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; changes reported for any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem((SettingAddressItem) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((com.calnetro.app.feature.settings.bean.SettingAddressItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calnetro.app.feature.settings.bean.SettingAddressItem item) {
        // Moves the slot-0 listener from the old item to the new one before mItem changes, so
        // later changes to the old item stop marking this binding dirty.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            // ORs 0x1 so that pending field bits or a full refresh are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a change during the pass sets a
            // fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNameHint = null;
        java.lang.String itemCode = null;
        // Local copy, so the whole pass reads one item even if setItem runs meanwhile.
        com.calnetro.app.feature.settings.bean.SettingAddressItem item = mItem;
        java.lang.String itemCodeHint = null;
        java.lang.String itemCopy = null;
        java.lang.String itemName = null;
        java.lang.String itemRemark = null;

        // All item reads are skipped when no bit in 0x1f is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x11 means item replaced or full refresh. The hints and pay limit have no field bit
            // of their own, so a change to them alone reaches the views only through a fieldId 0
            // notice or a new setItem.
            if ((dirtyFlags & 0x11L) != 0) {

                if (item != null) {
                    // read item.nameHint
                    itemNameHint = item.getNewAddressHint();
                    // read item.copy
                    itemCopy = item.getPayLimit();
                    // read item.codeHint
                }
            }
            // 0x15 adds field 19's bit 0x4. Example: flags 0x4 from a field-19 change re-read
            // getDivide here, while 0x4 & 0x13 is 0, so nameInput is left alone.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.code
                        itemCode = item.getDivide();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.remark
                        itemRemark = item.getRemark();
                    }
            }
            // 0x13 adds field 3's bit 0x2, which drives the address.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getAddress();
                    }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null item sets a null hint and null pay-limit text.
            this.nameInput.setHint(itemNameHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payLimitTv, itemCopy);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // setText leaves the view alone when its text already matches, so a value written back
            // by the watcher and read again here causes no further edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, itemName);
        }
        // Watchers and hint sizes do not depend on the item, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputandroidTextAttrChanged);
            ViewBindingAdapters.setHintSize(this.remarkEt, 12f);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkInputandroidTextAttrChanged);
            ViewBindingAdapters.setHintSize(this.divideEt, 12f);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.divideEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEt, itemRemark);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.divideEt, itemCode);
        }
    }
    /**
     * Field initializers run after the super constructor, so this all-ones value lasts only until
     * the constructor's invalidateAll replaces it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
