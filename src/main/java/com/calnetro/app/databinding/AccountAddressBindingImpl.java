/*
 * Connects a settings screen layout to a SettingAccountAddressVO, writing its pay mode name into
 * emptyText and its pay mode icon resource into iconView. The constructor maps the inflated view
 * tree into an array, hands the views to the superclass and schedules a first full bind. Setting
 * the value object, or a catch-all change notification from it, ORs bit 0 into mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears the flags under the lock and pushes
 * the values to the views, and every read or write of the flags happens while holding this
 * binding's monitor.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.android.R;
import com.calnetro.app.feature.settings.bean.SettingAccountAddressVO;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.galvafen.library.ui.bindingadapter.imageView.BindingImageAdapter;

public class AccountAddressBindingImpl extends SettingAccountAddressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 1 and 2 are absent because
     * those views are found through their binding tags, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: settingAccountAddress changed, bit 1: full rebind
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.title_rl, 3);
        sViewsWithIds.put(R.id.title_back_layout, 4);
        sViewsWithIds.put(R.id.title_back_iv, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.top_line, 7);
        sViewsWithIds.put(R.id.pay_mode_label, 8);
        sViewsWithIds.put(R.id.start_otc_label, 9);
        sViewsWithIds.put(R.id.otc_notice_icon, 10);
        sViewsWithIds.put(R.id.otc_notice_tv, 11);
        sViewsWithIds.put(R.id.gap_view, 12);
        sViewsWithIds.put(R.id.address_rv, 13);
    }

    public AccountAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the array size: the root at 0, two tagged views at 1 and 2, and eleven id-mapped
        // views at 3 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AccountAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving the one observable slot that setAccountAddress
        // registers as field 0.
        super(bindingComponent, root, 1, (RecyclerView) bindings[13]
            , (View) bindings[12], (ImageView) bindings[10], (TextView) bindings[11]
            , (TextView) bindings[1], (TextView) bindings[8], (SmartRefreshLayout) bindings[6]
            , (ImageView) bindings[2], (TextView) bindings[9], (ImageView) bindings[5]
            , (RelativeLayout) bindings[4], (RelativeLayout) bindings[3], (View) bindings[7]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers left on views that carry expressions, once
        // mapBindings has used them to place those views.
        this.mboundView0.setTag(null);
        this.emptyText.setTag(null);
        this.iconView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes both views even if no
        // value object is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1 before the constructor's invalidateAll,
            // means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the only id this layout accepts; any other id returns false and leaves the binding
        // unchanged. A value of another type throws ClassCastException at the cast.
        if (6 == variableId) {
            setAccountAddress((SettingAccountAddressVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccountAddress(SettingAccountAddressVO SettingAccountAddress) {
        // Registering at local field 0 moves the change listener from any earlier object to this
        // one, so catch-all notifications from the new object reach onFieldChange.
        updateRegistration(0, SettingAccountAddress);
        this.mAccountAddress = SettingAccountAddress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding first, then schedules the view update; the views are
        // not touched until executeBindings runs.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the observable registered in setAccountAddress, and no other local
                // field exists here.
                return onAddressChanged((SettingAccountAddressVO) object, fieldId);
        }
        return false;
    }
    private boolean onAddressChanged(SettingAccountAddressVO SettingAccountAddress, int fieldId) {
        switch (fieldId) {
            // Property id 0 is the catch-all id meaning every property may have changed. A
            // specific property id falls through and returns false, so it sets no dirty bit.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving during the bind
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String payModeName = null;
        // Read once into a local so the whole pass uses one object even if the setter runs
        // meanwhile.
        SettingAccountAddressVO settingAccountAddress = mAccountAddress;
        Integer payModeIconRes = null;
        int safeUnboxPayModeIconRes = 0;
        // 0x3 matches a value change (bit 0), a full rebind (bit 1) or both; for example 0x2 from
        // the constructor plus 0x1 from the setter gives 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            if (settingAccountAddress != null) {
                payModeName = settingAccountAddress.getPayModeName();
                payModeIconRes = settingAccountAddress.getPayModeIcon();
            }
            // safeUnbox turns a null icon, or the null left when there is no value object, into 0,
            // so the image adapter receives 0 instead of the unboxing throwing.
            safeUnboxPayModeIconRes = ViewDataBinding.safeUnbox(payModeIconRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null value object the text adapter receives null and the image adapter
            // receives resource 0.
            TextViewBindingAdapter.setText(this.emptyText, payModeName);
            BindingImageAdapter.onBindImageDrawableRes(this.iconView, safeUnboxPayModeIconRes);
        }
    }
}
