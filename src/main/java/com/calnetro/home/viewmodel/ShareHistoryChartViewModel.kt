/*
 * Draws a share-history line chart, with time on the X axis and value on the Y axis, from a
 * ShareHistoryEntity. Nothing is configured until showHistory stores the entity and unit and calls
 * setupChart. setupChart turns the tickers into entries, styles the line set, and sets up both
 * axes and the marker. buildEntries fills timeLabels, which maps each entry's x value to a
 * millisecond timestamp string. That map is shared with the X-axis label renderer and value
 * formatter. clearChart removes the data and redraws.
 */
package com.calnetro.home.viewmodel

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import com.calnetro.common.LayoutIds
import com.calnetro.common.binding.ChartBinding
import com.calnetro.common.common.ChartMarkerView
import com.calnetro.common.viewmodel.view.ChartDataHelper
import com.calnetro.home.DrawableIds
import com.calnetro.home.HomeColors
import com.calnetro.home.HomeStrings
import com.calnetro.home.entity.ShareHistoryEntity
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import io.galvafen.library.ui.view.ViewInterface
import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat

@Suppress("DEPRECATION")
class ShareHistoryChartViewModel : ChartDataHelper<ViewInterface<ChartBinding>>() {

    /**
     * Set only by showHistory. It stays null until then, so setYAxisRange returns without changing
     * the axis.
     */
    private var shareHistory: ShareHistoryEntity? = null
    private var unit: String = ""

    // 保存时间数据：Float -> "时间戳字符串"
    val timeLabels = mutableMapOf<Float, String>()

    /**
     * 图表控件
     */
    private fun getChart(): LineChart {
        return view.getBinding().chart
    }

    override fun getItemLayoutId(): Int = LayoutIds.INCLUDE_CAPACITY_CHART

    override fun onViewAttached(view: View?) {
        // 图表在 showHistory 时初始化
    }

    /**
     * 显示历史数据
     */
    fun showHistory(history: ShareHistoryEntity, unit: String) {
        // Both values must be stored before setupChart, which reads them while building entries,
        // the Y range and the marker unit.
        this.shareHistory = history
        this.unit = unit

        // 设置图表
        setupChart()

        // 刷新
        getChart().invalidate()

        // 更新标题
        view.getBinding().captionView.setText(
            String.format(
                getString(HomeStrings.str_power_format),
                shareHistory?.unit + unit
            )
        )
    }

    private fun setupChart() {
        val entries = buildEntries()
        val dataSet = createDataSet(entries)

        // 高亮设置
        configureHighlight(dataSet)

        val lineData = LineData(dataSet)
        // The data must be set before setYAxisRange runs in setupYAxis.
        getChart().data = lineData

        // 配置 X 轴
        setupXAxis()

        // 配置 Y 轴
        setupYAxis()

        // 其他配置
        getChart().description.isEnabled = false
        getChart().setScaleEnabled(false)
        getChart().legend.isEnabled = false

        getChart().minOffset = 0f
        // Order is left, top, right and bottom: 13 extra on top and bottom only.
        getChart().setExtraOffsets(0f, 13f, 0f, 13f)

        // MarkerView
        setupMarker()
    }

    private fun buildEntries(): List<Entry> {
        val entries = mutableListOf<Entry>()
        // Cleared first so labels from an earlier history do not survive a new showHistory.
        timeLabels.clear()

        // Requires tickers and every ticker to be non-null. Each ticker holds time in seconds at
        // index 0 and the value at index 1.
        shareHistory!!.tickers!!.forEach { ticker ->
            ticker!!
            val timeInSeconds = ticker[0]
            val value = ticker[1]

            val entry = createEntry(timeInSeconds, value)
            entries.add(entry)

            // Appending "000" turns seconds into milliseconds: "1234" becomes "1234000".
            timeLabels[entry.x] = timeInSeconds + "000"
        }

        return entries
    }

    private fun createDataSet(entries: List<Entry>): LineDataSet {
        return LineDataSet(entries, "").apply {
            color = this@ShareHistoryChartViewModel.getColor(HomeColors.chart_primary)
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawValues(false)
            setDrawFilled(true)

            val drawable: Drawable = getDrawable(DrawableIds.chart_fill)
            // The fill drawable is partly transparent, with alpha 85 out of 255.
            drawable.alpha = 85

            fillDrawable = drawable
            fillAlpha = 20

            configureCircles(this)
        }
    }

    private fun configureCircles(dataSet: LineDataSet) {
        // Circles are off, so the colour and hole settings only apply if circles are turned back
        // on.
        dataSet.setDrawCircles(false)
        dataSet.setCircleColor(Color.WHITE)
        dataSet.setDrawCircleHole(false)
    }

    private fun configureHighlight(dataSet: LineDataSet) {
        // The first call turns off both highlight lines and the second turns the vertical one back
        // on. Swapping them would hide the vertical line as well.
        dataSet.setDrawHighlightIndicators(false)
        dataSet.setDrawVerticalHighlightIndicator(true)
        dataSet.highLightColor = getColor(HomeColors.chart_primary)
    }

    private fun setupMarker() {
        val markerView = ChartMarkerView(context, com.calnetro.home.LayoutIds.chart_marker_view)
        markerView.setUnit(shareHistory?.unit + unit)
        getChart().marker = markerView
        // Links the marker to this chart after it is assigned.
        markerView.setChartView(getChart())
    }

    private fun setupXAxis() {
        val xAxis = getChart().xAxis
        // Forces exactly 7 evenly spaced labels, whatever the number of entries.
        xAxis.setLabelCount(7, true)

        getChart().setXAxisRenderer(
            ChartDataHelper.LabelMapXAxisRenderer(
                timeLabels,
                getChart().viewPortHandler,
                getChart().xAxis,
                getChart().getTransformer(YAxis.AxisDependency.LEFT)
            )
        )

        // 其他格式化
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(true)
        xAxis.setDrawAxisLine(true)
        xAxis.textColor = getColor(HomeColors.chart_axis_text)

        // 设置虚线网格
        xAxis.enableGridDashedLine(10f, 10f, 0f)
        xAxis.gridColor = getColor(HomeColors.chart_grid)

        xAxis.setDrawAxisLine(false)
        xAxis.axisLineColor = getColor(HomeColors.chart_grid)

        xAxis.valueFormatter = object : ValueFormatter() {
            // Looks up the label by exact float key. On a miss it treats the value as seconds:
            // 12.0f becomes "12" and then "12000". Output uses a two-line "MM-dd\nHH:mm" pattern
            // in the default locale and time zone.
            override fun getFormattedValue(value: Float): String {
                // 从 timeLabels 中获取时间
                val timestamp = timeLabels[value] ?: run {
                    BigDecimal(value.toString()).toLong().toString() + "000"
                }

                val dateFormat = DateFormat.getDateInstance() as SimpleDateFormat
                dateFormat.applyPattern("MM-dd\nHH:mm")

                val formatTimeStr = dateFormat.format(parseDate(timestamp))
                return formatTimeStr

            }
        }
    }

    private fun setupYAxis() {
        // 右侧 Y 轴
        getChart().axisRight.isEnabled = false

        // 左侧 Y 轴
        getChart().axisLeft.isEnabled = true
        val leftAxis: YAxis = getChart().axisLeft
        val javaClass: Class<YAxis> = leftAxis.javaClass
        // Sets YAxis's private mDrawBottomYLabelEntry to false by reflection, which hides the
        // lowest label. getDeclaredField throws NoSuchFieldException if that field is absent.
        javaClass.getDeclaredField("mDrawBottomYLabelEntry").apply {
            isAccessible = true
            set(leftAxis, false)
        }


        leftAxis.valueFormatter = TwoDecimalFormatter()
        leftAxis.setDrawZeroLine(false)
        leftAxis.setDrawGridLines(true)
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.gridColor = getColor(HomeColors.chart_grid)
        leftAxis.axisLineWidth = 1f
        leftAxis.setDrawAxisLine(false)
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        leftAxis.setLabelCount(5, true)
        leftAxis.textColor = getColor(HomeColors.chart_axis_text)

        // 自动设置范围
        setYAxisRange(leftAxis)

    }

    /**
     * 设置 Y 轴范围
     */
    fun setYAxisRange(yAxis: YAxis) {
        // Null tickers are skipped. An empty or non-positive series leaves max at 0.
        val maxValue = shareHistory?.let { history ->
            var max = 0f
            history.tickers!!.forEach { ticker ->
                if (ticker != null && ticker[1].toFloat() > max) {
                    max = ticker[1].toFloat()
                }
            }
            max
        } ?: return

        // Example: a peak of 8 gives an axis range from 0 to 10, so the peak sits at 80% height.
        // With max at 0 the library's automatic range stays.
        if (maxValue > 0) {
            // 留 20% 空间
            yAxis.axisMaximum = maxValue * 1.25f
            yAxis.axisMinimum = 0f
        }
    }

    /**
     * 清空图表
     */
    fun clearChart() {
        getChart().data = null
        getChart().invalidate()
    }

    class TwoDecimalFormatter : ValueFormatter() {
        /**
         * Going through value.toString() rounds the printed decimal: 1.005f gives "1.01" instead
         * of following its binary expansion.
         */
        override fun getFormattedValue(value: Float): String {
            return BigDecimal(value.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
        }
    }
}
