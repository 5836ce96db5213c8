/*
 * Shows a horizontal list with one `CoinIconViewModel` per coin name and keeps a single coin
 * selected. Attaching builds the list and marks the first item to select itself. An item's
 * selection goes back through `CoinSelectListener` to `selectCoin`. `selectCoin` stores the coin,
 * updates every item's image, tells the outer listener and refreshes the adapter.
 */
package com.calnetro.common.viewmodel

import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.calnetro.common.LayoutIds
import com.calnetro.common.binding.RecyclerIncludeBinding

import io.galvafen.library.ui.adapter.v7.SimpleAdapter
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.viewmodel.common.RecyclerViewModel
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.reactivex.functions.Consumer

/**
 * @desc      币种 Tab
 */

class CoinListViewModel(private val coinList: MutableList<String>) : BaseViewModel<ViewInterface<RecyclerIncludeBinding>>() {

  private var listModel: RecyclerViewModel<*, *>? = null
  private var selectedCoin: String? = null
  private var listener: Consumer<String>? = null
  /**
   * `buildItems` returns this same list to the adapter, and `applySelectedCoin` walks it to update
   * the images.
   */
  private val items = mutableListOf<CoinIconViewModel>()

  /**
   * `setupList` must run first, because it creates the `listModel` that the adapter calls use.
   */
  private fun initView() {
    setupList()
    listModel?.adapter?.clear()
    listModel?.adapter?.addAll(buildItems())
  }

  private fun buildItems(): MutableList<CoinIconViewModel> {
    items.clear()
    coinList.forEachIndexed { index, coin ->
      val coinView = CoinIconViewModel(index == 0)
      coinView.englishName.set(coin)
      coinView.setCoinName(coinList[0])
      coinView.setListener(CoinSelectListener(coin, this))
      items.add(coinView)
    }
    return items
  }

  private fun setupList() {
    listModel = RecyclerViewModel.linerLayout<BaseViewModel<*>, ViewDataBinding>(context, RecyclerView.HORIZONTAL)?.apply {
      viewHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    }
    ViewModelHelper.bind(
            view.binding.recyclerInclude,
            this,
            listModel
    )
  }

  private fun selectCoin(coin: String?) {
    // A null name changes nothing and notifies no one.
    if (coin == null)
      return
    selectedCoin = coin
    applySelectedCoin()
    try {
      // A failing listener is caught here, so the adapter refresh below still runs.
      listener?.accept(selectedCoin)
    } catch (e: Exception) {
      e.printStackTrace()
    }
    (listModel?.adapter as SimpleAdapter<*>?)?.notifyDiffUtilSetDataChanged()
  }

  private fun applySelectedCoin() {
    // With no coin stored yet, no item is touched.
    val selectNameCoin: String = if (selectedCoin != null) {
      selectedCoin!!
    } else {
      return
    }

    items.forEach { coin ->
      coin.updateSelection(selectNameCoin)
    }
  }

  fun setListener(c: Consumer<String>?) {
    this.listener = c
  }

  override fun getItemLayoutId(): Int = LayoutIds.itemCoinList

  override fun onViewAttached(view: View?) {
    initView()
  }

  /**
   * Forwards the name the item passes to `accept`, not the constructor's `coin`.
   */
  private class CoinSelectListener(coin: String, private val owner: CoinListViewModel) : Consumer<String> {
    override fun accept(coin: String?) {
      owner.selectCoin(coin)
    }

  }
}
