package com.calnetro.common.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays a RecyclerView's items out as a table: item i is row i / columnCount, column
 * i % columnCount, each column as wide as its entry in the column widths. The first
 * fixedColumnCount columns stay in place when the table scrolls sideways, and with a fixed header
 * the first row stays in place when it scrolls up and down.
 */
class TableManager private constructor(builder: Builder) : RecyclerView.LayoutManager() {

    private val columnCount = builder.columnCount.coerceAtLeast(1)
    private val fixedColumnCount = builder.fixedColumnCount
    private val fixedHeader = builder.fixedHeader
    private val headerHeight = builder.headerHeight
    private val rowHeight = builder.rowHeight
    private var widths: List<Int> = builder.columnWidths

    private var offsetX = 0
    private var offsetY = 0

    /** Gives the columns new widths and lays the table out again. */
    fun setColumnWidths(widths: List<Int>) {
        this.widths = widths
        requestLayout()
    }

    private fun columnWidth(col: Int): Int = widths.getOrNull(col) ?: widths.lastOrNull() ?: 0

    private fun columnLeft(col: Int): Int = (0 until col).sumOf { columnWidth(it) }

    private fun rowTop(row: Int): Int = if (row == 0) 0 else headerHeight + (row - 1) * rowHeight

    private fun rowHeightOf(row: Int): Int = if (row == 0) headerHeight else rowHeight

    private fun rowCount(): Int = (itemCount + columnCount - 1) / columnCount

    private fun tableWidth(): Int = columnLeft(columnCount)

    private fun tableHeight(): Int = if (rowCount() == 0) 0 else rowTop(rowCount())

    private fun maxOffsetX(): Int = (tableWidth() - width).coerceAtLeast(0)

    private fun maxOffsetY(): Int = (tableHeight() - height).coerceAtLeast(0)

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            offsetX = 0
            offsetY = 0
            return
        }
        offsetX = offsetX.coerceIn(0, maxOffsetX())
        offsetY = offsetY.coerceIn(0, maxOffsetY())
        fill(recycler)
    }

    /**
     * Lays out the cells that can be seen. Cells that scroll both ways go first, then the fixed
     * column, then the fixed header, so the fixed parts are drawn over the scrolling ones.
     */
    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        val layers = listOf(
            { row: Int, col: Int -> !isFixedRow(row) && !isFixedColumn(col) },
            { row: Int, col: Int -> !isFixedRow(row) && isFixedColumn(col) },
            { row: Int, col: Int -> isFixedRow(row) && !isFixedColumn(col) },
            { row: Int, col: Int -> isFixedRow(row) && isFixedColumn(col) }
        )
        for (layer in layers) {
            for (position in 0 until itemCount) {
                val row = position / columnCount
                val col = position % columnCount
                if (!layer(row, col)) continue
                val left = columnLeft(col) - if (isFixedColumn(col)) 0 else offsetX
                val top = rowTop(row) - if (isFixedRow(row)) 0 else offsetY
                val right = left + columnWidth(col)
                val bottom = top + rowHeightOf(row)
                if (right <= 0 || left >= width || bottom <= 0 || top >= height) continue
                val child = recycler.getViewForPosition(position)
                addView(child)
                child.measure(
                    View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY)
                )
                layoutDecorated(child, left, top, right, bottom)
            }
        }
        for (holder in recycler.scrapList.toList()) {
            removeAndRecycleView(holder.itemView, recycler)
        }
    }

    private fun isFixedColumn(col: Int): Boolean = col < fixedColumnCount

    private fun isFixedRow(row: Int): Boolean = fixedHeader && row == 0

    override fun canScrollHorizontally(): Boolean = true

    override fun canScrollVertically(): Boolean = true

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val target = (offsetX + dx).coerceIn(0, maxOffsetX())
        val consumed = target - offsetX
        offsetX = target
        if (consumed != 0) fill(recycler)
        return consumed
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val target = (offsetY + dy).coerceIn(0, maxOffsetY())
        val consumed = target - offsetY
        offsetY = target
        if (consumed != 0) fill(recycler)
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        offsetY = rowTop(position / columnCount).coerceIn(0, maxOffsetY())
        requestLayout()
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int = offsetX

    override fun computeHorizontalScrollExtent(state: RecyclerView.State): Int = width

    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int = tableWidth()

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int = offsetY

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int = height

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int = tableHeight()

    /** Collects the table's settings; [build] makes the layout manager. */
    class Builder(@Suppress("UNUSED_PARAMETER") context: Context?) {
        internal var fixedColumnCount = 0
        internal var fixedHeader = false
        internal var columnCount = 1
        internal var columnWidths: List<Int> = emptyList()
        internal var headerHeight = 0
        internal var rowHeight = 0

        /** How many columns on the left stay in place when the table scrolls sideways. */
        fun setFixedColumnCount(count: Int) = apply { fixedColumnCount = count }

        /** Whether the first row stays in place when the table scrolls up and down. */
        fun setFixedHeader(fixed: Boolean) = apply { fixedHeader = fixed }

        fun setColumnCount(count: Int) = apply { columnCount = count }

        /** One width in pixels per column. */
        fun setColumnWidths(widths: List<Int>) = apply { columnWidths = widths }

        /** Height in pixels of the first row. */
        fun setHeaderHeight(height: Int) = apply { headerHeight = height }

        /** Height in pixels of every other row. */
        fun setRowHeight(height: Int) = apply { rowHeight = height }

        fun build(): TableManager = TableManager(this)
    }
}
