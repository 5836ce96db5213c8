/*
 * Carries the details of one block for the item_block_info layout and can open that block's page
 * through the in-app browser route.
 */
package com.calnetro.common.viewmodel

import android.view.View
import com.calnetro.common.LayoutIds
import com.calnetro.common.binding.ItemTextBinding
import com.calnetro.common.helper.navigate
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class BlockInfoVModel(
        private val currentCoin: String,
        private val hash: String,
        val blockHieght: String,
        val confirmations: Int,
        val blockFrom: String,
        val blockTime: String,
        val blockSize: String,
        val openable: Boolean
) : BaseViewModel<ViewInterface<ItemTextBinding>>() {
    override fun getItemLayoutId(): Int {
        return LayoutIds.item_block_info
    }

    override fun onViewAttached(view: View?) {
        if (isAttach)
            refresh()
    }

    fun refresh() {
    }

    /**
     * Does nothing unless openable is true. Otherwise it builds the block page URL from
     * currentCoin and hash and passes it under the url key to the /common/browser route.
     */
    fun openInBrowser() {
        if (openable) {
            val url = "https://btc.com/$currentCoin/block/$hash"
            navigate("/common/browser", mapOf(Pair("url", url)))
        }
    }
}
