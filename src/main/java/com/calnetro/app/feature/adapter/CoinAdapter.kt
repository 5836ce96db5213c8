/*
 * Shows the home-page coin rows and sends a tap on a row to an optional listener and to a
 * navigation call. onCreateViewHolder inflates each row through data binding. onBindViewHolder
 * passes the item at that position, or null when items is null, to CoinViewHolder.bind, which
 * fills every text and image field. A tap calls the listener first and then navigate with the
 * tapped coin and joinCoinNames, so the route gets the whole current list. The tap throttle reads
 * and writes the top-level lastClickTime, which the other adapters here also use, so a recent tap
 * in any of them blocks this one.
 */
package com.calnetro.app.feature.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.AbstractHomeCoinItemBinding
import com.calnetro.app.feature.home.bean.HomeCoin
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.helper.navigate
import io.galvafen.image.ImageHelper
import java.util.Date
import java.util.Locale

class CoinAdapter : BaseListAdapter<CoinAdapter.CoinViewHolder, HomeCoin>() {

    interface CoinClickListener {
        fun onCoinClick(coin: HomeCoin?)
    }

    var clickListener: CoinClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder {
        val binding: AbstractHomeCoinItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_home_coin,
            parent,
            false
        )
        return CoinViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CoinViewHolder, position: Int) {
        holder.bind(items?.get(position))
    }

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * Uppercases each item's coin field with the default locale and joins the results with commas,
     * so btc and ltc give "BTC,LTC". A null or empty list gives an empty string.
     */
    fun joinCoinNames(): String {
        val list = mutableListOf<String>()
        items?.forEach { coin ->
            list.add(coin.coin.uppercase(Locale.getDefault()))
        }
        return list.joinToString(",")
    }

    inner class CoinViewHolder(bindingView: AbstractHomeCoinItemBinding) :
        BaseViewHolder2<AbstractHomeCoinItemBinding>(bindingView) {
        fun bind(coin: HomeCoin?) {
            mBindingView.coin = coin
            // The tag holds the icon URL last loaded into this recycled view, so the image is
            // requested only when the URL changes. A view with no tag always loads, even for a
            // null URL.
            if (mBindingView.coinIcon.tag == null || mBindingView.coinIcon.tag != coin?.coinIcon) {
                ImageHelper.getEngine()
                    .displayImageUrl(mBindingView.coinIcon, coin?.coinIcon, null, null)
                mBindingView.coinIcon.tag = coin?.coinIcon
            }
            mBindingView.coinName.text = coin?.coin
            mBindingView.coinAlgorithm.text = coin?.algorithm?.uppercase(Locale.getDefault())
            mBindingView.coinDayIncome.text = "${coin?.currencyCode}${coin?.dayIncome}"
            mBindingView.coinDayIncomeUnit.text = coin?.dayIncomeUnit_
            mBindingView.coinPrice.text = "${coin?.currencyCode} ${coin?.price}"
            mBindingView.coinPoolHashrate.text = coin?.poolHashrate
            mBindingView.coinPoolHashrateUnit.text = coin?.poolHashrateUnit
            mBindingView.coinAllHashrate.text = coin?.allnetHashrate
            mBindingView.coinAllHashrateUnit.text = coin?.allnetHashrateUnit
            mBindingView.coinPayLimit.text = coin?.payLimit
            mBindingView.coinPayMode.text = coin?.payMode
            // The difficulty block is hidden only when showDiff is 0. Any other value, or a null
            // coin, leaves it visible.
            mBindingView.coinDifficultLayout.isVisible = coin?.let { it.showDiff != 0 } ?: true
            mBindingView.coinDifficult.text = coin?.difficultyText
            mBindingView.coinNextDifficult.text = coin?.nextDifficultyText
            mBindingView.coinNextTime.text = coin?.nextAdjustTimeText

            // A positive rise shows the up icon and a negative one the down icon. Zero or null
            // clears the image, so a recycled row does not keep the previous arrow.
            if ((coin?.rise ?: 0) > 0) {
                mBindingView.priceRise.setImageResource(R.mipmap.icon_price_up)
            } else if ((coin?.rise ?: 0) < 0) {
                mBindingView.priceRise.setImageResource(R.mipmap.icon_price_down)
            } else {
                mBindingView.priceRise.setImageDrawable(null)
            }

            mBindingView.root.setOnClickListener {
                val time = Date().time
                // Ignore clicks that follow the previous one too closely
                if (time - lastClickTime > clickInterval) {
                    clickListener?.onCoinClick(coin)
                    navigate(
                        "/tool/pool", mapOf(
                            "coinType" to (coin?.coin ?: ""),
                            "allCoin" to joinCoinNames()
                        )
                    )
                    lastClickTime = time
                }
            }
        }

    }

}
