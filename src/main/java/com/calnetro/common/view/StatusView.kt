/*
 * Draws a filled circle whose colour reflects a MinepoolStatus, always measured as a square taken
 * from the width spec. Assigning status rebuilds the Paint and calls invalidate, so the next
 * onDraw uses the new colour. While status is null nothing is drawn at all.
 */
package com.calnetro.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.calnetro.common.ColorRes
import com.calnetro.common.DimenRes
import com.calnetro.common.common.expand.MinepoolStatus

import io.galvafen.utils.common.ResHelper

class StatusView : View {

    var status: MinepoolStatus? = null
        set(value) {
            field = value
            // The Paint is rebuilt rather than recoloured because createPaint also reads
            // measuredWidth, which may have changed since the last build.
            paint = createPaint(status)
            invalidate()
        }

    /**
     * This runs during construction, before any measure pass, so measuredWidth is still 0 and the
     * initial stroke width is 0.
     */
    var paint: Paint = createPaint(status)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * A null status falls through to else and gets statusDefault.
     */
    private fun getStatusColor(status: MinepoolStatus?): Int {
        return ResHelper.getColor(
            when (status) {
                MinepoolStatus.ACTIVE -> ColorRes.statusActive
                MinepoolStatus.DEAD -> ColorRes.statusDead
                MinepoolStatus.INACTIVE -> ColorRes.statusInactive
                else -> ColorRes.statusDefault
            }
        )
    }

    private fun createPaint(status: MinepoolStatus?): Paint {
        val paint = Paint()
        paint.strokeWidth = (this.measuredWidth / 2).toFloat()
        paint.color = getStatusColor(status)
        return paint
    }

    private fun getDefaultSize(): Int {
        return ResHelper.getDimensionPixelOffsets(DimenRes.statusSize)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (status != null) {
            // The centre and the radius are both half the width, so the circle fills the square.
            // For example, a width of 40 gives a circle of radius 20 centred at (20, 20).
            val radius = this.measuredWidth.toFloat() / 2
            canvas?.drawCircle(radius, radius, radius, paint)
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var result = 0
        val specMode = MeasureSpec.getMode(widthMeasureSpec)
        when (specMode) {
            // Without an exact size, the size comes from the statusSize dimension resource. The
            // height spec is ignored, because setMeasuredDimension below uses result for both
            // sides.
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> result = getDefaultSize()
            MeasureSpec.EXACTLY -> result = MeasureSpec.getSize(widthMeasureSpec)
        }
        // An EXACTLY spec of 0 also falls back to the default size.
        result = if (result > 0) result else getDefaultSize()
        setMeasuredDimension(result, result)

    }
}
