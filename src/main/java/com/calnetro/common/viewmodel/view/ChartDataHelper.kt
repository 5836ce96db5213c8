/*
 * Converts numeric strings into dates and chart entries, and supplies two X-axis renderers for
 * MPAndroidChart that draw multi-line labels. Both renderers turn axis entry values into pixel x
 * positions with the chart's Transformer. They then format each value and hand the text to
 * drawLabel, which stacks the lines separated by newlines. LabelMapXAxisRenderer also snaps each
 * label's value to a key of its map and overwrites the axis's last entry with the last key. It
 * shifts every seventh drawn label and the first few grid lines by fixed pixel amounts. Its
 * labelCounter is reset in drawLabels and advanced in drawLabel, so labels must be drawn through
 * drawLabels for that count to hold.
 */
package com.calnetro.common.viewmodel.view

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import java.math.BigDecimal
import java.util.Date

abstract class ChartDataHelper<V : ViewInterface<*>> : BaseViewModel<V>() {

    /**
     * The text goes through BigDecimal and is then truncated to a long of epoch milliseconds, so
     * decimal or exponent forms are accepted; "1500.7" becomes 1500 ms. Text that is not numeric
     * throws NumberFormatException.
     */
    fun parseDate(value: String): Date {
        return Date(BigDecimal(value).toLong())
    }

    /**
     * Both strings are parsed as floats. The entry's data is the x text with "000" appended, so x
     * "12" carries data "12000".
     */
    fun createEntry(x: String, y: String): Entry {
        return Entry(x.toFloat(), y.toFloat(), "${x}000")
    }

    /**
     * Draws each label line by line, without skipping positions that fall outside the viewport.
     */
    class SimpleXAxisRenderer(viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer
    ) : XAxisRenderer(viewPortHandler, xAxis, trans) {
        override fun drawLabel(canvas: Canvas, formattedLabel: String, x: Float, y: Float, anchor: MPPointF, angle: Float) {
            // Each line is drawn one text height below the one before. For "Mon\n12" at y 100 with
            // text size 20, "Mon" is drawn at 100 and "12" at 120.
            val labels = formattedLabel.split("\n")
            for (i in labels.indices) {
                Utils.drawXAxisValue(
                    canvas, labels[i], x, y + i * mAxisLabelPaint.textSize,
                    mAxisLabelPaint, anchor, angle
                )
            }
        }

        override fun drawLabels(canvas: Canvas?, pos: Float, anchor: MPPointF?) {
            val labelRotationAngleDegrees = mXAxis.labelRotationAngle
            val centeringEnabled = mXAxis.isCenterAxisLabelsEnabled
            // Holds x,y pairs. Only the even x slots are filled, and only they are read after the
            // transform.
            val positions = FloatArray(mXAxis.mEntryCount * 2)
            run {
                var i = 0
                while (i < positions.size) {
                    if (centeringEnabled) {
                        positions[i] = mXAxis.mCenteredEntries[i / 2]
                    } else {
                        positions[i] = mXAxis.mEntries[i / 2]
                    }
                    i += 2
                }
            }

            // Converts the axis values to pixels in place.
            mTrans.pointValuesToPixel(positions)
            run {
                var i = 0
                while (i < positions.size) {
                    val x = positions[i]
                    // The label text always comes from mEntries, even when the position came from
                    // the centered entries.
                    val label = mXAxis.valueFormatter.getAxisLabel(mXAxis.mEntries[i / 2], mXAxis)
                    drawLabel(canvas!!, label, x, pos, anchor!!, labelRotationAngleDegrees)
                    i += 2
                }
            }
        }
    }

    /**
     * Only the map's keys are read here, as the values that labels snap to.
     */
    class LabelMapXAxisRenderer(private val labelMap: Map<Float, String>, viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer) : XAxisRenderer(viewPortHandler, xAxis, trans) {
        /**
         * Reset at the start of each drawLabels pass, so it counts the labels drawn in that pass.
         */
        private var labelCounter = 0

        /**
         * Returns the first key, in the map's iteration order, that is at or above the value, or
         * the value itself if no key qualifies. With ascending keys 0, 5 and 10, 3.2 gives 5 and
         * 12 gives 12.
         */
        fun roundUpToLabel(value: Float): Float {
            labelMap.iterator().forEach {
                if (it.key >= value) {
                    return it.key
                }
            }
            return value
        }

        override fun drawLabel(canvas: Canvas, formattedLabel: String, x: Float, y: Float, anchor: MPPointF, angle: Float) {
            // The first label drawn in a pass gets 1.
            val num = ++labelCounter
            // Every 7th drawn label is moved 50 px left. The count restarts on each redraw, so the
            // same label is moved each time.
            val offset = if (num % 7 == 0) 50 else 0
            val labels = formattedLabel.split("\n")
            for (i in labels.indices) {
                Utils.drawXAxisValue(
                    canvas, labels[i], x - offset, y + i * mAxisLabelPaint.textSize,
                    mAxisLabelPaint, anchor, angle
                )
            }
        }

        override fun drawLabels(canvas: Canvas?, pos: Float, anchor: MPPointF?) {
            // Must run before any drawLabel call in this pass so the seventh-label shift counts
            // from this pass only.
            labelCounter = 0
            // Forces the final axis entry onto the map's last key so the last label lands there.
            // This changes the axis's own entries array, which renderGridLines also reads. It
            // throws if labelMap is empty.
            mXAxis.mEntries[mXAxis.mEntries.size - 1] = labelMap.keys.last()
            val labelRotationAngleDegrees = mXAxis.labelRotationAngle
            val centeringEnabled = mXAxis.isCenterAxisLabelsEnabled
            val positions = FloatArray(mXAxis.mEntryCount * 2)
            run {
                var i = 0
                while (i < positions.size) {
                    if (centeringEnabled) {
                        positions[i] = mXAxis.mCenteredEntries[i / 2]
                    } else {
                        positions[i] = mXAxis.mEntries[i / 2]
                    }
                    i += 2
                }
            }

            mTrans.pointValuesToPixel(positions)
            run {
                var i = 0
                while (i < positions.size) {
                    var x = positions[i]
                    // Positions outside the viewport are skipped and not counted, so "every 7th"
                    // refers to labels that are actually drawn.
                    if (mViewPortHandler.isInBoundsX(x)) {
                        // The text uses the snapped value, while x stays at the unsnapped entry's
                        // pixel.
                        val mEntry = roundUpToLabel(mXAxis.mEntries[i / 2])
                        val label = mXAxis.valueFormatter.getAxisLabel(mEntry, mXAxis)
                        if (mXAxis.isAvoidFirstLastClippingEnabled) {
                            // The last label moves left by half its width only if it is wider than
                            // twice the right offset and would run past the chart's width. With
                            // width 80, offsetRight 30, x 300 and chart width 340, x becomes 260.
                            // A single entry falls through to the i == 0 branch.
                            if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                                val width = Utils.calcTextWidth(mAxisLabelPaint, label)
                                if (width > mViewPortHandler.offsetRight() * 2 && x + width > mViewPortHandler.getChartWidth()) x -= width / 2f
                            } else if (i == 0) {
                                val width = Utils.calcTextWidth(mAxisLabelPaint, label)
                                // The first label moves right by half its width, so it is not cut
                                // at the left edge.
                                x += width / 2f
                            }
                        }
                        drawLabel(canvas!!, label, x, pos, anchor!!, labelRotationAngleDegrees)
                    }
                    i += 2
                }
            }
        }

        override fun renderGridLines(canvas: Canvas?) {
            if (!mXAxis.isDrawGridLinesEnabled || !mXAxis.isEnabled) return
            // Clipping is confined to this save, and restoreToCount below undoes it.
            val clipRestoreCount = canvas!!.save()
            canvas.clipRect(gridClippingRect)
            // The buffer is reallocated only when its size no longer equals two floats per entry.
            if (mRenderGridLinesBuffer.size != mAxis.mEntryCount * 2) {
                mRenderGridLinesBuffer = FloatArray(mXAxis.mEntryCount * 2)
            }
            val positions = mRenderGridLinesBuffer
            run {
                var i = 0
                while (i < positions.size) {
                    positions[i] = mXAxis.mEntries[i / 2]
                    positions[i + 1] = mXAxis.mEntries[i / 2]
                    i += 2
                }
            }

            mTrans.pointValuesToPixel(positions)
            setupGridPaint()
            val gridLinePath = mRenderGridLinesPath
            gridLinePath.reset()
            run {
                var i = 0
                // Shifts follow entry index. For example, the third line (i = 4) moves 7 px right,
                // and the seventh and later lines do not move.
                while (i < positions.size) {
                    // lines 1 to 5 are shifted right by a fixed x offset each
                    drawGridLine(canvas, positions[i] + if (i / 2 == 1) 4f else if (i / 2 == 2) 7f else if (i / 2 == 3) 8f else if (i / 2 == 4) 10.5f else if (i / 2 == 5) 13.5f else 0f, positions[i + 1], gridLinePath)
                    i += 2
                }
            }

            canvas.restoreToCount(clipRestoreCount)
        }
    }
}
