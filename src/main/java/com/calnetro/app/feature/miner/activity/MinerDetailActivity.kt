/*
 * Shows one miner's detail and a two-line chart of its history: hashrate on the left axis and
 * reject rate as a percent on the right. onCreate reads the miner identity from the intent and
 * asks the view model for the detail and chart. In demo mode it uses the cached loaders instead.
 * LiveData observers bind the detail and redraw the chart. Most chart methods share the mutable
 * timeRange and chartData fields, so the radio group, the axis formatter, the marker and the entry
 * builders must all agree on them. setupChart configures the chart once and renderChart fills it
 * per result.
 */
package com.calnetro.app.feature.miner.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.router.key.CoinKey
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.android.R
import com.calnetro.app.api.Status
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.json.StatusBarHelper
import com.calnetro.app.base.widget.StatusLayout
import com.calnetro.app.databinding.ActivityMinerDetailBinding
import com.calnetro.app.feature.chart.ChartMarkerView
import com.calnetro.app.feature.dashboard.bean.DashboardChartData
import com.calnetro.app.feature.miner.viewmodel.MinerDetailViewModel
import com.calnetro.app.feature.settings.setupTransparentRefresh
import com.calnetro.common.clickInterval
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.lastClickTime
import com.calnetro.common.viewmodel.view.ChartDataHelper
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import io.galvafen.utils.common.ResHelper
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Registered under this router path, so it is opened by path with the worker id, puid, accessKey
 * and isDemo string extras.
 */
@Route(path = "/miner/detail")
@NBSInstrumented
class MinerDetailActivity :
    BaseBindingActivity<MinerDetailViewModel, ActivityMinerDetailBinding>(
        R.layout.activity_miner_detail
    ) {

    var minerId: String = ""
        private set
    var puid: String = ""
        private set
    var accessKey: String? = null
        private set
    var isDemo: String = "false"
        private set
    /**
     * The radio group writes this value and the loaders send it to the view model. The X-axis
     * formatter also reads it at draw time to choose the label pattern.
     */
    var timeRange: String = "1h"  // "1h" or "1d"
    /**
     * Holds the latest successful chart result, or null. renderChart, updateAxisMaximum,
     * initMarker and both entry builders read it, so it must be set before they run.
     */
    var chartData: DashboardChartData? = null

    override fun getStatusLayout(): StatusLayout? {
        return binding.statusLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(MinerDetailActivity::class.java.name)
        super.onCreate(savedInstanceState)
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.setLightStatusBar(this)

        val statusBarHeight = StatusBarHelper.getStatusBarHeight(this)
        binding.statusBarView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight
        )

        // The worker id, puid and isDemo extras must be present; the non-null assertions throw if
        // any is missing.
        minerId = intent.getStringExtra(CoinKey.ExtraKeys.workerIdKey())!!
        puid = intent.getStringExtra("puid")!!
        accessKey = intent.getStringExtra("accessKey")
        // A blank access key becomes null, so the loaders see a single "absent" form rather than
        // both "" and null.
        if (accessKey.isNullOrEmpty()) accessKey = null
        isDemo = intent.getStringExtra("isDemo")!!


        // isDemo is compared as the string "true"; any other value, including "false", takes the
        // network path.
        if (isDemo == "true") {
            viewModel.loadCachedDetail()
            viewModel.loadCachedChart(timeRange)
        } else {
            viewModel.loadDetail(puid, accessKey, minerId)
            viewModel.loadChartData(puid, accessKey, minerId, timeRange)
        }
        // Pull-to-refresh repeats the same demo-or-network choice and uses the current timeRange,
        // so a refresh keeps the selected range.
        setupTransparentRefresh(binding.refreshLayout) {
            if (isDemo == "true") {
                viewModel.loadCachedDetail()
                viewModel.loadCachedChart(timeRange)
            } else {
                viewModel.loadDetail(puid, accessKey, minerId)
                viewModel.loadChartData(puid, accessKey, minerId, timeRange)
            }
        }


        // LiveData delivers values only once the activity is started, so setupChart below still
        // configures the axes before any observer can call renderChart.
        observeViewModel()
        bindListeners()
        setupChart()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    fun observeViewModel() {
        viewModel.detailLive.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    binding.refreshLayout.finishRefresh()
                    binding.detail = resource.data
                    showContent()
                }

                Status.ERROR -> {
                    hideLoading()
                    binding.refreshLayout.finishRefresh()
                    // The empty state appears only when the failed resource carries no data. A
                    // refresh that fails over earlier content keeps the content and just shows the
                    // toast.
                    if (resource.data == null) {
                        showEmptyState()
                    }
                    ToastUtils.showToast(resource.message)
                }

                Status.LOADING -> {
                    // The full loading animation is shown only when there is nothing to display
                    // yet, so a reload over cached data does not blank the screen.
                    if (resource.data == null) {
                        showLoadingAnimation()
                    }
                }

                else -> {

                }
            }
        }
        viewModel.chartLive.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    binding.loadingStatus.showContent()
                    // Clears any highlight so that a marker selected on the previous data does not
                    // stay over the new points.
                    binding.chart.highlightValue(null)
                    chartData = resource.data
                    if (chartData != null) {
                        renderChart()
                    } else {
                        // A successful result with no data is treated like an error: the unit
                        // labels are hidden and the chart is emptied.
                        hideUnitLabels()
                    }
                }

                Status.ERROR -> {
                    binding.loadingStatus.showContent()
                    hideUnitLabels()
                }

                Status.LOADING -> {
                    // Uses the "loading" layout that setupChart registers on this status view.
                    binding.loadingStatus.showStatus("loading")
                }

                else -> {

                }
            }
        }
    }

    fun bindListeners() {
        binding.titleBackLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                // Back clicks are debounced through the shared lastClickTime and clickInterval. A
                // second tap within the interval is ignored, and the time is recorded only when
                // finish runs.
                val time = Date().time
                // 防止重复点击
                if (time - lastClickTime > clickInterval) {
                    finish()
                    lastClickTime = time
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.hour_rb -> {
                    timeRange = "1h"
                }

                R.id.day_rb -> {
                    timeRange = "1d"
                }
            }
            // Each range change fetches new chart data; the redraw happens later through the
            // chartLive observer.
            if (isDemo == "true") {
                viewModel.loadCachedChart(timeRange)
            } else {
                viewModel.loadChartData(puid, accessKey, minerId, timeRange)
            }
        }
    }

    fun renderChart() {

        // The hashrate set is bound to the left axis and the reject set to the right, so each
        // scales independently; reject values are percents on a fixed 0–100 range.
        val hashrateDataSet = createHashrateDataSet(buildHashrateEntries()).apply {
            axisDependency = YAxis.AxisDependency.LEFT
        }
        val rejectDataSet = createRejectDataSet(buildRejectEntries()).apply {
            axisDependency = YAxis.AxisDependency.RIGHT
        }
        binding.chart.data = LineData(listOf(hashrateDataSet, rejectDataSet))
        // The left maximum is recomputed from the new chartData before invalidate, so the hashrate
        // curve fits its axis with headroom.
        updateAxisMaximum(binding.chart.axisLeft)
        binding.chart.invalidate()

        binding.hashrateUnitDes.visibility = View.VISIBLE
        binding.hashrateUnitDesFlag.visibility = View.VISIBLE
        binding.rejectUnit.visibility = View.VISIBLE
        binding.rejectUnitFlag.visibility = View.VISIBLE
        // The hashrate unit label is built from the chart's unit followed by its suffix.
        binding.hashrateUnitDes.text =
            getString(R.string.str_power_format, (chartData?.unit + chartData?.suffix))
        // A fresh marker is made so it receives the new chartData and the current hour/day choice.
        initMarker()
    }

    fun hideUnitLabels() {
        binding.hashrateUnitDes.visibility = View.GONE
        binding.hashrateUnitDesFlag.visibility = View.GONE
        binding.rejectUnit.visibility = View.GONE
        binding.rejectUnitFlag.visibility = View.GONE
        // Setting the data to null makes the chart draw its no-data text instead of stale lines.
        binding.chart.data = null
        binding.chart.invalidate()
    }

    fun setupChart() {
        binding.chart.description.isEnabled = false
        binding.chart.setNoDataText(ResHelper.getString(R.string.str_chart_fail))
        binding.chart.setNoDataTextColor(ResHelper.getColor(R.color.color_959DAD))
        // Registers the "loading" status layout that the chartLive observer later switches to.
        binding.loadingStatus.addLayoutStatus(
            "loading", R.layout.view_chart_loading
        )

        val hashrateDataSet = createHashrateDataSet(null).apply {
            axisDependency = YAxis.AxisDependency.LEFT
        }
        val rejectDataSet = createRejectDataSet(null).apply {
            axisDependency = YAxis.AxisDependency.RIGHT
        }
        setupXAxis()
        setupYAxes()
        // 设置图表默认属性
        binding.chart.apply {
            description.isEnabled = false
            setNoDataText(ResHelper.getString(R.string.str_chart_fail))
            setNoDataTextColor(ResHelper.getColor(R.color.color_959DAD))
            description.isEnabled = false
            setScaleEnabled(false)
            legend.isEnabled = false
            setGridBackgroundColor(resources.getColor(R.color.color_0A7AFF))
            setExtraOffsets(0f, 13f, 0f, 13f)
        }
        initMarker()
    }

    private fun initMarker() {
        val mv = ChartMarkerView(this)
        binding.chart.marker = mv
        chartData?.let {
            mv.data = it
            // The marker learns whether hourly mode is on from the radio button state, not from
            // timeRange.
            mv.showHour = binding.hourRb.isChecked
        }
        mv.chartView = binding.chart
    }

    // 2. 设置左边的Y轴 (hashrate)
    private fun setupLeftAxis(leftYAxis: YAxis) {
        leftYAxis.apply {
            // 启用网格线
            setDrawGridLines(true)
            gridColor = ResHelper.getColor(R.color.color_EAF0F7)
            enableGridDashedLine(10f, 10f, 0f)
            axisLineWidth = 1f
            axisMinimum = 0f
            setDrawAxisLine(false)

            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            // Forces exactly five evenly spaced labels from the minimum to the maximum.
            setLabelCount(5, true)
            textColor = ResHelper.getColor(R.color.color_959DAD)

            // 动态设置最大值
            updateAxisMaximum(this)
        }
    }

    // 3. 设置右边的Y轴 (reject %)
    private fun setupRightAxis(rightYAxis: YAxis) {
        rightYAxis.apply {

            setDrawGridLines(false)
            enableGridDashedLine(10f, 10f, 0f)
            axisLineWidth = 1f
            axisMinimum = 0f

            setDrawAxisLine(false)
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            setLabelCount(5, true)
            textColor = ResHelper.getColor(R.color.color_959DAD)
            setValueFormatter(MinerDetailActivity.TwoDecimalFormatter())
            // Fixes the right axis at 0–100 because buildRejectEntries scales reject fractions to
            // percents.
            setPercentAxisRange(this)
        }

    }

    private fun setPercentAxisRange(axis: YAxis) {
        axis.axisMinimum = 0f
        axis.axisMaximum = 100f
    }

    /**
     * Scans every history point for the largest hashrate and sets the top to 11% above it. For
     * example, a peak of 90 gives an axis maximum of 99.9. When the data is empty or every value
     * is 0, the maximum is left as it was. Each hashrate must be non-null or the assertion throws.
     */
    private fun updateAxisMaximum(leftYAxis: YAxis) {
        chartData?.let { data ->
            var maxValue = 0f
            data.histories.forEach {
                if (it.hashrate!!.toFloat() > maxValue) {
                    maxValue = it.hashrate!!.toFloat()
                }
            }
            if (maxValue > 0) {
                leftYAxis.apply {
                    axisMaximum = maxValue * 1.11f  // 增加一点边距
                    axisMinimum = 0f
                }
            }
        }
    }

    /**
     * 百分比双位小数
     */
    private class TwoDecimalFormatter : ValueFormatter() {
        @SuppressLint("SimpleDateFormat")
        override fun getFormattedValue(value: Float): String {
            // Formats with two decimals using HALF_DOWN on the exact binary value of the float.
            // For example, 12.5 gives "12.50" and 0.125 gives "0.12".
            return BigDecimal(value.toDouble()).setScale(
                2, RoundingMode.HALF_DOWN
            ).toPlainString()

        }
    }

    /**
     * Turns an X value, which is minutes since the epoch, back into a Date. Parsing the float's
     * string form also accepts scientific notation such as "2.8E7", which gives 28000000 minutes
     * or 1680000000000 ms. toLong drops any fraction.
     */
    fun toDate(timestamp: Float): Date {
        // 时间戳以分钟为单位，转换为毫秒
        val millis = (BigDecimal(timestamp.toString()).toLong()) * 60 * 1000
        return Date(millis)
    }

    /**
     * 配置X轴
     */
    private fun setupXAxis() {
        binding.chart.xAxis.apply {
            // Installs the shared X-axis renderer, built on the left axis transformer, in place of
            // the chart's default one.
            binding.chart.setXAxisRenderer(
                ChartDataHelper.SimpleXAxisRenderer(
                    binding.chart.viewPortHandler,
                    binding.chart.xAxis,
                    binding.chart.getTransformer(YAxis.AxisDependency.LEFT)
                )
            )
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setDrawAxisLine(true)
            setLabelCount(5, true)
            axisLineColor = Color.TRANSPARENT
            enableAxisLineDashedLine(10f, 10f, 0f)

            enableGridDashedLine(10f, 10f, 0f)
            gridColor = ResHelper.getColor(R.color.color_EAF0F7)

            setTextColor(ResHelper.getColor(R.color.color_999999))

            setDrawAxisLine(false)  // 隐藏X轴
            axisLineColor = resources.getColor(R.color.color_EAF0F7)

            // 自定义X轴标签格式
            valueFormatter = object : ValueFormatter() {
                @SuppressLint("SimpleDateFormat")
                override fun getFormattedValue(value: Float): String {
                    // The formatter reads timeRange on every draw. For "1h" it gives a two-line
                    // "MM-dd" over "HH:mm" label, and for any other range just "MM-dd".
                    val dateFormat = if (timeRange == "1h") {
                        SimpleDateFormat("MM-dd\nHH:mm")
                    } else {
                        SimpleDateFormat("MM-dd")
                    }
                    return dateFormat.format(toDate(value))
                }
            }
        }
    }

    /**
     * 配置双Y轴
     */
    private fun setupYAxes() {
        binding.chart.axisRight.isEnabled = true
        binding.chart.axisLeft.isEnabled = true
        setupLeftAxis(binding.chart.axisLeft)
        setupRightAxis(binding.chart.axisRight)
    }


    /**
     * Each history point becomes an entry whose X is its seconds timestamp divided by 60 with
     * integer division, matching toDate. For example, "1680000000" gives 28000000. The entry also
     * carries a data list: the timestamp string with "000" appended and the raw hashrate.
     */
    private fun buildHashrateEntries(): List<Entry> {
        val entries = mutableListOf<Entry>()
        chartData?.histories?.forEach {
            entries.add(
                Entry(
                    (it.timestamp!!.toLong() / 60).toFloat(),
                    it.hashrate!!.toFloat(),
                    listOf(it.timestamp + "000", it.hashrate)
                )
            )
        }
        return entries
    }

    // 创建 hashrate 数据集（左Y轴）
    private fun createHashrateDataSet(entries: List<Entry>?): LineDataSet {
        // Called with null in setupChart and with built entries in renderChart, so it has to
        // accept both.
        val dataSet = LineDataSet(entries, "")
        dataSet.axisDependency = YAxis.AxisDependency.LEFT
        // 线条宽度
        dataSet.lineWidth = 2f
        // 线条颜色 - 蓝色
        dataSet.color = resources.getColor(R.color.color_0A7AFF)


        // 曲线模式
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER

        dataSet.setDrawHighlightIndicators(false)
        dataSet.setDrawVerticalHighlightIndicator(true)
        dataSet.highLightColor = resources.getColor(R.color.color_0A7AFF)

        // 隐藏数值
        dataSet.setDrawValues(false)
        // 填充
        dataSet.setDrawFilled(true)
        // 蓝色填充背景
        val fillDrawable =
            ResHelper.getDrawable(R.drawable.bg_0a7aff_10_0)
        // 255 / 3 is integer division, so the fill drawable gets an alpha of 85.
        fillDrawable?.alpha = 255 / 3
        dataSet.fillDrawable = fillDrawable

        dataSet.fillAlpha = 20

        // 基础样式
        styleDataSet(dataSet)

        return dataSet
    }

    /**
     * Reject fractions are multiplied by 100 to fit the right axis's 0–100 scale. For example,
     * 0.0123 becomes 1.23. The timestamp and reject value must be non-null or the assertions
     * throw.
     */
    private fun buildRejectEntries(): List<Entry> {
        val entries = mutableListOf<Entry>()
        chartData?.histories?.forEach {
            entries.add(
                Entry(
                    (it.timestamp!!.toLong() / 60).toFloat(),
                    (it.reject!!.toFloat() * 100),
                )
            )
        }
        return entries
    }

    // 创建 reject 数据集（右Y轴）
    private fun createRejectDataSet(entries: List<Entry>?): LineDataSet {
        val dataSet = LineDataSet(entries, "")

        dataSet.lineWidth = 2f
        dataSet.color = resources.getColor(R.color.color_959DAD)

        // 关键：分配到右Y轴
        dataSet.axisDependency = YAxis.AxisDependency.RIGHT

        // 禁用选中高亮
        dataSet.isHighlightEnabled = false
        // 曲线模式
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER

        // 隐藏数值
        dataSet.setDrawValues(false)
        dataSet.setDrawFilled(false) // 不填充

        dataSet.setDrawHighlightIndicators(false)
        dataSet.setDrawVerticalHighlightIndicator(true)
        dataSet.highLightColor = resources.getColor(R.color.color_959DAD)

        val fillDrawable =
            ResHelper.getDrawable(R.drawable.bg_959dad_10_0)
        fillDrawable?.alpha = 255 / 3
        dataSet.fillDrawable = fillDrawable

        dataSet.fillAlpha = 20


        // 基础样式
        styleDataSet(dataSet)

        return dataSet
    }


    // 设置通用的样式
    private fun styleDataSet(dataSet: LineDataSet) {
        // 不显示数据点
        dataSet.setDrawCircles(false)


        dataSet.setCircleColor(Color.WHITE)

        dataSet.setDrawCircleHole(false)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Reports the key press to the instrumentation agent, then defers to the normal handling,
        // so back-key behavior is unchanged.
        NBSActionInstrumentation.onKeyDownAction(
            keyCode, MinerDetailActivity::class.java.name
        )
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // The lifecycle overrides wrap each super call with the agent's begin and end hooks so
        // that it can time the transitions; they add no other behavior.
        NBSAppInstrumentation.activityRestartBeginIns(MinerDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MinerDetailActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(MinerDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MinerDetailActivity::class.java.name)
        super.onStop()
    }
}
