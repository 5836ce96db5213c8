/*
 * Fills an income detail layout from a PayListData: it copies the coin unit, amount, times,
 * addresses and hash into eight text views and applies setFadeBold to six of them. setPayListData
 * stores the object, sets dirty bit 0 and schedules a rebind, while invalidateAll sets bit 1.
 * executeBindings reads the getters when either bit is set but applies setFadeBold only on bit 1,
 * so styling runs on a full rebind and not on each data change. The object is not observed, so
 * edits inside it show only after setPayListData is called again or the binding is invalidated.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.app.feature.income.bean.PayListData;
import com.calnetro.common.ViewBindingAdapters;

public class IncomeDetailBindingImpl extends PayListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 to 28 come from view ids; slots 1 to 10 are views found by their binding tags, and
     * slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: payListData changed, bit 1: full rebind
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.rl_header, 11);
        sViewsWithIds.put(R.id.title_back_layout, 12);
        sViewsWithIds.put(R.id.title_back_iv, 13);
        sViewsWithIds.put(R.id.status_layout, 14);
        sViewsWithIds.put(R.id.top_gap, 15);
        sViewsWithIds.put(R.id.top_layout, 16);
        sViewsWithIds.put(R.id.earnings_label, 17);
        sViewsWithIds.put(R.id.guideline1, 18);
        sViewsWithIds.put(R.id.payment_time_label, 19);
        sViewsWithIds.put(R.id.address_label, 20);
        sViewsWithIds.put(R.id.hash_label, 21);
        sViewsWithIds.put(R.id.hash_value_layout, 22);
        sViewsWithIds.put(R.id.bottom_gap, 23);
        sViewsWithIds.put(R.id.title_view, 24);
        sViewsWithIds.put(R.id.income_date_label, 25);
        sViewsWithIds.put(R.id.income_income_label, 26);
        sViewsWithIds.put(R.id.income_label_bottom_view, 27);
        sViewsWithIds.put(R.id.list_rv, 28);
    }

    public IncomeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 29 slots: the root at 0, ten tagged views at 1 to 10 and eighteen id-mapped views at 11
        // to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private IncomeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the data object is not registered for change callbacks.
        super(bindingComponent, root, 0, (TextView) bindings[20], (TextView) bindings[7],
                (View) bindings[23], (TextView) bindings[2], (AppCompatTextView) bindings[9],
                (TextView) bindings[1], (TextView) bindings[17], (TextView) bindings[3],
                (TextView) bindings[4], (Guideline) bindings[18], (TextView) bindings[21],
                (TextView) bindings[8], (ConstraintLayout) bindings[22], (TextView) bindings[25],
                (TextView) bindings[26], (View) bindings[27], (RecyclerView) bindings[28],
                (TextView) bindings[19], (TextView) bindings[6], (TextView) bindings[5],
                (ConstraintLayout) bindings[11], (StatusLayout) bindings[14],
                (ImageView) bindings[13], (RelativeLayout) bindings[12], (ConstraintLayout) bindings[24],
                (View) bindings[15], (ConstraintLayout) bindings[16], (AppCompatTextView) bindings[10]);
        // These tag clears cover the ten tagged slots plus the root, the views that carry
        // expressions.
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.copyBtn.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.addressText.setTag(null);
        this.feeText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyText.setTag(null);
        this.countText.setTag(null);
        this.viewBtn.setTag(null);
        setRootTag(root);
        // Starts with bit 1, so the first pass applies the bold styling and writes every text
        // view, each with null until data is set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 is the only accepted variable; a value that is not a PayListData throws
        // ClassCastException at the cast.
        if (6 == variableId) {
            setPayListData((PayListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayListData(PayListData PayListData) {
        // The object is only stored, with no updateRegistration call, so replacing it needs no
        // listener cleanup.
        this.mPayListData = PayListData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because nothing is registered through updateRegistration.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null, so a bind with a null payListData writes null into every text
        // view.
        PayListData payListData = mPayListData;
        String coinUpperCase = null;
        String payIncome = null;
        String payTime = null;
        String utcTime = null;
        String paymentAddress = null;
        String fullPaymentAddress = null;
        String hash = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (payListData != null) {
                // A null unit yields a null coin text instead of throwing from toUpperCase.
                String unit = payListData.getPayIncomeUnit();
                // The default locale is used, e.g. "btc" becomes "BTC".
                coinUpperCase = unit != null ? unit.toUpperCase() : null;
                payIncome = payListData.getPayIncome();
                payTime = payListData.getPayTime();
                utcTime = payListData.getUtcTimeText();
                paymentAddress = payListData.getPaymentAddress();
                fullPaymentAddress = payListData.getFullPaymentAddress();
                hash = payListData.getHash();
            }
        }
        // Bit 1 alone decides the styling: a data change after the first bind leaves flags 0x1,
        // and 0x1 & 0x2 is 0, so setFadeBold is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setFadeBold(this.titleText, true);
            ViewBindingAdapters.setFadeBold(this.copyBtn, true);
            ViewBindingAdapters.setFadeBold(this.statusText, true);
            ViewBindingAdapters.setFadeBold(this.feeText, true);
            ViewBindingAdapters.setFadeBold(this.countText, true);
            ViewBindingAdapters.setFadeBold(this.viewBtn, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The upper-cased unit goes to both titleText and countText.
            TextViewBindingAdapter.setText(this.titleText, coinUpperCase);
            TextViewBindingAdapter.setText(this.amountText, payIncome);
            TextViewBindingAdapter.setText(this.countText, coinUpperCase);
            TextViewBindingAdapter.setText(this.timeText, payTime);
            TextViewBindingAdapter.setText(this.statusText, utcTime);
            TextViewBindingAdapter.setText(this.addressText, paymentAddress);
            // emptyText receives the full payment address, statusText the UTC time text and
            // feeText the hash, while addressText gets the plain payment address value.
            TextViewBindingAdapter.setText(this.emptyText, fullPaymentAddress);
            TextViewBindingAdapter.setText(this.feeText, hash);
        }
    }
}
