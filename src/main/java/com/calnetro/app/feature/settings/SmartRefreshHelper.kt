/*
 * Configures a SmartRefreshLayout with the pull header and load-more footer used by these screens.
 * setupTransparentRefresh is setupRefreshHeader with a transparent background. Each function sets
 * a 50f height, installs its indicator and attaches the given listener, which may be null.
 */
@file:JvmName("SmartRefreshHelper")

package com.calnetro.app.feature.settings

import com.calnetro.app.android.R
import com.calnetro.app.base.widget.ClassicsRefreshHeader
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.galvafen.utils.common.ResHelper

/**
 * Sets up the refresh header with the given background color and refresh listener
 */
fun setupRefreshHeader(
    refreshLayout: SmartRefreshLayout,
    color: Int,
    listener: OnRefreshListener?,
) {
    val context = refreshLayout.context
    // The header height must be set before the header is installed.
    refreshLayout.setHeaderHeight(50f)
    val refreshHeader = ClassicsRefreshHeader(context).apply {
        setBackgroundColor(color)
        setArrowResource(R.mipmap.icon_refresh_arrow)
        // The finish duration here is 100, while the footer below uses 0.
        setFinishDuration(100)
    }
    refreshLayout.setRefreshHeader(refreshHeader)
    refreshLayout.setOnRefreshListener(listener)
    refreshLayout.setNestedScrollingEnabled(true)
}

/**
 * Both activities in this package call this after disabling refresh, so in those screens the
 * header is configured but never pulled.
 */
fun setupTransparentRefresh(
    refreshLayout: SmartRefreshLayout,
    listener: OnRefreshListener?,
) {
    setupRefreshHeader(
        refreshLayout,
        ResHelper.getColor(io.galvafen.http.R.color.transparent),
        listener
    )
}

fun setupLoadMore(
    refreshLayout: SmartRefreshLayout,
    listener: OnLoadMoreListener?,
) {
    refreshLayout.setFooterHeight(50f)
    val footer = ClassicsFooter(refreshLayout.context)
    // The footer uses a different arrow drawable from the header.
    footer.setArrowResource(com.calnetro.app.android.R.mipmap.ic_refresh_header)
    footer.setTextSizeTitle(13f)
    // With 0, the footer's finish delay is dropped, so the load-more state ends as soon as loading
    // finishes.
    footer.setFinishDuration(0)
    footer.setDrawableMarginRight(6f)
    refreshLayout.setRefreshFooter(footer)
    refreshLayout.setOnLoadMoreListener(listener)
}
