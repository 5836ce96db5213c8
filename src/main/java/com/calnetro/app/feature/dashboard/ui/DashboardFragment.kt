/*
 * Shows a mining-pool account dashboard: summary figures, a pool address list, an expandable
 * network-hashrate section and a two-axis line chart of hashrate (left) and reject rate (right).
 * The parent fragment's PoolFragmentViewModel reports the chosen account through watcherResult.
 * loadPoolData then takes the demo, watcher or subaccount path into DashboardViewModel, whose data
 * and chartData LiveData drive the binding, the layout and the chart. selectedPool, period,
 * dashboardData and chartData are shared between the observers, the click listeners and the
 * refresh paths. onViewCreated must finish its setup before data arrives, and onResume/onPause
 * start and stop a 30-second refresh timer.
 */
package com.calnetro.app.feature.dashboard.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnetro.app.android.R
import com.calnetro.app.api.Status
import com.calnetro.app.api.UnAuthWatcher
import com.calnetro.app.base.BaseMvvmFragment
import com.calnetro.app.base.widget.StatusLayout
import com.calnetro.app.databinding.DashboardBinding
import com.calnetro.app.feature.adapter.PoolAddressAdapter
import com.calnetro.app.feature.chart.ChartMarkerView
import com.calnetro.app.feature.dashboard.bean.DashboardChartData
import com.calnetro.app.feature.dashboard.bean.DashboardData
import com.calnetro.app.feature.dashboard.bean.IncomeItemData
import com.calnetro.app.feature.dashboard.viewmodel.DashboardViewModel
import com.calnetro.app.feature.pool.bean.PoolSubaccountAndWatcherVO
import com.calnetro.app.feature.pool.dialog.MultiIncomeListDialog
import com.calnetro.app.feature.pool.viewmodel.PoolFragmentViewModel
import com.calnetro.app.feature.settings.setupTransparentRefresh
import com.calnetro.common.AppLogger
import com.calnetro.common.clickInterval
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.helper.switchApiThread
import com.calnetro.common.helper.openBrowser
import com.calnetro.common.helper.openUrl
import com.calnetro.common.lastClickTime
import com.calnetro.common.setFadeBold
import com.calnetro.common.viewmodel.view.ChartDataHelper.SimpleXAxisRenderer
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.common.ToastHelper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import ext.popup.builder.PopupBuilderHelper
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * 仪表盘
 */
class DashboardFragment : BaseMvvmFragment<DashboardViewModel, DashboardBinding>(R.layout.fragment_dashboard) {
    companion object {
        // log tag
        private const val TAG = "Dashboard"
    }

    /**
     * 父 fragment 的 viewmodel
     */
    var poolViewModel: PoolFragmentViewModel? = null
        /**
         * Assigned in observeViewModels from the parent fragment's ViewModel scope; it is null
         * before onViewCreated reaches that call, so every use goes through a safe call.
         */
        private set

    /**
     * 实现定时刷新的 subscription
     */
    private var refreshDisposable: Disposable? = null

    // 矿池地址列表适配器
    private val addressAdapter = PoolAddressAdapter()

    // 当前选择的矿池账户(包含子账户和watcher)
    var selectedPool: PoolSubaccountAndWatcherVO? = null
        /**
         * Set only by loadPoolData. While it is null no account has been chosen, so the refresh,
         * reload and period-change paths fall back to poolViewModel.refreshData() or do nothing.
         */
        private set

    // 仪表盘数据
    var dashboardData: DashboardData? = null

    // 图表数据
    var chartData: DashboardChartData? = null

    // 加载失败View
    var loadFailView: View? = null
        /**
         * Inflated in onViewCreated and registered as the "noAuth" status view; its empty_content
         * text is replaced with the message of an UnAuth error.
         */
        private set

    // 是否需要重置全网算力下拉布局
    private var hashrateMoreReset = false

    // 算力走势图单位:1h(1小时), 1d(1天)
    var period = "1h"


    // 初始化图表标记
    private fun setupMarker() {
        // A new marker is built on every call. It receives data and the hour/day flag only when
        // chartData is non-null, so the marker created by setupChart starts without data.
        val marker = ChartMarkerView(context)
        mBindingView.chart.marker = marker
        chartData?.let {
            marker.data = it
            marker.showHour = mBindingView.hourRb.isChecked
        }
        marker.chartView = mBindingView.chart
    }

    /**
     * 对齐下拉刷新layout和内容scroll layout的高度(通过设置固定高度使得内容充满下拉刷新layout)
     */
    private fun syncScrollLayoutHeight() {
        // 等待布局完成获取实际高度
        mBindingView.refreshLayout.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            // Runs once, right before the next draw, when refreshLayout has been measured;
            // returning true lets that draw go ahead.
            override fun onPreDraw(): Boolean {
                // 获取onPreDraw时refreshLayout计算完成的高度
                val refreshHeight = mBindingView.refreshLayout.measuredHeight

                // Pins the scroll content to the refresh layout's measured height so the content
                // fills the pull-to-refresh area.
                mBindingView.scrollLayout.run {
                    // 为内容scroll布局设置固定高度使得其等于下拉刷新layout高度
                    val p = layoutParams
                    p.height = refreshHeight
                    AppLogger.logDebug(TAG, "onPreDraw refresh height = $refreshHeight")
                    AppLogger.logDebug(TAG, "onPreDraw scroller height = ${p.height}")
                    layoutParams = p
                }

                // 避免不断重复调用, 执行完毕后移除监听
                mBindingView.refreshLayout.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
    }

    /**
     * 设置算力线条数据
     */
    private fun createHashrateDataSet(values: List<Entry>?): LineDataSet {
        // Hashrate line bound to the left axis: a blue cubic curve with a filled area and only the
        // vertical highlight line. It accepts null values when the chart is being set up.
        val set1 = LineDataSet(values, "").apply {
            axisDependency = YAxis.AxisDependency.LEFT
            lineWidth = 2.0f
            color = resources.getColor(io.galvafen.http.R.color.color_0A7AFF)
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawHighlightIndicators(false) // 十字交叉线
            setDrawVerticalHighlightIndicator(true) // 竖向高亮线
            highLightColor = resources.getColor(io.galvafen.http.R.color.color_0A7AFF)
            setDrawValues(false)
            setDrawFilled(true)
            val drawable = ResHelper.getDrawable(R.drawable.bg_0a7aff_10_0)
            drawable?.alpha = 85
            fillDrawable = drawable
            fillAlpha = 20
        }
        // Applied after apply{} so the shared circle settings override the LineDataSet defaults.
        disableCircles(set1)
        return set1
    }

    /**
     * 生成算力线条实体
     */
    private fun buildHashrateEntries(): MutableList<Entry> {
        // Each history point becomes an Entry whose x is minutes rather than seconds. The raw
        // millisecond string and hashrate are attached as the entry's data object.
        val values: MutableList<Entry> = mutableListOf()
        chartData?.let {
            it.histories.forEach { obj ->
                val entryData = listOf(obj.timestamp + "000", obj.hashrate)
                // Example: timestamp "600" gives x = 600 / 60 = 10f, and the attached time "600" +
                // "000" = "600000"; convertToDate reverses the x value. A null timestamp or
                // hashrate throws.
                values.add(Entry((obj.timestamp!!.toLong() / 60).toFloat(), obj.hashrate!!.toFloat(), entryData))
            }
        }
        return values
    }

    /**
     * 生成百分比实体
     */
    private fun buildRateEntries(): MutableList<Entry> {
        // Reject entries share the hashrate x scale; the fraction is scaled to a percentage, so
        // 0.0125 plots as 1.25 on the fixed 0–100 right axis.
        val values: MutableList<Entry> = mutableListOf()
        chartData?.let {
            it.histories.forEach { obj ->
                values.add(Entry((obj.timestamp!!.toLong() / 60).toFloat(), obj.reject!!.toFloat() * 100))
            }
        }
        return values
    }

    /**
     * 设置百分比线条数据
     */
    private fun createRejectDataSet(values: List<Entry>?): LineDataSet {
        // Highlighting is disabled on this set, so touches and the marker select only points on
        // the hashrate line.
        val set1 = LineDataSet(values, "").apply {
            lineWidth = 2.0f
            color = resources.getColor(io.galvafen.http.R.color.color_959DAD)
            axisDependency = YAxis.AxisDependency.RIGHT
            isHighlightEnabled = false
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawValues(false)
            setDrawFilled(false)
            setDrawHighlightIndicators(false) // 十字交叉线
            setDrawVerticalHighlightIndicator(true) // 竖向高亮线
            highLightColor = resources.getColor(io.galvafen.http.R.color.color_959DAD)
            val drawable = ResHelper.getDrawable(R.drawable.bg_959dad_10_0)
            drawable?.alpha = 85
            fillDrawable = drawable
            fillAlpha = 20
        }
        disableCircles(set1)
        return set1
    }

    /**
     * 观察VM
     */
    private fun observeViewModels() {
        // Scoped to the parent fragment so it shares the instance that the parent uses;
        // requireParentFragment throws if this fragment is not nested.
        poolViewModel = ViewModelProvider(requireParentFragment()).get(PoolFragmentViewModel::class.java)
        // 订阅子账户切换结果
        poolViewModel?.watcherResult?.observe(viewLifecycleOwner, Observer {
            // Only a successful account switch triggers a load, with a reset and a visible loading
            // indicator; the other statuses are ignored.
            when (it.status) {
                Status.SUCCESS -> {
                    loadPoolData(it.data, needReset = true, showLoading = true)
                }
                else -> {}
            }
        })

        // 订阅子账户总览数据加载结果
        viewModel?.data?.observe(viewLifecycleOwner, Observer {
            // Summary results: success shows the content and data. UnAuth errors switch to the
            // "noAuth" view with the error text. Other errors show the load-fail state if no data
            // came back, or the stale data plus a toast otherwise.
            when (it.status) {
                // 加载数据成功
                Status.SUCCESS -> {
                    showContent()
                    dashboardData = it.data
                    mBindingView.data = it.data
                    dismissLoading()
                    mBindingView.refreshLayout.finishRefresh()
                    // Runs after the binding has new data, so the address list and the hashrate
                    // dropdown match dashboardData.
                    updateLayoutAndDropdown() // 更新下拉布局和下拉项目
                }
                // 失败的时候弹框显示错误信息(UnAuth例外, 需要显示到界面提示内容为错误信息)
                Status.ERROR -> {
                    dismissLoading()
                    if (UnAuthWatcher.isUnAuthError(it)) {
                        loadFailView?.findViewById<TextView>(R.id.empty_content)?.text = it.message
                        getStatusLayout()?.showStatus("noAuth")
                    } else {
                        mBindingView.refreshLayout.finishRefresh()
                        // An error result may still carry data, which decides between the fail
                        // view and content with a toast.
                        dashboardData = it.data
                        // 没有数据时显示加载失败
                        if (dashboardData == null) {
                            showLoadFail()
                        }
                        // 有数据时显示内容并提示错误信息
                        else {
                            showContent()
                            mBindingView.data = it.data
                            updateLayoutAndDropdown() // 更新下拉布局和下拉项目
                            ToastHelper.showMessage(it.message)
                        }
                    }
                }
                Status.LOADING -> {
                    hideLoading()
                }
                else -> {}
            }
        })

        // 订阅算力走势图数据加载结果
        viewModel?.chartData?.observe(viewLifecycleOwner, Observer {
            // Chart results: a new result clears any current highlight first. Null or failed data
            // empties the chart, which then shows its no-data text.
            when (it.status) {
                // 加载数据成功
                Status.SUCCESS -> {
                    mBindingView.chartStatusLayout.showContent()
                    // 避免界面切换时, 仍然显示Marker
                    mBindingView.chart.highlightValue(null)
                    chartData = it.data
                    if (chartData != null) {
                        renderChart()
                    } else {
                        clearChartData()
                    }
                }
                Status.ERROR -> {
                    mBindingView.chartStatusLayout.showContent()
                    clearChartData()
                }
                Status.LOADING -> {
                    mBindingView.chartStatusLayout.showStatus("loading")
                }
                else -> {}
            }
        })
    }

    /**
     * 设置矿池地址列表
     */
    private fun setupAddressList() {
        // addresses数据由数据加载回调更新
        mBindingView.addressRv.run {
            // The adapter's contents are replaced in updateLayoutAndDropdown each time summary
            // data arrives.
            adapter = addressAdapter
            layoutManager = LinearLayoutManager(this@DashboardFragment.context)
        }
    }

    /**
     * 设置X轴属性
     */
    private fun setupXAxis() {
        // Labels are drawn by SimpleXAxisRenderer with the left-axis transformer. Five labels are
        // forced evenly across the range instead of sitting on data points.
        val xAxis = mBindingView.chart.xAxis
        xAxis.run {
            position = XAxis.XAxisPosition.BOTTOM
            mBindingView.chart.setXAxisRenderer(
                SimpleXAxisRenderer(
                    mBindingView.chart.viewPortHandler,
                    mBindingView.chart.xAxis,
                    mBindingView.chart.getTransformer(YAxis.AxisDependency.LEFT)
                )
            )

            setDrawGridLines(false)
            setDrawAxisLine(true)
            setLabelCount(5, true)
            axisLineColor = Color.TRANSPARENT
            enableAxisLineDashedLine(10f, 10f, 0f)
            enableGridDashedLine(10f, 10f, 0f)
            gridColor = ResHelper.getColor(R.color.color_EAF0F7)
            textColor = ResHelper.getColor(io.galvafen.http.R.color.color_999999)
            // 坐标轴
            setDrawAxisLine(false)
            axisLineColor = resources.getColor(R.color.color_EAF0F7)
            // 刻度值格式化
            valueFormatter = object : ValueFormatter() {
                @SuppressLint("SimpleDateFormat")
                override fun getFormattedValue(value: Float): String {
                    // The pattern is chosen on each call, so changing period changes the label
                    // format on the next redraw without rebuilding the axis. Example: value 10f
                    // formats Date(600000).
                    val formatter = if (period == "1h") {
                        SimpleDateFormat("MM-dd\nHH:mm")
                    } else {
                        SimpleDateFormat("MM-dd")
                    }
                    return formatter.format(convertToDate(value))
                }
            }
        }
    }

    /**
     * 设置Y轴属性
     */
    private fun setupYAxes() {
        // Both axes are enabled so the hashrate and percentage scales show side by side.
        mBindingView.chart.axisRight.isEnabled = true
        mBindingView.chart.axisLeft.isEnabled = true
        // 左轴数据(算力)
        setupLeftAxis(mBindingView.chart.axisLeft)
        // 右轴数据(百分比)
        setupRightAxis(mBindingView.chart.axisRight)
    }

    // 从数据线上去除点, 不显示点和点的空心圆
    private fun disableCircles(set1: LineDataSet) {
        // Data points are drawn as a plain line, with no dots or hollow circles.
        set1.run {
            setDrawCircles(false)
            setCircleColor(Color.WHITE)
            setDrawCircleHole(false)
        }
    }

    /**
     * 设置左轴数据(算力)
     */
    private fun setupLeftAxis(leftAxis: YAxis) {
        // Hashrate axis starts at 0 with five evenly forced labels and dashed grid lines; the
        // chart's only grid lines are drawn from this axis.
        leftAxis.run {
            setDrawGridLines(true)
            gridColor = ResHelper.getColor(R.color.color_EAF0F7)
            enableGridDashedLine(10f, 10f, 0f)
            axisLineWidth = 1.0f
            axisMinimum = 0.0f
            // 左侧坐标轴
            setDrawAxisLine(false)
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            setLabelCount(5, true)
            // 坐标轴文字
            textColor = ResHelper.getColor(io.galvafen.http.R.color.color_959DAD)
            // During setupChart chartData is usually still null, so this leaves the maximum unset
            // until renderChart calls it again.
            updateAxisMaximum(this)
        }
    }

    /**
     * 更新Y轴最大值(线条最大值的1.11倍)
     */
    private fun updateAxisMaximum(leftAxis: YAxis) {
        // Example: hashrates 20, 50 and 35 give a max of 50 and an axis top of 55.5. If every
        // value is 0 or below, or histories is empty, the previous axis settings stay.
        chartData?.run {
            var maxValue = 0f
            histories.forEach {
                // A null hashrate on any point throws here.
                if (it.hashrate!!.toFloat() > maxValue) {
                    maxValue = it.hashrate!!.toFloat()
                }
            }
            if (maxValue > 0) {
                leftAxis.axisMaximum = maxValue * 1.11f
                leftAxis.axisMinimum = 0f
            }
        }
    }

    /**
     * 处理界面点击事件
     */
    private fun setupClickListeners() {
        // 昨日收益，查看收益对话框
        mBindingView.incomeYesterday.setOnClickListener {
            // lastClickTime is one shared value, so a tap on any throttled control blocks every
            // throttled control for clickInterval milliseconds.
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                // A null income item, or one with no addresses, opens nothing.
                openIncomeDialog(
                    ResHelper.getString(R.string.str_yesterday_income_guest_without_unit),
                    dashboardData?.income?.incomeYesterday
                )
                lastClickTime = time
            }
        }

        // 昨日收益，查看收益对话框
        mBindingView.incomeYesterdayIcon.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                openIncomeDialog(
                    ResHelper.getString(R.string.str_yesterday_income_guest_without_unit),
                    dashboardData?.income?.incomeYesterday
                )
                lastClickTime = time
            }
        }

        // 今日收益，查看收益对话框
        mBindingView.incomeToday.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                openIncomeDialog(
                    ResHelper.getString(R.string.str_today_income_guest_without_unit),
                    dashboardData?.income?.incomeToday
                )
                lastClickTime = time
            }
        }

        // 今日收益，查看收益对话框
        mBindingView.incomeTodayIcon.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                openIncomeDialog(
                    ResHelper.getString(R.string.str_today_income_guest_without_unit),
                    dashboardData?.income?.incomeToday
                )
                lastClickTime = time
            }
        }

        // 数据描述按钮
        mBindingView.dataDesTv.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                // The description text is built from the current dashboardData; before any data
                // arrives it is null.
                showAlertDialog(ResHelper.getString(R.string.str_dashboard_data_desc), dashboardData?.buildDeclarationText(), null)
                lastClickTime = time
            }
        }

        // 算力走势图range变化状态
        mBindingView.rangeGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Only the two known buttons change period; any other id keeps the current value
                // and still reloads below.
                R.id.hour_rb -> period = "1h"
                R.id.day_rb -> period = "1d"
            }
            // Without a selected pool only the period is updated. Locked accounts (demo
            // data) reload by period alone. Watcher accounts pass the watcher's puid and
            // accessKey. Other accounts pass the subaccount puid with no key. The reload uses needReset
            // true.
            if (selectedPool == null) return@setOnCheckedChangeListener
            if (selectedPool!!.isSubaccountLocked) {
                viewModel?.loadCachedChartData(period)
            } else {
                val walletId: String?
                val accessKey: String?
                if (selectedPool!!.isWatcherMode) {
                    walletId = selectedPool!!.watcher?.puid
                    accessKey = selectedPool!!.watcher?.accessKey
                } else {
                    walletId = selectedPool!!.subaccount?.puid
                    accessKey = null
                }

                viewModel?.loadChartData(walletId, accessKey, period, true) ?: return@setOnCheckedChangeListener
            }
        }

        // 矿池链接
        mBindingView.poolLayout.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                // A missing link is passed on as an empty string.
                openUrl(requireContext(), dashboardData?.poolToolLink ?: "")
                lastClickTime = time
            }
        }

        // 新手教程
        mBindingView.tutorialsLayout.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                openBrowser(dashboardData?.miningTutorialLink ?: "")
                lastClickTime = time
            }
        }
    }

    /**
     * 设置右轴数据(百分比)
     */
    private fun setupRightAxis(rightAxis: YAxis) {
        // Percentage axis: no grid lines, five forced labels, values printed with two decimals.
        rightAxis.run {
            setDrawGridLines(false)
            enableGridDashedLine(10f, 10f, 0f)
            axisLineWidth = 1.0f
            axisMinimum = 0.0f
            // 右侧坐标轴
            setDrawAxisLine(false)
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            setLabelCount(5, true)
            // 坐标轴文字
            textColor = ResHelper.getColor(io.galvafen.http.R.color.color_959DAD)
            valueFormatter = TwoDecimalFormatter()
            // Runs after axisMinimum was set above and fixes the range at 0–100, whatever the
            // data.
            setPercentAxisRange(this)
        }
    }

    /**
     * 百分比轴固定显示为0-100
     */
    private fun setPercentAxisRange(rightAxis: YAxis) {
        rightAxis.axisMinimum = 0f
        rightAxis.axisMaximum = 100f
    }

    /**
     * 打开收益对话框
     */
    private fun openIncomeDialog(title: String, incomeItem: IncomeItemData?) {
        // 检查是否有收益数据
        if (incomeItem?.hasAddress() == true) {// 显示收益对话框
            // Opens only when the item reports addresses; the address list falls back to empty if
            // it is null.
            val dialog: BasePopupView = MultiIncomeListDialog(
                requireContext(), title, incomeItem.address ?: emptyList()
            )
            // The builder is configured first and wraps the dialog through asCustom before show().
            PopupBuilderHelper.PopupBuilder(context).apply {
                this.hasStatusBar(false)
                this.isDestroyOnDismiss(false)
                this.dismissOnBackPressed(true)
                this.isDarkTheme(true)
                this.dismissOnTouchOutside(true)
            }.asCustom(dialog).also {
                dialog.show()
            }
        }
    }

    /**
     * 更新下拉布局和下拉项目
     */
    private fun updateLayoutAndDropdown() {
        // 重新计算滚动高度并设置
        if (mBindingView.refreshLayout.measuredHeight > 0) {
            // If refreshLayout is already measured, its height is applied at once. The pre-draw
            // listener below also applies it again after the next layout pass.
            val h = mBindingView.refreshLayout.measuredHeight
            mBindingView.scrollLayout.run {
                val p = layoutParams
                p.height = h
                layoutParams = p
            }
        }
        syncScrollLayoutHeight()

        // A missing region or address list clears the adapter.
        addressAdapter.setAddresses(dashboardData?.miningRegions?.address ?: emptyList())

        // 币种标记为 1 时支持展开全网算力列表
        if (dashboardData?.coinGlobalNetStatus?.showAllnetHashrate == 1) {
            // hashrateMoreReset comes from loadPoolData's needReset. It collapses the section once
            // for an account switch or retry, then clears, so periodic refreshes keep the user's
            // expanded state.
            if (hashrateMoreReset) {
                mBindingView.allNetStatusLayout.allHashrateDropIcon.visibility = View.VISIBLE
                mBindingView.allNetStatusLayout.allHashrateDropIcon.setImageResource(R.mipmap.icon_drop_down_black)
                mBindingView.allNetStatusLayout.hashrateMoreLayout.visibility = View.GONE
                hashrateMoreReset = false
            }
            // 全网状态UI逻辑处理
            mBindingView.allNetStatusLayout.allHashrateLayout.setOnClickListener {
                val time = Date().time
                if (time - lastClickTime > clickInterval) {
                    // 展开UI
                    if (mBindingView.allNetStatusLayout.hashrateMoreLayout.visibility == View.GONE) {
                        mBindingView.allNetStatusLayout.allHashrateDropIcon.setImageResource(R.mipmap.icon_pack_up_black)
                        mBindingView.allNetStatusLayout.hashrateMoreLayout.visibility = View.VISIBLE
                    }

                    // 收起UI
                    else {
                        mBindingView.allNetStatusLayout.allHashrateDropIcon.setImageResource(R.mipmap.icon_drop_down_black)
                        mBindingView.allNetStatusLayout.hashrateMoreLayout.visibility = View.GONE
                    }
                    lastClickTime = time
                }
            }
        }
        // 其他情况需要隐藏下拉列表和下拉视图
        else {
            // For other flags the toggle listener is removed and the section stays hidden,
            // including the arrow.
            mBindingView.allNetStatusLayout.allHashrateLayout.setOnClickListener(null)
            mBindingView.allNetStatusLayout.hashrateMoreLayout.visibility = View.GONE
            mBindingView.allNetStatusLayout.allHashrateDropIcon.visibility = View.GONE
        }
    }

    /**
     * 清空图表数据
     */
    fun clearChartData() {
        // Hides the unit labels and removes the chart data; after the invalidate the chart shows
        // its no-data text.
        mBindingView.hashrateUnitDes.visibility = View.GONE
        mBindingView.hashrateUnitDesFlag.visibility = View.GONE
        mBindingView.rejectUnit.visibility = View.GONE
        mBindingView.rejectUnitFlag.visibility = View.GONE
        mBindingView.chart.data = null
        mBindingView.chart.invalidate()
    }

    /**
     * 轴上的分钟数转化为日期
     * @param value 分钟数
     */
    fun convertToDate(value: Float): Date {
        // Reverses the minutes used as x values: the fractional part is truncated, then multiplied
        // by 60000. Example: 10.0f gives 10 × 60 × 1000 = 600000 ms.
        return Date(BigDecimal(value.toString()).toLong() * 60 * 1000)
    }

    override fun getStatusLayout(): StatusLayout? = mBindingView.statusLayout

    /**
     * 刷新数据
     */
    fun refreshData() {
        // Used by the timer: reloads quietly, with no reset and no loading indicator. With no
        // account, it asks the parent to refresh and closes the pull-to-refresh after 200 ms.
        if (selectedPool != null) {
            loadPoolData(selectedPool, false, false)
        }
        // 如果没有选择矿池则直接结束刷新
        else {
            poolViewModel?.refreshData()
            mBindingView.refreshLayout.finishRefresh(200)
        }
    }

    /**
     * 重置界面显示状态
     */
    fun resetState() {
        // Runs only while attached, so that mBindingView is usable. Checking hour_rb goes through
        // the range listener, which can set period to "1h" and reload the chart for selectedPool.
        if (isAdded) {
            dashboardData = null
            chartData = null
            mBindingView.data = null
            mBindingView.chart.highlightValue(null)
            mBindingView.scrollLayout.scrollTo(0, 0)
            mBindingView.rangeGroup.check(R.id.hour_rb)
        }
    }

    /**
     * 启动定时刷新
     */
    fun startRefreshTimer() {
        // Stopping first keeps at most one subscription. The first tick comes 30 seconds after
        // start, then every 30 seconds.
        stopRefreshTimer()
        refreshDisposable = Observable.interval(30, 30, TimeUnit.SECONDS).switchApiThread()
            .doOnNext { refreshData() }.subscribeQuietly()
    }

    /**
     * 停止定时刷新
     */
    fun stopRefreshTimer() {
        // Clears the reference only after disposing, so a later start always builds a new
        // subscription.
        if (refreshDisposable != null && refreshDisposable?.isDisposed == false) {
            refreshDisposable?.dispose()
            refreshDisposable = null
        }
    }

    /**
     * 显示算力走势图
     */
    fun renderChart() {
        // Rebuilds both lines from chartData, recomputes the left-axis maximum for the new values,
        // redraws, shows the unit labels, and creates a new marker with the new data.
        val set1: LineDataSet = createHashrateDataSet(buildHashrateEntries())
        set1.axisDependency = YAxis.AxisDependency.LEFT
        val set2: LineDataSet = createRejectDataSet(buildRateEntries())
        set2.axisDependency = YAxis.AxisDependency.RIGHT
        mBindingView.chart.data = LineData(listOf(set1, set2))
        updateAxisMaximum(mBindingView.chart.axisLeft)
        mBindingView.chart.invalidate()
        mBindingView.hashrateUnitDes.visibility = View.VISIBLE
        mBindingView.hashrateUnitDesFlag.visibility = View.VISIBLE
        mBindingView.rejectUnit.visibility = View.VISIBLE
        mBindingView.rejectUnitFlag.visibility = View.VISIBLE
        // 算力单位
        mBindingView.hashrateUnitDes.text =
            resources.getString(R.string.str_power_format, "${chartData?.unit}${chartData?.suffix}")
        // Called last so the marker copies the chartData and hour/day state just rendered.
        setupMarker()
    }

    /**
     * 加载指定矿池账户数据
     */
    fun loadPoolData(pool: PoolSubaccountAndWatcherVO?, needReset: Boolean, showLoading: Boolean) {
        // The flag is stored even when pool is null, and updateLayoutAndDropdown reads it on the
        // next summary result.
        hashrateMoreReset = needReset
        // A null pool loads nothing and leaves selectedPool unchanged.
        pool?.run {
            selectedPool = this
            // Locked accounts load the demo data from assets, with no wallet id or access key.
            if (selectedPool != null && selectedPool!!.isSubaccountLocked) {
                viewModel?.loadCachedData()
                viewModel?.loadCachedChartData(period)
            } else {
                val walletId: String?
                val accessKey: String?
                // 如果是 watcher 账户则需要走 watcher 账户的加载
                if (selectedPool != null && selectedPool!!.isWatcherMode) {
                    // Watcher accounts load the summary with the watcher's puid and access key;
                    // the same pair is then used for the chart.
                    viewModel?.loadData(selectedPool!!.watcher?.puid, selectedPool!!.watcher?.accessKey, needReset, showLoading)
                    walletId = selectedPool!!.watcher?.puid
                    accessKey = selectedPool!!.watcher?.accessKey
                } else {
                    walletId = selectedPool?.subaccount?.puid
                    accessKey = null
                    // 子账户 id 为空时重新获取子账户
                    if (walletId == null) {
                        poolViewModel?.refreshData()
                        return
                    }

                    // Subaccounts load with their puid and no access key.
                    viewModel?.loadData(selectedPool!!.subaccount?.puid, null, needReset, showLoading)
                }
                // Chart loading uses the current period and follows needReset, so a timer refresh
                // does not reset the chart.
                viewModel?.loadChartData(walletId, accessKey, period, needReset) ?: return
            }
        }
    }

    /**
     * Stops the timer before pausing so no refresh runs while the fragment is in the background.
     */
    override fun onPause() {
        stopRefreshTimer()
        super.onPause()
    }

    /**
     * Each resume starts a new 30-second timer; startRefreshTimer first disposes any earlier one.
     */
    override fun onResume() {
        startRefreshTimer()
        super.onResume()
    }

    /**
     * Setup order: the refresh listener, address list, observers (which set poolViewModel), click
     * listeners and chart all come before the status views and fonts are configured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化下拉刷新
        setupTransparentRefresh(mBindingView.refreshLayout, OnRefreshListener {
            // 如果没有选择矿池则直接结束刷新
            if (selectedPool == null) {
                poolViewModel?.refreshData()
                mBindingView.refreshLayout.finishRefresh(200)
            } else {
                loadPoolData(pool = selectedPool, needReset = false, showLoading = true)
            }
        })
        // The adapter is attached before any observer can deliver addresses.
        setupAddressList() // 设置列表
        observeViewModels() // 观察VM
        setupClickListeners() // 处理点击事件
        setupChart() // 设置表格

        // 设置加载失败视图
        loadFailView = layoutInflater.inflate(R.layout.view_load_fail, null)
        // The fail view reuses a generic layout. Its icon is set here, and its text is filled in
        // by the UnAuth error branch.
        loadFailView?.findViewById<ImageView>(R.id.empty_icon)?.setImageDrawable(
            ResHelper.getDrawable(R.mipmap.icon_load_fail)
        )
        // Reload: without an account it asks the parent to refresh; with one it reloads with a
        // reset and a loading indicator. It is throttled like the other controls.
        loadFailView?.findViewById<TextView>(R.id.reload_btn)?.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                // 如果没有选择矿池则重新获取子账户
                if (selectedPool == null) {
                    poolViewModel?.refreshData()
                    mBindingView.refreshLayout.finishRefresh(200)
                } else {
                    loadPoolData(selectedPool, true, true)
                }
                lastClickTime = time
            }
        }
        // The "noAuth" status name must match the value used in the data observer's error branch.
        getStatusLayout()?.addViewStatus("noAuth", loadFailView)

        // 设置图表空状态文本
        mBindingView.chart.description.isEnabled = false
        mBindingView.chart.run {
            setNoDataText(ResHelper.getString(R.string.str_chart_fail))
            setNoDataTextColor(ResHelper.getColor(io.galvafen.http.R.color.color_959DAD))
        }
        // Registers the "loading" state that the chart observer shows during chart loads.
        mBindingView.chartStatusLayout.addLayoutStatus("loading", R.layout.view_chart_loading)

        // UI 需要加粗的字体
        setFadeBold(mBindingView.realHashrateTv, true)
        // Numeric figures and a few section titles are drawn bold.
        setFadeBold(mBindingView.hashrate24hTv, true)
        setFadeBold(mBindingView.workerActiveTv, true)
        setFadeBold(mBindingView.workerDeadTv, true)
        setFadeBold(mBindingView.workerInactiveTv, true)
        setFadeBold(mBindingView.incomeYesterday, true)
        setFadeBold(mBindingView.incomeToday, true)
        // 个别非数字的小标题字体加粗
        setFadeBold(mBindingView.hashrateLabel, true)
        setFadeBold(mBindingView.poolTitle, true)
        setFadeBold(mBindingView.tutorialsLabel, true)
        setFadeBold(mBindingView.addressLabel, true)
    }

    /**
     * Retry reloads the selected account with a reset and a loading indicator; with no selected
     * account it does nothing.
     */
    override fun onRetry() {
        loadPoolData(selectedPool, true, true)
    }

    /**
     * Init chart properties
     */
    fun setupChart() {
        val set1: LineDataSet = createHashrateDataSet(null)
        set1.axisDependency = YAxis.AxisDependency.LEFT
        val set2: LineDataSet = createRejectDataSet(null)
        set2.axisDependency = YAxis.AxisDependency.RIGHT
        // The axes are configured before any data exists; renderChart later supplies the data sets
        // and updates the left-axis maximum.
        setupXAxis()
        // 设置双轴
        setupYAxes()
        // 是否显示图表
        mBindingView.chart.run {
            description.isEnabled = false
            setNoDataText(ResHelper.getString(R.string.str_chart_fail))
            setNoDataTextColor(ResHelper.getColor(io.galvafen.http.R.color.color_959DAD))
            description.isEnabled = false
            // 整个线条是否可以缩放
            setScaleEnabled(false)
            // 图例
            legend.isEnabled = false
            setGridBackgroundColor(resources.getColor(io.galvafen.http.R.color.color_0A7AFF))
            // Adds 13 units of space at the top and bottom of the chart, around the plot area.
            setExtraOffsets(0f, 13f, 0f, 13f)
        }
        // Attaches an empty marker so the chart has one before the first render.
        setupMarker()
    }
}
