/*
 * Shows a chart highlight popup with the matching history's power, reject rate and time. Each
 * highlight passes through refreshContent, which builds styled text from the entry and the
 * assigned data, sets it, and then lets MarkerView resize the view. getOffsetForDrawingAtPoint
 * then moves the popup so it stays within the chart bounds.
 */
package com.calnetro.app.feature.chart

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.calnetro.app.android.R
import com.calnetro.app.feature.dashboard.bean.DashboardChartData
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.util.Dimensions
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class ChartMarkerView(context: Context?) : MarkerView(context, R.layout.chart_markerview) {
    //是否显示小时
    var showHour = false

    //图表数据
    var data: DashboardChartData? = null

    /**
     * The text is set before calling super because MarkerView's refreshContent measures and lays
     * out the view, so the popup takes the size of the new text.
     */
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        val textView = findViewById<TextView>(R.id.tvContent)
        val content = buildMarkerText(e)
        textView.text = content
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Moves the popup 10 px right and down from the highlighted point.
        return MPPointF(10f, 10f)
    }

    private fun buildMarkerText(e: Entry?): SpannableString {
        val df = DateFormat.getDateInstance() as SimpleDateFormat
        val strPattern = if (showHour) "yyyy-MM-dd HH:mm" else "yyyy-MM-dd"
        df.applyPattern(strPattern)

        // Expects each entry's data to be a list of strings whose first item is a millisecond
        // timestamp.
        val entryData = e?.data as List<String>
        val timestamp = entryData[0] //毫秒时间戳
        val tiem = df.format(Date(java.lang.Long.valueOf(timestamp)))

        var text = ""
        data?.histories?.forEach {
            // History timestamps are in seconds, so "000" is appended to compare as milliseconds,
            // e.g. "1700000000" becomes "1700000000000". If several histories match, the last one
            // wins.
            if (it.timestamp + "000" == timestamp) {
                val hashrate = "${it.hashrate}${data?.unit}${data?.suffix}"
                val rate = it.reject?.toDouble()
                // Turns the reject fraction into a percentage with two decimals, e.g. 0.01234
                // becomes "1.23%". A null reject leaves this field blank.
                val reject = rate?.let { "${BigDecimal(it * 100).setScale(2, RoundingMode.HALF_DOWN).toPlainString()}%" } ?: ""
                text = "${ResHelper.getString(R.string.str_power)}:$hashrate\n${ResHelper.getString(R.string.str_reject_rate)}:$reject\n$tiem"
            }
        }

        val spannable = SpannableString(text)
        // When no history matches, returns the empty text without spans, since the span ranges
        // below need the time to be present.
        if (text.isEmpty()) return spannable
        val textSizeSpan = AbsoluteSizeSpan(Dimensions.dpToPx(context, 10f))
        // Both spans cover only the last tiem.length characters, which is the trailing time line.
        spannable.setSpan(textSizeSpan, text.length - tiem.length, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val foregroundSpan = ForegroundColorSpan(ResHelper.getColor(R.color.color_80FFFFFF))
        spannable.setSpan(foregroundSpan, text.length - tiem.length, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    override fun getOffsetForDrawingAtPoint(xPos: Float, yPos: Float): MPPointF? {
        val offset = MPPointF()
        offset.x = this.offset.x
        offset.y = this.offset.y

        val chart = chartView
        val width = width.toFloat()
        val height = height.toFloat()

        // If the popup would start left of zero, it is pinned to x = 0. If it would pass the right
        // edge, it flips to the left of the point: with width 200, xPos 900 and chart width 1000,
        // offset.x becomes -210.
        if (xPos + this.offset.x < 0) {
            offset.x = -xPos
        } else if (chart != null && xPos + width + offset.x > chart.width) {
            offset.x = -width - offset.x
        }

        // Does the same on the vertical axis: it pins the popup to the top, or flips it above the
        // point when it would pass the bottom.
        if (yPos + this.offset.y < 0) {
            offset.y = -yPos
        } else if (chart != null && yPos + height + offset.y > chart.height) {
            offset.y = -height - offset.y
        }

        return offset
    }

}
