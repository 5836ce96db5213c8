/*
 * An ImageSpan that overrides only draw, placing the drawable from the paint's font metrics and
 * leaving measuring to ImageSpan.
 */
package com.calnetro.common.view.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class VerticalImageSpan(drawable: Drawable): ImageSpan(drawable) {

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // centre the drawable vertically on the middle of the text line
        val transY = (y + y + paint.fontMetricsInt.descent + paint.fontMetricsInt.ascent) / 2f - drawable.bounds.bottom / 2f
        canvas.save()
        canvas.translate(x, transY)
        drawable.draw(canvas)
        canvas.restore()
    }


}
