/*
 * Represents a link row with a fixed icon and corner radius. Once a view is attached, tapping its
 * root layout opens the browser route.
 */
package com.calnetro.common.viewmodel

import android.view.View
import com.calnetro.common.DrawableRes
import com.calnetro.common.LayoutIds
import com.calnetro.common.binding.RoundImageBinding
import com.calnetro.common.helper.navigate
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.common.ResHelper
import io.galvafen.vmodel.BaseViewModel

class LinkItemVModel(
        val url: String = "",
        val link: String = ""
) : BaseViewModel<ViewInterface<RoundImageBinding>>() {
    val icon = ResHelper.getDrawable(DrawableRes.link_item_icon)

    val cornerRadius = 10f

    override fun getItemLayoutId(): Int = LayoutIds.item_link

    override fun onViewAttached(view: View?) {
        bindClickListener()
    }

    /**
     * The click passes the trimmed link, not url, so surrounding spaces never reach the browser.
     * An empty link is passed on as an empty string.
     */
    private fun bindClickListener() {
        view.binding.rootLayout.setOnClickListener {
            navigate(
                    "/common/browser",
                    hashMapOf(
                            Pair("url", link.trim())
                    )
            )
        }
    }


}
