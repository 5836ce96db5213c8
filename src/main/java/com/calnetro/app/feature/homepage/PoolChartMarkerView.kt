/*
 * Draws the popup shown when a point on a pool chart is highlighted. The caller sets data and
 * showHour beforehand. The chart then calls refreshContent, which builds a two-line label from the
 * matching history entry, and getOffsetForDrawingAtPoint, which keeps the popup inside the chart.
 */
package com.calnetro.app.feature.homepage

import android.content.Context
import android.graphics.Canvas
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView
import com.calnetro.app.android.R
import com.calnetro.app.feature.home.bean.PoolChartData
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.util.Dimensions
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class PoolChartMarkerView(context: Context?) : MarkerView(context, R.layout.chart_markerview) {

    var showHour: Boolean = false
    var data: PoolChartData? = null

    /**
     * Builds the str_power string, a colon and the hashrate with its unit, then the formatted date
     * on a second line. The date line gets a smaller size and the color_80FFFFFF color. The result
     * is empty when no history matches.
     */
    private fun buildLabel(e: Entry?): SpannableString {
        val df = DateFormat.getDateInstance() as SimpleDateFormat
        df.applyPattern(
            if (showHour) {
                "yyyy-MM-dd HH:mm"
            } else {
                "yyyy-MM-dd"
            }
        )
        // The entry's data is either the millisecond timestamp string itself or a list whose first
        // element is that string.
        val timestamp: String = (if (e?.data is String) {
            e?.data as String
        } else {
            (e?.data as List<String>)[0]
        })
        val date = df.format(Date(timestamp.toLong()))
        val sb = StringBuilder()
        // History timestamps are in seconds, the entry's in milliseconds
        data?.histories?.forEach { history ->
            if (history.timestamp + "000" == timestamp) {
                val powerValue = "${history.hashrate}${data?.unit}"
                sb.setLength(0)
                sb.append(ResHelper.getString(R.string.str_power))
                    .append(":")
                    .append(powerValue)
                sb.append("\n")
                sb.append(date)
            }
        }
        val spannedString = SpannableString(sb.toString())
        if (sb.isEmpty()) return spannedString
        val size = Dimensions.dpToPx(context, 10f)
        // The date is always the tail of the builder, so both spans run from sb.length minus the
        // date's length to the end.
        spannedString.setSpan(
            AbsoluteSizeSpan(size),
            sb.length - date.length,
            sb.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val color = ResHelper.getColor(R.color.color_80FFFFFF)
        spannedString.setSpan(
            ForegroundColorSpan(color),
            sb.length - date.length,
            sb.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannedString
    }

    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        super.draw(canvas, posX, posY)
    }

    override fun getOffset(): MPPointF {
        return MPPointF(10f, 10f)
    }

    /**
     * Starts from the fixed (10, 10) offset and changes it when the popup would leave the chart.
     * With a chart width of 500, a popup width of 120 and a posX of 400, the sum is 400 + 120 +
     * 10, which exceeds 500, so x becomes -130 and the popup sits left of the point. If the point
     * plus the offset falls below zero, the popup is pinned to the left or top edge instead.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF? {
        val offset = MPPointF()
        offset.x = this.offset.x
        offset.y = this.offset.y
        val chart: ViewGroup? = chartView
        val width = width.toFloat()
        val height = height.toFloat()
        if (posX + this.offset.x < 0) {
            offset.x = -posX
        } else if (chart != null && posX + width + this.offset.x > chart.width) {
            offset.x = -width - this.offset.x
        }
        if (posY + this.offset.y < 0) {
            offset.y = -posY
        } else if (chart != null && posY + height + this.offset.y > chart.height) {
            offset.y = -height - this.offset.y
        }
        return offset
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        findViewById<TextView>(R.id.tvContent).apply {
            text = buildLabel(e)
            // super is called after the text is set, so the library measures the view with the new
            // label.
            super.refreshContent(e, highlight)
        }
    }
}
