/*
 * Fills an income screen's labels, amounts, icon visibility and coin-type tab width from an
 * IncomeInfoData, set through setIncomeInfo or through setVariable with id 6. The setter sets bit
 * 0x1 and invalidateAll sets bit 0x2, and both request a rebind. executeBindings takes a snapshot
 * of the bits and walks incomeInfo, its IncomeData and the four IncomeItemData entries for
 * yesterday, paid, today and unpaid. It then writes the values to the views and calls setFadeBold
 * on the amount views and the two radio buttons only on a full invalidation.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.app.android.R;
import com.calnetro.app.feature.dashboard.bean.IncomeData;
import com.calnetro.app.feature.dashboard.bean.IncomeItemData;
import com.calnetro.app.feature.income.bean.IncomeInfoData;
import com.calnetro.common.ViewBindingAdapters;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;

public class IncomeFragmentBinding extends IncomeBinding2  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 15 to 31 are for views found by id only. Indexes 0 to 14 belong to views found
        // by their binding tags, giving 32 slots in total.
        sViewsWithIds.put(R.id.refresh_layout, 15);
        sViewsWithIds.put(R.id.parent_view, 16);
        sViewsWithIds.put(R.id.appbar_layout, 17);
        sViewsWithIds.put(R.id.yes_income_flag, 18);
        sViewsWithIds.put(R.id.guideline1, 19);
        sViewsWithIds.put(R.id.right_flag, 20);
        sViewsWithIds.put(R.id.today_unpaid_divider, 21);
        sViewsWithIds.put(R.id.data_des_tv, 22);
        sViewsWithIds.put(R.id.title_view, 23);
        sViewsWithIds.put(R.id.gap, 24);
        sViewsWithIds.put(R.id.list_rg, 25);
        sViewsWithIds.put(R.id.list_rg_bottom_line, 26);
        sViewsWithIds.put(R.id.list_cointype_bottom_line, 27);
        sViewsWithIds.put(R.id.income_date_label, 28);
        sViewsWithIds.put(R.id.income_income_label, 29);
        sViewsWithIds.put(R.id.income_label_bottom_view, 30);
        sViewsWithIds.put(R.id.list_rv, 31);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public IncomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a 32-element array of the matched
        // views, which the private constructor casts into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private IncomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not index order, so each
        // argument's position must match the parameter it fills.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (com.flyco.tablayout.CommonTabLayout) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.RadioButton) bindings[12]
            , (android.view.View) bindings[27]
            , (android.widget.RadioGroup) bindings[25]
            , (android.view.View) bindings[26]
            , (androidx.viewpager2.widget.ViewPager2) bindings[31]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , (android.widget.RadioButton) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (android.view.View) bindings[20]
            , (com.calnetro.app.base.widget.StatusLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag on each view that was found by tag, including the root
        // statusLayout at index 0.
        this.coinTypeTabLayout.setTag(null);
        this.incomeListRb.setTag(null);
        this.paidIncomeIcon.setTag(null);
        this.paidIncomeValue.setTag(null);
        this.payListRb.setTag(null);
        this.statusLayout.setTag(null);
        this.todayIncomeLabel.setTag(null);
        this.todayIncomeIcon.setTag(null);
        this.todayIncomeValue.setTag(null);
        this.unpaidIncomeIcon.setTag(null);
        this.unpaidIncomeLabel.setTag(null);
        this.unpaidIncomeValue.setTag(null);
        this.yesIncomeIcon.setTag(null);
        this.yesterdayIncomeLabel.setTag(null);
        this.yesIncomeValue.setTag(null);
        setRootTag(root);
        // Called last so the rebind it schedules finds every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and overwrites the initial -1, which would otherwise
                // have every bit set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit remains set, that is, from construction or a setter call
            // until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setIncomeInfo((com.calnetro.app.feature.income.bean.IncomeInfoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIncomeInfo(@Nullable com.calnetro.app.feature.income.bean.IncomeInfoData IncomeInfo) {
        // The value goes into the inherited mIncomeInfo field before the dirty bit is set, so the
        // next pass reads the new object.
        this.mIncomeInfo = IncomeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 6, the same id that setVariable dispatches on, before
        // scheduling the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle and the
        // method reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int incomeInfoTabWidth = 0;
        java.lang.String incomeInfoYesterdayIncomeLabel = null;
        java.lang.String incomeInfoUnpaidIncomeLabel = null;
        java.lang.String incomeInfoTodayIncomeLabel = null;
        java.lang.String incomeDataYesterdayIncomeValue = null;
        boolean incomeDataYesterdayIncomeShowIcon = false;
        java.lang.String incomeDataPaidIncomeValue = null;
        boolean incomeDataPaidIncomeShowIcon = false;
        java.lang.String incomeDataTodayIncomeValue = null;
        boolean incomeDataTodayIncomeShowIcon = false;
        java.lang.String incomeDataUnpaidIncomeValue = null;
        boolean incomeDataUnpaidIncomeShowIcon = false;

        // Taking and clearing the flags under the lock means setters on other threads add bits
        // that trigger a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IncomeInfoData incomeInfo = mIncomeInfo;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Each level is read only when the level above is non-null, and any null leaves its
            // outputs at the defaults declared above: null text, false for the icons and width 0.
            // For example, an incomeInfo whose getIncome() returns null still supplies the three
            // labels and the width, but all four amounts become null and all four icon flags
            // false.
            IncomeData incomeInfoIncomeData = null;
            IncomeItemData incomeDataYesterdayIncome = null;
            IncomeItemData incomeDataPaidIncome = null;
            IncomeItemData incomeDataTodayIncome = null;
            IncomeItemData incomeDataUnpaidIncome = null;

            if (incomeInfo != null) {
                incomeInfoUnpaidIncomeLabel = incomeInfo.getUnpaidLabel();
                incomeInfoYesterdayIncomeLabel = incomeInfo.getYesterdayLabel();
                // The tab layout's width is taken from getCoinTypeListHeight.
                incomeInfoTabWidth = incomeInfo.getCoinTypeListHeight();
                incomeInfoTodayIncomeLabel = incomeInfo.getTodayPaidLabel();
                incomeInfoIncomeData = incomeInfo.getIncome();
            }

            if (incomeInfoIncomeData != null) {
                incomeDataYesterdayIncome = incomeInfoIncomeData.getIncomeYesterday();
                incomeDataPaidIncome = incomeInfoIncomeData.getIncomePaid();
                incomeDataTodayIncome = incomeInfoIncomeData.getIncomeToday();
                incomeDataUnpaidIncome = incomeInfoIncomeData.getIncomeUnpaid();
            }

            if (incomeDataYesterdayIncome != null) {
                incomeDataYesterdayIncomeValue = incomeDataYesterdayIncome.getValue();
                // Each icon flag follows hasAddress on the matching item, so an item without an
                // address, or a missing item, passes false to onBindVisible.
                incomeDataYesterdayIncomeShowIcon = incomeDataYesterdayIncome.hasAddress();
            }
            if (incomeDataPaidIncome != null) {
                incomeDataPaidIncomeValue = incomeDataPaidIncome.getValue();
                incomeDataPaidIncomeShowIcon = incomeDataPaidIncome.hasAddress();
            }
            if (incomeDataTodayIncome != null) {
                incomeDataTodayIncomeValue = incomeDataTodayIncome.getValue();
                incomeDataTodayIncomeShowIcon = incomeDataTodayIncome.hasAddress();
            }
            if (incomeDataUnpaidIncome != null) {
                incomeDataUnpaidIncomeValue = incomeDataUnpaidIncome.getValue();
                incomeDataUnpaidIncomeShowIcon = incomeDataUnpaidIncome.hasAddress();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for a new incomeInfo or a full invalidation and writes every view, so when the
            // new object lacks a value, the earlier amount is replaced with null.
            BindingViewAdapter.onBindViewWidth(this.coinTypeTabLayout, incomeInfoTabWidth);
            BindingViewAdapter.onBindVisible(this.paidIncomeIcon, incomeDataPaidIncomeShowIcon);
            TextViewBindingAdapter.setText(this.paidIncomeValue, incomeDataPaidIncomeValue);
            TextViewBindingAdapter.setText(this.todayIncomeLabel, incomeInfoTodayIncomeLabel);
            BindingViewAdapter.onBindVisible(this.todayIncomeIcon, incomeDataTodayIncomeShowIcon);
            TextViewBindingAdapter.setText(this.todayIncomeValue, incomeDataTodayIncomeValue);
            BindingViewAdapter.onBindVisible(this.unpaidIncomeIcon, incomeDataUnpaidIncomeShowIcon);
            TextViewBindingAdapter.setText(this.unpaidIncomeLabel, incomeInfoUnpaidIncomeLabel);
            TextViewBindingAdapter.setText(this.unpaidIncomeValue, incomeDataUnpaidIncomeValue);
            BindingViewAdapter.onBindVisible(this.yesIncomeIcon, incomeDataYesterdayIncomeShowIcon);
            TextViewBindingAdapter.setText(this.yesterdayIncomeLabel, incomeInfoYesterdayIncomeLabel);
            TextViewBindingAdapter.setText(this.yesIncomeValue, incomeDataYesterdayIncomeValue);
        }
        // Only a full invalidation reaches this block, so a plain setIncomeInfo call with flags
        // 0x1 does not repeat these calls.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setFadeBold(this.incomeListRb, true);
            ViewBindingAdapters.setFadeBold(this.paidIncomeValue, true);
            ViewBindingAdapters.setFadeBold(this.payListRb, true);
            ViewBindingAdapters.setFadeBold(this.todayIncomeValue, true);
            ViewBindingAdapters.setFadeBold(this.unpaidIncomeValue, true);
            ViewBindingAdapters.setFadeBold(this.yesIncomeValue, true);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): incomeInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
