/*
 * A list row for one coin type; it stores the upper-cased name and an icon resource id looked up
 * from the raw coin type once, at construction.
 */
package com.calnetro.minepool.viewmodel.item

import android.view.View
import com.calnetro.common.helper.getCoinIconRes
import com.calnetro.minepool.LayoutIds
import com.calnetro.minepool.binding.BaseImageTextBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class CoinTypeVModel(private val coinType:String) : BaseViewModel<ViewInterface<BaseImageTextBinding>>(){
    private var coinIcon : Int

    private var coinName : String

    /**
     * The values are computed once, so the name and icon cannot change after the row is built.
     */
    init {
        coinName = coinType.toUpperCase()
        coinIcon = getCoinIconRes(coinType)
    }
    override fun getItemLayoutId(): Int {
        return LayoutIds.itemCoinType
    }

    override fun onViewAttached(view: View?) {

    }

    fun getCoinName(): String{
        return coinName
    }

    /**
     * Returns the icon resource id from getCoinIconRes, not a decimal count.
     */
    fun getDecimals(): Int {
        return coinIcon
    }
}
