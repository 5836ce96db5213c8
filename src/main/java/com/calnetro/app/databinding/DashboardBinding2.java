/*
 * Binds a DashboardData object onto the dashboard layout. setData stores the object and raises a
 * dirty bit, requestRebind schedules executeBindings, and that pass turns the object's fields into
 * text and visibility for the tagged views and passes the coin to the included header binding.
 * mapBindings fills a 58-slot array with every view: the header binding sits in slot 29 and the
 * views found by id sit in slots 30 to 57. The dirtyFlags bits are the state shared by the
 * setters, the header's change callback and the binding pass, and every access to them is
 * synchronized on this binding. Without data, the hashrate, worker and income texts fall back to
 * default resource strings.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.app.feature.dashboard.bean.DashboardData;
import com.calnetro.app.feature.dashboard.bean.IncomeData;
import com.calnetro.app.feature.dashboard.bean.IncomeItemData;
import com.calnetro.app.feature.dashboard.bean.RealHashrateData;
import com.calnetro.app.feature.dashboard.bean.WorkerStatusData;
import com.calnetro.app.feature.home.bean.HomeCoin;
import com.calnetro.common.ViewBindingAdapters;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;

public class DashboardBinding2 extends DashboardBinding {

    /**
     * The view in slot 1 includes the fragment_all_net_status layout, and that layout's binding is
     * stored in slot 29. 58 is the total slot count, the same count that mapBindings is given.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views with no binding tag are found by resource id and placed in slots 30 to 57. The private
     * constructor reads them back by these slot numbers, so a slot changed here must also change
     * there.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES =
                new ViewDataBinding.IncludedLayouts(58);
        INCLUDES.setIncludes(1
                , new String[]{"fragment_all_net_status"}
                , new int[]{29}, new int[]{R.layout.fragment_all_net_status});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.status_layout, 30);
        VIEW_IDS.put(R.id.refresh_layout, 31);
        VIEW_IDS.put(R.id.scroll_layout, 32);
        VIEW_IDS.put(R.id.info_layout, 33);
        VIEW_IDS.put(R.id.left_flag, 34);
        VIEW_IDS.put(R.id.real_24h_divider, 35);
        VIEW_IDS.put(R.id.guideline1, 36);
        VIEW_IDS.put(R.id.right_flag, 37);
        VIEW_IDS.put(R.id.wroker_status_label, 38);
        VIEW_IDS.put(R.id.active_inactive_divider, 39);
        VIEW_IDS.put(R.id.inactive_dead_divider, 40);
        VIEW_IDS.put(R.id.yesterday_today_divider, 41);
        VIEW_IDS.put(R.id.data_des_tv, 42);
        VIEW_IDS.put(R.id.chart_type_rg, 43);
        VIEW_IDS.put(R.id.day_rb, 44);
        VIEW_IDS.put(R.id.hour_rb, 45);
        VIEW_IDS.put(R.id.chart_status_layout, 46);
        VIEW_IDS.put(R.id.hashrate_unit_des_flag, 47);
        VIEW_IDS.put(R.id.hashrate_unit_des, 48);
        VIEW_IDS.put(R.id.reject_unit_flag, 49);
        VIEW_IDS.put(R.id.reject_unit, 50);
        VIEW_IDS.put(R.id.chart, 51);
        VIEW_IDS.put(R.id.pool_icon, 52);
        VIEW_IDS.put(R.id.pool_desc, 53);
        VIEW_IDS.put(R.id.right_arraw, 54);
        VIEW_IDS.put(R.id.tutorials_check_btn, 55);
        VIEW_IDS.put(R.id.address_rv, 56);
        VIEW_IDS.put(R.id.suggest_account_tips, 57);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 1, the container that hosts the included header layout.
     */
    @NonNull
    private final LinearLayout statusContainer;
    /**
     * Slot 27. It is shown when the summary is hidden, which is the inverse of bottomDivider.
     */
    @NonNull
    private final View topDivider;
    @NonNull
    private final View bottomDivider;

    /**
     * Bit 0x1 means the header binding changed, 0x2 means setData ran and 0x4 means invalidateAll
     * ran. Higher bits are raised only inside executeBindings, where they select which values get
     * read. The -1 start value is replaced when invalidateAll runs at the end of construction.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree once, collects every slot into one array and hands it to
     * the private constructor.
     */
    public DashboardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 58, INCLUDES, VIEW_IDS));
    }

    private DashboardBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 tells the base class that there is one observed local field, the header binding,
        // which onFieldChange handles as field 0. Each cast must match the view type found at its
        // slot.
        super(bindingComponent, root, 1
                , (TextView) bindings[39]
                , (TextView) bindings[25]
                , (ConstraintLayout) bindings[24]
                , (View) bindings[23]
                , (RecyclerView) bindings[56]
                , (HomeCoinBinding) bindings[29]
                , (View) bindings[16]
                , (LineChart) bindings[51]
                , (ConstraintLayout) bindings[14]
                , (View) bindings[13]
                , (StatusLayout) bindings[46]
                , (RadioGroup) bindings[43]
                , (TextView) bindings[42]
                , (RadioButton) bindings[44]
                , (Guideline) bindings[36]
                , (TextView) bindings[4]
                , (TextView) bindings[15]
                , (TextView) bindings[48]
                , (TextView) bindings[47]
                , (RadioButton) bindings[45]
                , (TextView) bindings[40]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (ImageView) bindings[10]
                , (TextView) bindings[11]
                , (ImageView) bindings[12]
                , (ConstraintLayout) bindings[33]
                , (View) bindings[34]
                , (TextView) bindings[53]
                , (ImageView) bindings[52]
                , (ConstraintLayout) bindings[18]
                , (View) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[35]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (SmartRefreshLayout) bindings[31]
                , (TextView) bindings[50]
                , (TextView) bindings[49]
                , (ImageView) bindings[54]
                , (View) bindings[37]
                , (NestedScrollView) bindings[32]
                , (StatusLayout) bindings[30]
                , (TextView) bindings[26]
                , (TextView) bindings[57]
                , (TextView) bindings[55]
                , (TextView) bindings[22]
                , (ConstraintLayout) bindings[21]
                , (View) bindings[20]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (AppCompatTextView) bindings[38]
                , (TextView) bindings[41]
        );
        // The binding tags were only needed by mapBindings to locate slots, so they are cleared
        // once each view is held in a field.
        this.addressLabel.setTag(null);
        this.chartContainer.setTag(null);
        this.divider.setTag(null);
        // Registers the header as observed field 0, so that its changes reach onFieldChange.
        setContainedBinding(this.allNetStatusLayout);
        this.footerDivider.setTag(null);
        this.summaryLayout.setTag(null);
        this.summaryDivider.setTag(null);
        this.realHashrateTv.setTag(null);
        this.workerText.setTag(null);
        this.weekText.setTag(null);
        this.incomeYesterday.setTag(null);
        this.incomeYesterdayIcon.setTag(null);
        this.incomeToday.setTag(null);
        this.incomeTodayIcon.setTag(null);
        // These four views exist only in this class, so they are taken from the array here rather
        // than in the base constructor.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusContainer = (LinearLayout) bindings[1];
        this.statusContainer.setTag(null);
        this.topDivider = (View) bindings[27];
        this.topDivider.setTag(null);
        this.bottomDivider = (View) bindings[28];
        this.bottomDivider.setTag(null);
        this.poolLayout.setTag(null);
        this.detailDivider.setTag(null);
        this.poolTitle.setTag(null);
        this.hashrateLabel.setTag(null);
        this.hashrate24hTv.setTag(null);
        this.dateText.setTag(null);
        this.tutorialsLabel.setTag(null);
        this.tutorialsLayout.setTag(null);
        this.footerView.setTag(null);
        this.workerActiveTv.setTag(null);
        this.workerInactiveTv.setTag(null);
        this.workerDeadTv.setTag(null);
        // The root is tagged with this binding. invalidateAll then sets bit 0x4 and schedules the
        // first pass, which fills every view with default values even if setData is never called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A change reported by the header only marks bit 0x1. That triggers no view updates here, only
     * executeBindingsOn(allNetStatusLayout) at the end of the pass.
     */
    private boolean onIncludedChange(HomeCoinBinding sourceView, int localFieldId) {
        // Only field id 0 from the header counts here. Any other id returns false, which reports
        // the change as not handled.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // raises its bit again for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // mData is read once into a local variable, so the whole pass works on one object even if
        // setData replaces it meanwhile.
        DashboardData data = mData;
        boolean hasData = false;
        // Mask 0x6 means a new data object or a full invalidation. Only then are the data-derived
        // values recomputed.
        long dataDirtyFlags = dirtyFlags & 0x6L;
        boolean showChart;
        IncomeItemData totalItem;
        IncomeItemData monthItem;
        HomeCoin coin;
        boolean showDetail;
        String detailTitleValue;
        String dateValue;
        boolean showTotalIcon;
        boolean showMonthIcon;
        boolean showNetStatus;
        boolean showSummary;
        boolean hideSummary;
        if (dataDirtyFlags != 0L) {
            boolean dataNotNull = data != null;
            if (dataDirtyFlags != 0L) {
                // mark which side of each "data != null" choice has to be read below
                if (dataNotNull) {
                    // When data exists, these bits open the reads further down: for example, 0x10
                    // opens the 15-minute share rate, 0x100000 the one-day rate and 0x40000
                    // today's income value.
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L
                            | 0x40000L | 0x100000L;
                } else {
                    // With no data, this other set of bits is raised instead. None of the reads
                    // below tests these bits, so each read yields null and the defaults take over.
                    dirtyFlags = dirtyFlags | 8L | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L
                            | 0x20000L | 0x80000L;
                }
            }
            Boolean summaryFlag;
            IncomeData income;
            // Boolean.TRUE.equals treats a null income flag as false, and TextUtils.isEmpty treats
            // a null pool link as empty, so either case hides its section.
            if (data != null) {
                // read data.m
                showChart = Boolean.TRUE.equals(data.getHasIncome());
                // read data.a
                coin = data.getCoinGlobalNetStatus();
                // read data.p
                showDetail = !android.text.TextUtils.isEmpty(data.getPoolToolLink());
                // read data.c
                detailTitleValue = data.getPoolTitle();
                // read data.o
                showNetStatus = data.shouldShowCoinGlobalNetStatus();
                // read data.e
                dateValue = data.getMiningAddressExample();
                // read data.f
                summaryFlag = !data.shouldShowMiningTutorialLink();
                // read data.g
                income = data.getIncome();
            } else {
                // No data means the chart, header, pool section and summary stay hidden and
                // summaryFlag stays null.
                showChart = false;
                coin = null;
                showDetail = false;
                detailTitleValue = null;
                showNetStatus = false;
                dateValue = null;
                summaryFlag = null;
                income = null;
            }
            // safeUnbox turns a null flag into false. So with no data the summary is hidden and,
            // through hideSummary, the tutorial block is shown instead.
            showSummary = ViewDataBinding.safeUnbox(summaryFlag);
            // totalItem takes today's income and monthItem takes yesterday's. They feed the
            // incomeToday and incomeYesterday views respectively.
            if (income != null) {
                totalItem = income.getIncomeToday();
                monthItem = income.getIncomeYesterday();
            } else {
                monthItem = null;
                totalItem = null;
            }
            boolean noSummary = !showSummary;
            // An item's icon is shown only when the item exists and its hasAddress returns true; a
            // missing item hides the icon.
            showTotalIcon = totalItem != null ? totalItem.hasAddress() : false;
            showMonthIcon = monthItem != null ? monthItem.hasAddress() : false;
            hideSummary = ViewDataBinding.safeUnbox(Boolean.valueOf(noSummary));
            // hasData is assigned only here. When neither 0x2 nor 0x4 is set it stays false, but
            // the views are then left untouched because every write below needs those same bits.
            hasData = dataNotNull;
        } else {
            // This branch is a header-only pass (bit 0x1). The values set here are never written
            // to any view.
            showDetail = false;
            showMonthIcon = false;
            showChart = false;
            monthItem = null;
            totalItem = null;
            showSummary = false;
            hideSummary = false;
            showTotalIcon = false;
            showNetStatus = false;
            coin = null;
            detailTitleValue = null;
            dateValue = null;
        }
        // Today's value is read only when data was present (bit 0x40000) and the item exists.
        String totalItemValue = (dirtyFlags & 0x40000L) != 0L && totalItem != null ? totalItem.getValue() : null;
        String realValue;
        String dayValue;
        String hashrateLabel;
        // Mask 0x101010 combines the three bits that use the real-hashrate object, so that object
        // is fetched at most once and only when one of its texts is needed.
        if ((dirtyFlags & 0x101010L) != 0L) {
            RealHashrateData realHashrate;
            if (data != null) {
                realHashrate = data.getRealHashrate();
            } else {
                realHashrate = null;
            }
            realValue = (dirtyFlags & 0x10L) != 0L && realHashrate != null ? realHashrate.getShares15mWithUnit() : null;
            dayValue = (dirtyFlags & 0x100000L) != 0L && realHashrate != null ? realHashrate.getShares1dWithUnit() : null;
            hashrateLabel = (dirtyFlags & 0x1000L) != 0L && realHashrate != null ? realHashrate.getLabel() : null;
        } else {
            hashrateLabel = null;
            dayValue = null;
            realValue = null;
        }
        String deadCount;
        String inactiveCount;
        String activeCount;
        // Mask 0x14100 likewise combines the dead, inactive and active bits for the worker-status
        // object.
        if ((dirtyFlags & 0x14100L) != 0L) {
            WorkerStatusData workerStatus;
            if (data != null) {
                workerStatus = data.getWorkerStatus();
            } else {
                workerStatus = null;
            }
            deadCount = (dirtyFlags & 0x4000L) != 0L && workerStatus != null ? workerStatus.getWorkerDead() : null;
            inactiveCount = (dirtyFlags & 0x10000L) != 0L && workerStatus != null ? workerStatus.getWorkerInactive() : null;
            activeCount = (dirtyFlags & 0x100L) != 0L && workerStatus != null ? workerStatus.getWorkerActive() : null;
        } else {
            inactiveCount = null;
            activeCount = null;
            deadCount = null;
        }
        // This may be null even when data exists, because it passes through from getIncomeLabel
        // unchanged.
        String incomeLabel = (dirtyFlags & 0x40L) != 0L && data != null ? data.getIncomeLabel() : null;
        String monthItemValue = (dirtyFlags & 0x400L) != 0L && monthItem != null ? monthItem.getValue() : null;
        long bindDirtyFlags = 0x6L & dirtyFlags;
        String realDisplay;
        String monthDisplay;
        String activeDisplay;
        String inactiveDisplay;
        String dayDisplay;
        String deadDisplay;
        String totalDisplay;
        // Example: setData(null) raises 0x2 and hasData ends false. realHashrateTv, hashrate24hTv,
        // the three worker counts and both income values then get str_default_value, while the two
        // labels get their own default strings.
        if (bindDirtyFlags != 0L) {
            // without data every value falls back to its default text
            realDisplay = hasData ? realValue
                    : this.realHashrateTv.getResources().getString(R.string.str_default_value);
            if (!hasData) {
                incomeLabel = this.weekText.getResources()
                        .getString(R.string.str_default_dashboard_income_label);
            }
            activeDisplay = hasData ? activeCount
                    : this.workerActiveTv.getResources().getString(R.string.str_default_value);
            monthDisplay = hasData ? monthItemValue
                    : this.incomeYesterday.getResources().getString(R.string.str_default_value);
            if (!hasData) {
                hashrateLabel = this.hashrateLabel.getResources()
                        .getString(R.string.str_default_dashboard_real_hashrate_label);
            }
            deadDisplay = !hasData ? this.workerDeadTv.getResources().getString(R.string.str_default_value)
                    : deadCount;
            inactiveDisplay = !hasData ? this.workerInactiveTv.getResources().getString(R.string.str_default_value)
                    : inactiveCount;
            totalDisplay = !hasData ? this.incomeToday.getResources().getString(R.string.str_default_value)
                    : totalItemValue;
            dayDisplay = !hasData ? this.hashrate24hTv.getResources().getString(R.string.str_default_value)
                    : dayValue;
        } else {
            // These nulls are never written, because the view block below is skipped under the
            // same condition.
            incomeLabel = null;
            totalDisplay = null;
            dayDisplay = null;
            monthDisplay = null;
            hashrateLabel = null;
            activeDisplay = null;
            inactiveDisplay = null;
            realDisplay = null;
            deadDisplay = null;
        }

        // Bit 0x4 is set only by invalidateAll, so the bold style is applied on a full rebind and
        // not on each setData.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setBold(this.addressLabel, true);
            ViewBindingAdapters.setBold(this.realHashrateTv, true);
            ViewBindingAdapters.setBold(this.workerText, true);
            ViewBindingAdapters.setBold(this.incomeYesterday, true);
            ViewBindingAdapters.setBold(this.incomeToday, true);
            ViewBindingAdapters.setBold(this.poolTitle, true);
            ViewBindingAdapters.setBold(this.hashrate24hTv, true);
            ViewBindingAdapters.setBold(this.tutorialsLabel, true);
            ViewBindingAdapters.setBold(this.workerActiveTv, true);
            ViewBindingAdapters.setBold(this.workerInactiveTv, true);
            ViewBindingAdapters.setBold(this.workerDeadTv, true);
        }
        if (bindDirtyFlags != 0) {
            BindingViewAdapter.onBindVisible(this.chartContainer, showChart);
            BindingViewAdapter.onBindVisible(this.divider, showChart);
            // The header root follows shouldShowCoinGlobalNetStatus, and the header receives the
            // coin before its own pass runs at the end of this method.
            BindingViewAdapter.onBindVisible(this.allNetStatusLayout.getRoot(), showNetStatus);
            this.allNetStatusLayout.setCoin(coin);
            BindingViewAdapter.onBindVisible(this.footerDivider, showNetStatus);
            BindingViewAdapter.onBindVisible(this.summaryLayout, showSummary);
            BindingViewAdapter.onBindVisible(this.summaryDivider, showSummary);
            TextViewBindingAdapter.setText(this.realHashrateTv, realDisplay);
            TextViewBindingAdapter.setText(this.weekText, incomeLabel);
            TextViewBindingAdapter.setText(this.incomeYesterday, monthDisplay);
            BindingViewAdapter.onBindVisible(this.incomeYesterdayIcon, showMonthIcon);
            TextViewBindingAdapter.setText(this.incomeToday, totalDisplay);
            BindingViewAdapter.onBindVisible(this.incomeTodayIcon, showTotalIcon);
            // topDivider, tutorialsLayout and footerView use the inverse of showSummary, so
            // exactly one of the summary group and the tutorial group is visible after a data
            // pass.
            BindingViewAdapter.onBindVisible(this.topDivider, hideSummary);
            BindingViewAdapter.onBindVisible(this.bottomDivider, showSummary);
            BindingViewAdapter.onBindVisible(this.poolLayout, showDetail);
            BindingViewAdapter.onBindVisible(this.detailDivider, showDetail);
            TextViewBindingAdapter.setText(this.poolTitle, detailTitleValue);
            TextViewBindingAdapter.setText(this.hashrateLabel, hashrateLabel);
            TextViewBindingAdapter.setText(this.hashrate24hTv, dayDisplay);
            TextViewBindingAdapter.setText(this.dateText, dateValue);
            BindingViewAdapter.onBindVisible(this.tutorialsLayout, hideSummary);
            BindingViewAdapter.onBindVisible(this.footerView, hideSummary);
            TextViewBindingAdapter.setText(this.workerActiveTv, activeDisplay);
            TextViewBindingAdapter.setText(this.workerInactiveTv, inactiveDisplay);
            TextViewBindingAdapter.setText(this.workerDeadTv, deadDisplay);
        }

        // Runs the header's pending pass on every call, even a header-only one, so the coin set
        // above is applied now rather than waiting for the header's own scheduled pass.
        executeBindingsOn(allNetStatusLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work either here or in the header counts, so a caller that waits on this binding
        // also waits for the header.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (allNetStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.calnetro.app.feature.dashboard.bean.DashboardData Data) {
        // The object is stored without comparing it to the old one, so setting the same object
        // again still triggers a full data pass.
        mData = Data;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 6 is the variable id for data, the same id that setVariable routes. requestRebind then
        // schedules the pass instead of running it inline.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x4 alone already makes the pass recompute every
            // data-derived value and reapply bold, and the header pass runs regardless of bits.
            dirtyFlags = 0x4L;
        }
        // The header is invalidated too, so both bindings are fully rebound.
        allNetStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the header binding that setContainedBinding registered.
            case 0:
                return onIncludedChange((HomeCoinBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same owner, so both bindings share one lifecycle owner.
        allNetStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 routes to setData and returns true. Any other id returns false without touching
        // state. A variable of the wrong type fails the cast with ClassCastException.
        if (6 == variableId) {
            setData((com.calnetro.app.feature.dashboard.bean.DashboardData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
