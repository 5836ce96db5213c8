/*
 * Shows one coin's icon and switches it between a selected image and an alternate image. The
 * `loaded` flag records which image is showing. `loadIcon` sets it to true and loads the selected
 * path. `loadAltIcon` clears it and loads the plain path. Each load passes a bundled drawable,
 * looked up by coin name, as its two drawable arguments. A tap, or a pending selection run on
 * attach, reports the coin name to the listener only while the icon is not already selected.
 * `updateSelection` then lets a parent sync every icon against one chosen name.
 */
package com.calnetro.common.viewmodel

import android.graphics.drawable.Drawable
import android.view.View

import androidx.databinding.ObservableField

import com.calnetro.common.DrawableRes
import com.calnetro.common.BgRes
import com.calnetro.common.LayoutIds
import com.calnetro.common.binding.ImageTextBinding3
import com.calnetro.common.helper.getSubaccountIconPath
import com.calnetro.common.helper.getSubaccountIconSelectedPath

import io.galvafen.image.ImageHelper
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.common.ResHelper
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.functions.Consumer

/**
 * @desc      币种 icon
 */

class CoinIconViewModel(private var pendingLoad: Boolean = false) : BaseViewModel<ViewInterface<ImageTextBinding3>>() {

  companion object {
    /**
     * Maps an upper-case coin name to the drawable used beside the selected image; a name missing
     * from the map gives no drawable.
     */
    private val iconResIds = mapOf(
            "BTC" to DrawableRes.coinBtc,
            "BCH" to DrawableRes.coinBch,
            "LTC" to DrawableRes.coinLtc,
            "ETH" to DrawableRes.coinEth,
            "ETC" to DrawableRes.coinEtc,
            "UBTC" to DrawableRes.coinUbtc,
            "BEAM" to DrawableRes.coinBeam,
            "DCR" to DrawableRes.coinDcr,
            "GRIN" to DrawableRes.coinGrin,
            "SBTC" to BgRes.coinSbtc,
            "BCC" to BgRes.coinBcc,
            "ZEC" to BgRes.coinZec,
            "BSV" to BgRes.coinBsv,
            "CKB" to DrawableRes.coinCkb

    )

    /**
     * Same keys as `iconResIds`, holding the drawables used beside the alternate image.
     */
    private val altIconResIds = mapOf(
        "BTC" to DrawableRes.coinBtcAlt,
        "BCH" to DrawableRes.coinBchAlt,
        "LTC" to DrawableRes.coinLtcAlt,
        "ETH" to DrawableRes.coinEthAlt,
        "ETC" to DrawableRes.coinEtcAlt,
        "UBTC" to DrawableRes.coinUbtcAlt,
        "BEAM" to DrawableRes.coinBeamAlt,
        "DCR" to DrawableRes.coinDcrAlt,
        "GRIN" to DrawableRes.coinGrinAlt,
        "SBTC" to BgRes.coinSbtcAlt,
        "BCC" to BgRes.coinBccAlt,
        "ZEC" to BgRes.coinZecAlt,
        "BSV" to BgRes.coinBsvAlt,
        "CKB" to DrawableRes.coinCkbAlt
    )
  }
  /**
   * True while the selected image is showing; it also stops `dispatchSelection` from reporting the
   * same coin twice.
   */
  private var loaded = false
  val englishName = ObservableField<String>()
  private var listener: Consumer<String>? = null


  val clickCommand: View.OnClickListener = object : View.OnClickListener {
    override fun onClick(view: View?) {
      dispatchSelection()
    }
  }

  /**
   * Redraws whichever image matches the current `loaded` state, since a fresh view has no image
   * yet.
   */
  private fun initView() {
    if (loaded) {
      loadIcon()
    } else {
      loadAltIcon()
    }
  }

  override fun getItemLayoutId(): Int = LayoutIds.itemCoinIcon

  fun loadIcon() {
    val icon = englishName.get()
    if (!icon.isNullOrEmpty()) {
      // Nothing loads when the name is null or empty, but `loaded` still becomes true below.
      ImageHelper.getEngine().displayImageUrl(
              view.binding.iconView,
              getSubaccountIconSelectedPath(englishName.get()!!),
              getIcon(englishName.get()!!),
              getIcon(englishName.get()!!)
      )
    }
    loaded = true
  }

  fun setCoinName(coinName: String?) {

  }

  /**
   * A null or zero resource id gives null, so a coin such as "XMR", which is not in the map, loads
   * with no drawable.
   */
  fun getIcon(coin: String): Drawable? {
    val res = iconResIds[coin]
    if (res != null && res != 0)
      return ResHelper.getDrawable(res)
    else
      return null
  }

  fun getAltIcon(coin: String): Drawable? {
    val res = altIconResIds[coin]
    if (res != null && res != 0)
      return ResHelper.getDrawable(res)
    else
      return null
  }

  fun setListener(listener: Consumer<String>?) {
    this.listener = listener
  }

  /**
   * The listener runs before `loadIcon`. When the parent is `CoinListViewModel`, that listener
   * calls `updateSelection` on every item, this one included. Any exception is printed rather than
   * thrown.
   */
  fun dispatchSelection() {
    try {
      if (loaded)
        return
      listener?.accept(englishName.get())
      loadIcon()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onViewAttached(view: View?) {
    initView()
    // The flag is cleared before dispatching, so a second attach does not select the coin again.
    if (pendingLoad) {
      pendingLoad = false
      dispatchSelection()
    }
  }

  fun loadAltIcon() {
    loaded = false
    val icon = englishName.get()
    if (!icon.isNullOrEmpty()) {
      ImageHelper.getEngine().displayImageUrl(
              view.binding.iconView,
              getSubaccountIconPath(englishName.get()!!),
              getAltIcon(englishName.get()!!),
              getAltIcon(englishName.get()!!)
      )
    }
  }

  /**
   * Example: the name "ETH" with `selectName` "BTC" shows the alternate image, while "ETH" shows
   * the selected one. A null `selectName` matches only a null name.
   */
  fun updateSelection(selectName: String?) {
    try {
      if (selectName != englishName.get()) {
        loaded = false
        loadAltIcon()
      } else {
        loaded = true
        loadIcon()
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
