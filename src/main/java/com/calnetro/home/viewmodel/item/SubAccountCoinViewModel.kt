/*
 * Backs one observed coin row: the label is the smart-coin string for smart entities, else coin
 * type joined with algorithm, and a cache stream keyed by the entity updates the hashrate field
 * for binding. The icon is loaded on attach, and a click hands the entity to CurrentAccountHelper
 * as the observer.
 */
package com.calnetro.home.viewmodel.item

import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.common.entity.watcher.ObservableEntity
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.helper.getCoinIconPath
import com.calnetro.common.helper.getCoinIconRes
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.home.R
import com.calnetro.home.cache.ObservableEntityCache
import com.calnetro.home.databinding.ItemIconBinding
import io.galvafen.image.ImageHelper
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.common.ResHelper
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.rx.RxVMLifecycle

class SubAccountCoinViewModel(private val entity: ObservableEntity) : BaseViewModel<ViewInterface<ItemIconBinding>>() {

    private val coinLabel = if (entity.isSmart()) {
        ResHelper.getString(com.calnetro.common.R.string.smart_coin)
    } else {
        "${entity.coinType}${entity.grinAlgorithm}"
    }

    private val hashrateText = ObservableField<String>("")
    private val statusText = ObservableField<String>("")
    private val statusColor = ObservableField<String>("")

    init {
        // The hashrate text puts a space between value and unit only, so 12.5, T and H/s give
        // "12.5 TH/s". The stream starts at construction through subscribeQuietly.
        val observable = ObservableEntityCache.observeEntity(entity)
                .doOnNext { t ->
                    hashrateText.set("${t?.hashrateValue} ${t?.hashrateUnit}${t?.hashrateSuffix}")
                }
                .compose(RxVMLifecycle.bindViewModel(this@SubAccountCoinViewModel))
        observable.subscribeQuietly()
    }

    override fun getItemLayoutId(): Int = R.layout.item_observer_saccount_content

    override fun onViewAttached(view: View?) {
        // A null coinType throws here; the bundled icon for the upper-cased type serves as both
        // fallback drawables for the remote image.
        val coinTypeUpper = entity.coinType!!.toUpperCase()
        val defaultRes = ResHelper.getDrawable(getCoinIconRes(coinTypeUpper))
        ImageHelper.getEngine().displayImageUrl(getView().binding.iconView, getCoinIconPath(entity.coinType!!.toUpperCase()), defaultRes, defaultRes)
    }

    fun getEntity(): ObservableEntity = entity

    fun getCoinLabel(): String = coinLabel

    fun getHashrateText(): ObservableField<String> {
        return hashrateText
    }

    fun createCopyClickListener(): View.OnClickListener = View.OnClickListener {
        CurrentAccountHelper.instance.updateObserver(getEntity())
    }
}
