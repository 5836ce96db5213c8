/*
 * Binds a pool detail screen from two inputs, a PoolBaseInfo and a currency string, onto the many
 * views mapped into PoolHomeBinding. setPoolBaseInfo sets bit 0x1 and setCurrency sets bit 0x2;
 * each notifies its property id and schedules a rebind. executeBindings takes a snapshot of the
 * bits, derives display values and writes only the view groups whose masks match. Bit 0x4, set by
 * invalidateAll, runs one-time fade-bold styling. Because 0x4 also sits in both data masks, it
 * refreshes every bound view too.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.chip.ChipGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PoolDetailBinding extends PoolHomeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views at slots 13 to 41 are found by id and carry no expressions. Slots 1 to 12 hold the
        // twelve views whose tags the constructor clears.
        sViewsWithIds.put(R.id.top_layout, 13);
        sViewsWithIds.put(R.id.back_iv, 14);
        sViewsWithIds.put(R.id.title_layout, 15);
        sViewsWithIds.put(R.id.title_tv, 16);
        sViewsWithIds.put(R.id.center_line, 17);
        sViewsWithIds.put(R.id.refresh_layout, 18);
        sViewsWithIds.put(R.id.status_layout, 19);
        sViewsWithIds.put(R.id.scroll_layout, 20);
        sViewsWithIds.put(R.id.hashrate_layout, 21);
        sViewsWithIds.put(R.id.chart_type_rg, 22);
        sViewsWithIds.put(R.id.day_rb, 23);
        sViewsWithIds.put(R.id.hour_rb, 24);
        sViewsWithIds.put(R.id.chart_status_layout, 25);
        sViewsWithIds.put(R.id.hashrate_unit_des_flag, 26);
        sViewsWithIds.put(R.id.hashrate_unit_des, 27);
        sViewsWithIds.put(R.id.chart, 28);
        sViewsWithIds.put(R.id.pay_mode_layout, 29);
        sViewsWithIds.put(R.id.pay_mode_label, 30);
        sViewsWithIds.put(R.id.pay_limit_layout, 31);
        sViewsWithIds.put(R.id.pay_limit_label, 32);
        sViewsWithIds.put(R.id.pay_type_layout, 33);
        sViewsWithIds.put(R.id.pay_type_label, 34);
        sViewsWithIds.put(R.id.pay_time_layout, 35);
        sViewsWithIds.put(R.id.pay_time_label, 36);
        sViewsWithIds.put(R.id.tutorials_layout, 37);
        sViewsWithIds.put(R.id.tutorials_check_btn, 38);
        sViewsWithIds.put(R.id.address_layout, 39);
        sViewsWithIds.put(R.id.region_chip_group, 40);
        sViewsWithIds.put(R.id.address_rv, 41);
    }

    private final ConstraintLayout mRootView;

    // Pending rebind bits, see the flag mapping below.
    private long mDirtyFlags = -1L;

    public PoolDetailBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        // 42 slots: index 0 is the root, and 1 to 41 cover every view handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private PoolDetailBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slot indexes must line up with the parameter order of the PoolHomeBinding constructor. A
        // wrong index puts the wrong view in a field or fails a cast with ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[12],
                (ConstraintLayout) bindings[39],
                (RecyclerView) bindings[41],
                (ImageView) bindings[14],
                (View) bindings[17],
                (LineChart) bindings[28],
                (StatusLayout) bindings[25],
                (RadioGroup) bindings[22],
                (RadioButton) bindings[23],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[21],
                (TextView) bindings[27],
                (TextView) bindings[26],
                (RadioButton) bindings[24],
                (TextView) bindings[32],
                (ConstraintLayout) bindings[31],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[30],
                (ConstraintLayout) bindings[29],
                (TextView) bindings[6],
                (TextView) bindings[36],
                (ConstraintLayout) bindings[35],
                (TextView) bindings[10],
                (TextView) bindings[34],
                (ConstraintLayout) bindings[33],
                (TextView) bindings[9],
                (TextView) bindings[1],
                (SmartRefreshLayout) bindings[18],
                (ChipGroup) bindings[40],
                (NestedScrollView) bindings[20],
                (StatusLayout) bindings[19],
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[5],
                (ConstraintLayout) bindings[15],
                (TextView) bindings[16],
                (ConstraintLayout) bindings[13],
                (TextView) bindings[38],
                (TextView) bindings[11],
                (ConstraintLayout) bindings[37]
        );
        // initialize mutable views
        this.titleText.setTag(null);
        this.hashRateText.setTag(null);
        // The root is kept privately; it is not among the superclass fields.
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.balanceText.setTag(null);
        this.profitText.setTag(null);
        this.payoutText.setTag(null);
        this.feeText.setTag(null);
        this.updateText.setTag(null);
        this.timeText.setTag(null);
        this.arrowIcon.setTag(null);
        this.summaryLayout.setTag(null);
        this.summaryText.setTag(null);
        this.chartText.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into 0x4 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches the styling mask 0x4 and both data masks, 0x5 and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 takes a PoolBaseInfo and id 5 the currency String. A value of the wrong type fails
        // its cast, and any other id returns false.
        if (6 == variableId) {
            setPoolBaseInfo((com.calnetro.app.feature.home.bean.PoolBaseInfo) variable);
        }
        else if (5 == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoolBaseInfo(com.calnetro.app.feature.home.bean.PoolBaseInfo PoolBaseInfo) {
        this.mPoolBaseInfo = PoolBaseInfo;
        synchronized(this) {
            // 0x1 reaches only the 0x5 group: the four pay texts, the icon, the summary visibility
            // and the summary text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setCurrency(java.lang.String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            // 0x2 reaches only the 0x6 group, which is profitText and timeText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock. A setter racing this pass re-marks its bit
        // and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null or false, so a null input clears the matching views.
        java.lang.String miningGift = null;
        java.lang.String payLimit = null;
        java.lang.String payTime = null;
        com.calnetro.app.feature.home.bean.PoolBaseInfo poolBaseInfo = this.mPoolBaseInfo;
        java.lang.String currencyJavaLangString = null;
        java.lang.String miningGiftIcon = null;
        java.lang.String currency = this.mCurrency;
        java.lang.String payType = null;
        boolean mSummaryLayoutVisibleJavaLangObjectNullBooleanTrue = false;
        java.lang.String payMode = null;

        // Example: setPoolBaseInfo alone leaves dirtyFlags at 0x1. 0x1 & 0x5 is 1, so this block
        // runs, while 0x1 & 0x6 and 0x1 & 0x4 are both 0.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null poolBaseInfo, all six strings stay null and the summary is hidden.
                // With a gift text such as "bonus", length 5 > 0 shows the summary, while "" or
                // null gives 0 and hides it.
                if (poolBaseInfo != null) {
                    // read poolBaseInfo.payTime
                    payTime = poolBaseInfo.getPayTime();
                    // read poolBaseInfo.payMode
                    payMode = poolBaseInfo.getPayMode();
                    // read poolBaseInfo.payType
                    payType = poolBaseInfo.getPayType();
                    // read poolBaseInfo.payLimit
                    payLimit = poolBaseInfo.getPayLimit();
                    // read poolBaseInfo.miningGiftIcon
                    miningGiftIcon = poolBaseInfo.getMiningGiftIcon();
                    // read poolBaseInfo.miningGift
                    miningGift = poolBaseInfo.getMiningGift();
                }

                // read poolBaseInfo.miningGift.length()
                mSummaryLayoutVisibleJavaLangObjectNullBooleanTrue = (miningGift != null ? miningGift.length() : 0) > 0;
        }
        // The currency is uppercased for display, so "btc" becomes "BTC"; a null currency stays
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

            if (currency != null) {
                // read currency.toUpperCase()
                currencyJavaLangString = currency.toUpperCase();
            }
        }
        // Only full invalidations carry 0x4, so the fade-bold styling on titleText, hashRateText
        // and chartText is not repeated on data updates.
        if ((dirtyFlags & 0x4L) != 0) {

            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.titleText, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.hashRateText, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.chartText, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Views are filled by the code, not by their names: payLimit goes to balanceText,
            // payMode to payoutText, payTime to feeText and payType to updateText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, payLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payoutText, payMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, payTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateText, payType);
            // The mining gift icon URL is loaded into arrowIcon, and the two remaining arguments
            // are passed as null.
            io.galvafen.library.ui.bindingadapter.imageView.BindingImageAdapter.onBindImageUrl(this.arrowIcon, miningGiftIcon, null, null);
            // Uses the flag derived above, so the summary block is visible only when the gift text
            // is not empty.
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.summaryLayout, mSummaryLayoutVisibleJavaLangObjectNullBooleanTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, miningGift);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same uppercased currency fills both profitText and timeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profitText, currencyJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, currencyJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): poolBaseInfo
        flag 1 (0x2L): currency
        flag 2 (0x4L): null
    flag mapping end*/
}
