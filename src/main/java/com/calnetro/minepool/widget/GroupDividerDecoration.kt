/*
 * A RecyclerView decoration that draws a divider drawable along the bottom of selected rows, inset
 * at both ends by dimension resources. A row gets a divider only when it is neither the first nor
 * the last adapter item and its neighbours are SubAccountItemViewModel on both sides, or
 * DiffPaddingViewModel before and SubAccountItemViewModel after. The row's own type is never
 * checked. The divider is drawn inside the row's decorated bounds, so no offsets are added.
 */
package com.calnetro.minepool.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.common.BgRes
import com.calnetro.common.DimenRes
import com.calnetro.common.viewmodel.DiffPaddingViewModel
import com.calnetro.minepool.viewmodel.item.SubAccountItemViewModel
import io.galvafen.utils.common.ResHelper
import io.galvafen.vmodel.adapter.ViewModelAdapter

class GroupDividerDecoration : RecyclerView.ItemDecoration() {

    private val divider: Drawable = ResHelper.getDrawable(BgRes.divider)
    private val dividerLeft = ResHelper.getDimensionPixelOffsets(DimenRes.dividerInsetStart)
    private val dividerRight = ResHelper.getDimensionPixelOffsets(DimenRes.dividerInsetEnd)


    /**
     * One Rect is reused for every child on each draw pass to avoid allocating.
     */
    private val bounds: Rect = Rect()


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        drawDividers(c, parent)

    }

    private fun drawDividers(canvas: Canvas, parent: RecyclerView) {

        // save and restore bracket the padding clip so it does not leak to later drawing on the
        // canvas.
        canvas.save()
        val left: Int
        val right: Int

        // Example: width 1080, paddings 24, insets 32 and 16 give left 56 and right 1040 with
        // clipping; without clipToPadding the same insets give 32 and 1064.
        if (parent.clipToPadding) {
            left = parent.paddingLeft + dividerLeft
            right = parent.width - parent.paddingRight - dividerRight
            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0 + dividerLeft
            right = parent.width - dividerRight
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // This can be NO_POSITION for a child being removed, which the range check below
            // rejects.
            val position = parent.getChildAdapterPosition(child)
            if (!shouldDrawDivider(child, parent, position)) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY keeps the divider attached to a row while it animates.
            val bottom = bounds.bottom + Math.round(child.translationY)
            // The top is the bottom minus the drawable's intrinsic height, so the line overlaps
            // the row's bottom edge.
            val top = bottom - divider.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
        canvas.restore()
    }


    /**
     *  是否需要画 分割线
     */
    fun shouldDrawDivider(child: View, parent: RecyclerView, position: Int): Boolean {

        // A null adapter or one of another type throws here.
        val adapter = parent.adapter as ViewModelAdapter<*>

        val count = adapter.size()


        // The first item, NO_POSITION (-1) and the last item never get a divider, which keeps
        // position + 1 inside the adapter.
        if (position > 0 && position < count - 1) {

            // Example: with [padding, sub, sub, sub], position 1 matches the next check, position
            // 2 matches this one, and position 3 is last, so it gets no divider.
            if (adapter.get(position - 1) is SubAccountItemViewModel && adapter.get(position + 1) is SubAccountItemViewModel) {
                return true
            }


            if (adapter.get(position - 1) is DiffPaddingViewModel && adapter.get(position + 1) is SubAccountItemViewModel) {
                return true
            }


        }

        return false

    }

}
