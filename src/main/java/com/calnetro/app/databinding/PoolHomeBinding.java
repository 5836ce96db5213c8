package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.home.bean.PoolBaseInfo;

/**
 * Base binding for the pool home screen, with two bindable values: poolBaseInfo and currency. The
 * concrete subclass decides which views each value drives.
 */
public abstract class PoolHomeBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setPoolBaseInfo. It may be null.
     */
    @Bindable
    protected PoolBaseInfo mPoolBaseInfo;
    /**
     * Holds the last value passed to setCurrency. It may be null.
     */
    @Bindable
    protected String mCurrency;

    /**
     * Views arrive in a fixed positional order that the subclass must match when casting its
     * bindings array. Many neighbouring parameters share the type TextView or ConstraintLayout, so
     * a misordered cast compiles and binds the wrong view.
     */
    protected PoolHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addressActionPool
        , androidx.constraintlayout.widget.ConstraintLayout adrsAreaIncomeContainer
        , androidx.recyclerview.widget.RecyclerView adrsAreaIncomeList
        , android.widget.ImageView carouselCurrencyLogo
        , android.view.View homeCanvas
        , com.github.mikephil.charting.charts.LineChart homeValueLineChart
        , com.calnetro.app.base.widget.StatusLayout layoutEmpty
        , android.widget.RadioGroup rgValueTimeRange
        , android.widget.RadioButton rgValueTimeRangeDay
        , android.widget.TextView tagRateText
        , androidx.constraintlayout.widget.ConstraintLayout tagRateTextContainer
        , android.widget.TextView tagWorkerText
        , android.widget.TextView textPoolCurrency
        , android.widget.RadioButton valueTimeRangeHour
        , android.widget.TextView valueView1
        , androidx.constraintlayout.widget.ConstraintLayout valueView1Container
        , android.widget.TextView valueView2
        , android.widget.TextView valueView3
        , android.widget.TextView valueView4
        , androidx.constraintlayout.widget.ConstraintLayout valueView4Container
        , android.widget.TextView valueView5
        , android.widget.TextView valueView6
        , androidx.constraintlayout.widget.ConstraintLayout valueView6Container
        , android.widget.TextView valueView7
        , android.widget.TextView valueView8
        , androidx.constraintlayout.widget.ConstraintLayout valueView8Container
        , android.widget.TextView valueView9
        , android.widget.TextView valueView10
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.google.android.material.chip.ChipGroup tagGroup
        , androidx.core.widget.NestedScrollView nestedScrollView
        , com.calnetro.app.base.widget.StatusLayout coinHomeErrorPanel
        , android.widget.ImageView imageView24
        , androidx.constraintlayout.widget.ConstraintLayout adressAreaContainer
        , android.widget.TextView addressActionBind
        , androidx.constraintlayout.widget.ConstraintLayout homeValueLineChartLayout
        , android.widget.TextView homeValueUnit
        , androidx.constraintlayout.widget.ConstraintLayout homeValueUnitContainer
        , android.widget.TextView textDataTime
        , android.widget.TextView userAreaSubAccountDetailTitle
        , androidx.constraintlayout.widget.ConstraintLayout userAreaSubAccountDetailLayout
        ) {
        // _localFieldCount is passed to ViewDataBinding, which sizes its observable-field listener
        // slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressActionPool = addressActionPool;
        this.adrsAreaIncomeContainer = adrsAreaIncomeContainer;
        this.adrsAreaIncomeList = adrsAreaIncomeList;
        this.carouselCurrencyLogo = carouselCurrencyLogo;
        this.homeValueLineChart = homeValueLineChart;
        this.layoutEmpty = layoutEmpty;
        this.rgValueTimeRange = rgValueTimeRange;
        this.tagRateText = tagRateText;
        this.tagWorkerText = tagWorkerText;
        this.textPoolCurrency = textPoolCurrency;
        this.valueTimeRangeHour = valueTimeRangeHour;
        this.valueView2 = valueView2;
        this.valueView3 = valueView3;
        this.valueView5 = valueView5;
        this.valueView7 = valueView7;
        this.valueView9 = valueView9;
        this.valueView10 = valueView10;
        this.refreshLayout = refreshLayout;
        this.tagGroup = tagGroup;
        this.nestedScrollView = nestedScrollView;
        this.coinHomeErrorPanel = coinHomeErrorPanel;
        this.imageView24 = imageView24;
        this.adressAreaContainer = adressAreaContainer;
        this.addressActionBind = addressActionBind;
        this.homeValueLineChartLayout = homeValueLineChartLayout;
        this.userAreaSubAccountDetailTitle = userAreaSubAccountDetailTitle;
        this.userAreaSubAccountDetailLayout = userAreaSubAccountDetailLayout;
    }

    /**
     * Both setters accept null.
     */
    public abstract void setPoolBaseInfo(@Nullable PoolBaseInfo poolBaseInfo);
    public abstract void setCurrency(@Nullable String currencyAsset);

    /**
     * Every public view field is final and set once in the constructor. They are non-null because
     * they come from the inflated layout.
     */
    @NonNull
    public final android.widget.TextView addressActionPool;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout adrsAreaIncomeContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView adrsAreaIncomeList;
    @NonNull
    public final android.widget.ImageView carouselCurrencyLogo;
    /**
     * The chart view is exposed so that callers can feed it data outside the binding.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart homeValueLineChart;
    @NonNull
    public final com.calnetro.app.base.widget.StatusLayout layoutEmpty;
    @NonNull
    public final android.widget.RadioGroup rgValueTimeRange;
    @NonNull
    public final android.widget.TextView tagRateText;
    @NonNull
    public final android.widget.TextView tagWorkerText;
    @NonNull
    public final android.widget.TextView textPoolCurrency;
    @NonNull
    public final android.widget.RadioButton valueTimeRangeHour;
    @NonNull
    public final android.widget.TextView valueView2;
    @NonNull
    public final android.widget.TextView valueView3;
    @NonNull
    public final android.widget.TextView valueView5;
    @NonNull
    public final android.widget.TextView valueView7;
    @NonNull
    public final android.widget.TextView valueView9;
    @NonNull
    public final android.widget.TextView valueView10;
    /**
     * The pull-to-refresh container wraps scrolling content and is exposed so callers can end
     * refresh states.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.google.android.material.chip.ChipGroup tagGroup;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    /**
     * A second StatusLayout, separate from layoutEmpty. Each must be driven through its own field.
     */
    @NonNull
    public final com.calnetro.app.base.widget.StatusLayout coinHomeErrorPanel;
    @NonNull
    public final android.widget.ImageView imageView24;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout adressAreaContainer;
    @NonNull
    public final android.widget.TextView addressActionBind;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout homeValueLineChartLayout;
    @NonNull
    public final android.widget.TextView userAreaSubAccountDetailTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userAreaSubAccountDetailLayout;
}
