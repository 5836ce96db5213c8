/*
 * Plots hashrate history for a list item on a line chart, with hashrate on the left axis and a
 * 0–100 percentage series on the right. Callers pass in hour and day histories through
 * setHourHistory and setDayHistory. Each setter stores the entity and copies it into
 * currentEntity. When the view is attached, it also rebuilds the axes, the marker unit and the
 * chart data. The hour and day tabs set timeScale, whose setter reselects the tab and calls
 * refreshHistory to redraw the stored history, or, on the day tab with nothing stored, to request
 * data through the constructor callback.
 */
package com.calnetro.home.viewmodel.hashrate

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.calnetro.common.AppLogger
import com.calnetro.common.common.ChartMarkerView
import com.calnetro.common.entity.hashrate.HashrateHistoryEntity
import com.calnetro.common.viewmodel.view.ChartDataHelper
import com.calnetro.home.HomeColors
import com.calnetro.home.HomeStrings
import com.calnetro.home.LayoutIds
import com.calnetro.home.ViewIds
import com.calnetro.home.databinding.HashrateBinding
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import io.galvafen.library.ui.adapter.v7.callback.IDiffComparator
import io.galvafen.library.ui.view.ViewInterface
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Besides the timeScale setter, getDataCallback is invoked only from refreshHistory, when the day
 * branch runs with no stored day history.
 */
class HashrateChartViewModel(private val getDataCallback: () -> Unit) : ChartDataHelper<ViewInterface<HashrateBinding>>(), IDiffComparator<HashrateChartViewModel> {
    /**
     * dayHistory and hourHistory are kept even while detached, so refreshHistory can redraw them
     * later; currentEntity copies whichever setter ran last and drives the left-axis maximum and
     * the marker unit.
     */
    private var dayHistory: HashrateHistoryEntity? = null
    private var hourHistory: HashrateHistoryEntity? = null
    private var currentEntity: HashrateHistoryEntity? = null
    var hourMode = false
    /**
     * Only "hour" and "day" select a tab; any other value clears both selections, and
     * refreshHistory then takes the day branch.
     */
    var timeScale: String = ""
        set(value) {
            field = value
            view.binding.tvHour.isSelected = timeScale == "hour"
            view.binding.tvDay.isSelected = timeScale == "day"
            refreshHistory(view.binding.tvHour.isSelected)
        }
    /**
     * 1 means hour and 2 means day; it is read only to tell the marker whether to show the hour.
     */
    private var periodType = 1
    private var unit = ""
    private var marker: ChartMarkerView? = null

    var primaryLabel = ""
    var secondaryLabel = ""
    var chartLabel = ""
    var dayLabel = ""
    var unitLabel = ""

    /**初始化图表*/
    private fun initChart() {
        createLeftDataSet(buildLeftEntries(null)).axisDependency = YAxis.AxisDependency.LEFT
        createRightDataSet(buildLeftEntries(null)).axisDependency = YAxis.AxisDependency.RIGHT
        // onViewAttached sets timeScale before calling this, so a stored history may already be
        // plotted; the axes are styled again here around it.
        getChart().run {
            configureXAxis()
            configureYAxes()
            description.isEnabled = false
            setScaleEnabled(false)
            legend.isEnabled = false
            setGridBackgroundColor(getColor(HomeColors.chart_primary))
            setExtraOffsets(0f, 13f, 0f, 13f)
            setupMarker()
        }
    }

    private fun configureXAxis() {
        val xAxis = getChart().xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        getChart().setXAxisRenderer(ChartDataHelper.SimpleXAxisRenderer(getChart().viewPortHandler,
                getChart().xAxis, getChart().getTransformer(YAxis.AxisDependency.LEFT)))
        xAxis.setDrawGridLines(true)
        xAxis.setDrawAxisLine(true)
        // Forcing five labels spaces them evenly across the range, so label positions need not
        // match data points.
        xAxis.setLabelCount(5, true)
        xAxis.axisLineColor = 0
        xAxis.enableAxisLineDashedLine(10f, 10f, 0f)
        xAxis.enableGridDashedLine(10f, 10f, 0f)
        xAxis.gridColor = getColor(HomeColors.chart_grid)
        xAxis.textColor = getColor(HomeColors.chart_grid)
        xAxis.yOffset = 20f
        xAxis.setValueFormatter(object : ValueFormatter() {
            @SuppressLint("SimpleDateFormat")
            override fun getFormattedValue(value: Float): String {
                // X values are whole minutes since the epoch, and toDate turns them back into a
                // Date; the hour scale prints the date and time on two lines, while any other
                // scale prints only the date.
                val dateFormat = when (timeScale) {
                    "hour" -> SimpleDateFormat("MM-dd\nHH:mm")
                    else -> SimpleDateFormat("MM-dd")
                }
                return dateFormat.format(value.toDate())
            }
        })
    }

    private fun configureYAxes() {
        val rightAxis = getChart().axisRight
        rightAxis.isEnabled = true
        val leftAxis = getChart().axisLeft
        leftAxis.isEnabled = true
        configureLeftAxis(getChart().axisLeft)
        configureRightAxis(getChart().axisRight)
    }

    private fun configureLeftAxis(leftAxis: YAxis) {
        leftAxis.setDrawGridLines(true)
        leftAxis.gridColor = getColor(HomeColors.chart_grid)
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.axisLineWidth = 1f
        leftAxis.axisMinimum = 0f
        leftAxis.setDrawAxisLine(false)
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        leftAxis.setLabelCount(5, true)
        leftAxis.textColor = getColor(HomeColors.chart_primary)

        // With no current entity, the left axis keeps only its style. Once an entity is set, a
        // null ticker list is treated as empty.
        if (currentEntity == null) return
        // The top of the axis is the largest ticker[1] times 1.11, e.g. a peak of 90 gives 99.9;
        // if the list is empty or every value is zero, no maximum is set here.
        var maxHash = 0f
        currentEntity?.tickers?.forEach {
            if (it[1].toFloat() > maxHash) maxHash = it[1].toFloat()
        }
        if (maxHash > 0f) {
            leftAxis.axisMaximum = maxHash * 1.11f
            leftAxis.axisMinimum = 0f
        }
    }


    private fun configureRightAxis(rightAxis: YAxis) {
        rightAxis.setDrawGridLines(false)
        rightAxis.enableGridDashedLine(10f, 10f, 0f)
        rightAxis.axisLineWidth = 1f
        rightAxis.axisMinimum = 0f
        rightAxis.setDrawAxisLine(false)
        rightAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        rightAxis.setLabelCount(5, true)
        rightAxis.textColor = getColor(HomeColors.chart_secondary)
        // The right series is ticker[2]×100, so a fixed 0–100 range fits fractions from 0 to 1,
        // shown with two decimals.
        rightAxis.valueFormatter = TwoDecimalFormatter()

        setAxisRange(rightAxis)
    }

    private fun setAxisRange(axis: YAxis) {
        axis.axisMinimum = 0f
        axis.axisMaximum = 100f
    }

    private fun updatePowerText(sharesUnit: String?) {
        if (!isAttach) return
        // A null sharesUnit adds nothing, so only unit is shown.
        view.binding.tvPower.text = String.format(getString(HomeStrings.str_power_format), sharesUnit.orEmpty() + unit)
    }

    private fun setupMarker() {
        marker = ChartMarkerView(context, LayoutIds.chart_marker_view)
        getChart().marker = marker
        // The unit is set only if an entity already exists; the setters update it later.
        currentEntity?.let { marker?.setUnit(it.sharesUnit + this.unit) }
        marker?.setChartView(getChart())
    }

    private fun getChart(): LineChart = view.binding.chartView

    private fun createLeftDataSet(rawLeft: List<Entry>): LineDataSet {
        val leftSet = LineDataSet(rawLeft, "")
        leftSet.axisDependency = YAxis.AxisDependency.LEFT
        leftSet.color = getColor(HomeColors.chart_primary)
        leftSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        // Turning off both indicators and then re-enabling the vertical one leaves only a vertical
        // highlight line; reversing the order would disable it.
        leftSet.setDrawHighlightIndicators(false)
        leftSet.setDrawVerticalHighlightIndicator(true)
        leftSet.highLightColor = getColor(HomeColors.chart_primary)
        leftSet.setDrawValues(false)
        leftSet.setDrawFilled(false)
        styleDataSet(leftSet)
        return leftSet
    }


    private fun buildLeftEntries(sourceEntity: HashrateHistoryEntity?): List<Entry> {
        val entries = mutableListOf<Entry>()
        sourceEntity?.tickers?.forEach {
            // X is ticker[0] seconds divided by 60 with whole-number division, e.g. 3600 becomes
            // 60; the entry data carries ticker[0] with "000" appended, which is the millisecond
            // text, plus the raw ticker[2].
            entries.add(Entry((it[0].toLong() / 60).toFloat(), it[1].toFloat(), listOf(it[0] + "000", it[2])))

        }
        return entries
    }

    private fun buildRightEntries(sourceEntity: HashrateHistoryEntity?): List<Entry> {
        val entries = mutableListOf<Entry>()
        sourceEntity?.tickers?.forEach {
            // Y is ticker[2] scaled to percent, e.g. 0.25 becomes 25; these entries carry no data.
            entries.add(Entry((it[0].toLong() / 60).toFloat(), it[2].toFloat() * 100))
        }
        return entries
    }

    private fun createRightDataSet(rawRight: List<Entry>): LineDataSet {
        val rightSet = LineDataSet(rawRight, "")
        rightSet.color = getColor(HomeColors.chart_secondary)
        rightSet.axisDependency = YAxis.AxisDependency.RIGHT
        // Only left-series points can be highlighted.
        rightSet.isHighlightEnabled = false
        rightSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        rightSet.setDrawValues(false)
        rightSet.setDrawFilled(false)
        rightSet.setDrawHighlightIndicators(false)
        rightSet.setDrawVerticalHighlightIndicator(true)
        rightSet.highLightColor = getColor(HomeColors.chart_primary)
        styleDataSet(rightSet)
        return rightSet
    }

    private fun styleDataSet(entity: LineDataSet) {
        entity.setDrawCircles(false)
        entity.circleColor = Color.WHITE
        entity.setDrawCircleHole(false)
    }

    /**
     * Content comparison always reports equal, and the compare object is this instance.
     */
    override fun isDataEquals(data: HashrateChartViewModel?): Boolean = true

    override fun getDiffCompareObject(): HashrateChartViewModel {
        return this
    }

    fun setDayHistory(item: HashrateHistoryEntity?, unit: String) {
        periodType = 2
        this.unit = unit
        this.dayHistory = item
        currentEntity = item?.copy()
        updatePowerText(dayHistory?.sharesUnit)
        // State is stored before this check, so a detached setter call still takes effect when
        // refreshHistory runs after attach.
        if (!isAttach) return
        marker?.setShowHour(periodType == 1)
        marker?.setUnit(dayHistory?.sharesUnit + this.unit)
        configureYAxes()
        // The chart data is replaced completely on each call, and invalidate forces the redraw.
        getChart().data = LineData(listOf(createLeftDataSet(buildLeftEntries(item)), createRightDataSet(buildRightEntries(item))))
        getChart().invalidate()
    }

    fun setHourHistory(item: HashrateHistoryEntity?, unit: String) {
        periodType = 1
        // Logs the ticker count, or "null" when the entity or its list is missing.
        AppLogger.logInfo("setHourHistory", item?.tickers?.size.toString())
        this.hourHistory = item
        this.unit = unit
        currentEntity = item?.copy()
        updatePowerText(hourHistory?.sharesUnit)
        if (!isAttach) return
        marker?.setShowHour(periodType == 1)
        marker?.setUnit(hourHistory?.sharesUnit + this.unit)
        configureYAxes()
        getChart().data = LineData(listOf(createLeftDataSet(buildLeftEntries(item)), createRightDataSet(buildRightEntries(item))))
        getChart().invalidate()
    }

    fun refreshHistory(isHour: Boolean) {
        if (!isAttach) return
        try {
            if (isHour) {
                // A missing hour history leaves the chart unchanged and requests no data.
                hourHistory?.let {
                    setHourHistory(it, unit)
                }
            } else {
                dayHistory?.let {
                    setDayHistory(it, unit)
                } ?: getDataCallback.invoke()
            }
        } catch (e: Exception) {
            AppLogger.logError("setHourHistory", e.localizedMessage, e)
        }
    }

    fun createTimeScaleClickListener(): View.OnClickListener {
        return View.OnClickListener { v ->
            when (v.id) {
                ViewIds.tv_hour -> {
                    timeScale = "hour"
                }
                ViewIds.tv_day -> {
                    timeScale = "day"
                }
            }
        }
    }

    /**
     * Only the stored entity is dropped, and the chart and currentEntity stay as they are; the
     * next day-tab refresh then invokes the data callback.
     */
    fun clearDayHistory() {
        dayHistory = null
    }

    fun clearHourHistory() {
        hourHistory = null
    }

    override fun getItemLayoutId(): Int = LayoutIds.item_hashrate_chart
    override fun onViewAttached(itemView: View?) {
        // This runs refreshHistory(true) before initChart, so on first attach the marker is still
        // null while the hour history is drawn.
        timeScale = "hour"
        initChart()
    }

    /**
     * Minutes are converted to epoch milliseconds, e.g. 100f becomes 6,000,000; BigDecimal parses
     * the float text, including exponent forms like "2.8E7", and toLong drops any fraction.
     */
    fun Float.toDate(): Date = Date(BigDecimal(toString()).toLong() * 60 * 1000)

}
