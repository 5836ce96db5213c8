/*
 * Binds the four-cell item layout. On attach it sets each cell's text line limit according to the
 * language and gives each cell its click action. The first cell opens the calculator route and
 * carries the coin income map passed to the constructor.
 */
package com.calnetro.home.viewmodel.item

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.common.manager.LocaleManager
import com.calnetro.home.LayoutIds
import com.calnetro.home.databinding.FourItemBaseBinding
import com.calnetro.home.entity.CoinIncomeEntity
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import java.util.HashMap

class CoinIncomeViewModel(var coinIncomes:HashMap<String, CoinIncomeEntity>) : BaseViewModel<ViewInterface<FourItemBaseBinding>>() {

    override fun getItemLayoutId(): Int {
        return LayoutIds.four_item_base
    }

    override fun onViewAttached(view: View?) {
        // Chinese text is limited to one line per cell, and any other language allows two.
        if (LocaleManager.isChineseLanguage()) {
            getView().binding.textThree.maxLines = 1
            getView().binding.textTwo.maxLines = 1
            getView().binding.textOne.maxLines = 1
            getView().binding.textFour.maxLines = 1
        } else {
            getView().binding.textThree.maxLines = 2
            getView().binding.textTwo.maxLines = 2
            getView().binding.textOne.maxLines = 2
            getView().binding.textFour.maxLines = 2
        }
        getView().binding.layoutThree.setOnClickListener(ObserverListClickListener.instance)
        getView().binding.layoutTwo.setOnClickListener(PassiveClickListener.instance)
        getView().binding.layoutOne.setOnClickListener {
            val postcard = ARouter.getInstance().build("/tool/calculator")
            // The map is attached under the key data only when it has at least one entry; an empty
            // map opens the calculator without it.
            if (!coinIncomes.isNullOrEmpty()) {
                postcard.withSerializable("data", coinIncomes)
            }
            postcard.navigation()
        }
        getView().binding.layoutFour.setOnClickListener(PassiveClickListenerTwo.instance)
    }
}
