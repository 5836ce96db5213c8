/*
 * Backs one sub-account row under an algorithm group: it builds a coin-plus-algorithm label,
 * subscribes at construction to the hashrate cache keyed by the sub-account's key and puid, and
 * rewrites the shares, workers and alert fields on each emission for data binding. The coin icon
 * is loaded when a view attaches, and a click makes this sub-account the current one.
 */
package com.calnetro.home.viewmodel.item

import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.common.entity.account.SubAccountAlgorithmWrapperEntity
import com.calnetro.common.entity.account.SubAccountEntity
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.helper.getCoinIconPath
import com.calnetro.common.helper.getCoinIconRes
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.home.R
import com.calnetro.home.cache.SubAccountHashrateCache
import com.calnetro.home.databinding.ItemDetailBinding
import io.galvafen.image.ImageHelper
import io.galvafen.library.ui.adapter.v7.callback.IDiffComparator
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.common.ResHelper
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.rx.RxVMLifecycle

class SubAccountAlgorithmViewModel(
        private val algorithmEntity: SubAccountAlgorithmWrapperEntity,
        private val subAccount: SubAccountEntity,
        placeHolderCoin: String?) : BaseViewModel<ViewInterface<ItemDetailBinding>>(), IDiffComparator<SubAccountAlgorithmViewModel> {

    private val algorithm = "${subAccount.coinTypeStr}${subAccount.grinAlgorithm}"

    private val sharesText: ObservableField<String> = ObservableField("")

    private val workersText: ObservableField<String> = ObservableField("")

    private val alertText: ObservableField<String> = ObservableField("")

    init {
        // A null key or puid is looked up as an empty string. Each emission rebuilds the texts;
        // shares join value, unit and suffix with no spaces, so 12.5, T and H/s give "12.5TH/s".
        val observable = SubAccountHashrateCache.observeHashrate(subAccount.key ?: "", subAccount.puid ?: "")
                .doOnNext { entity ->
                    sharesText.set("${entity?.shares1d}${entity?.shares1dUnit}${entity?.hashrateSuffix}")
                    // Workers show active over total, e.g. 3 active of 5 gives "3/5".
                    workersText.set("${entity?.workersActive}/${entity?.workers}")
                    // Only the currently selected sub-account shows its latest alert
                    val latestAlert = if (algorithmEntity.currentPuid.equals(subAccount.puid)) {
                        // For the selected sub-account, a missing or empty alert text shows the
                        // healthy-running string; otherwise the alert text is shown trimmed.
                        if (entity?.latestAlert?.trans.isNullOrEmpty()) {
                            getString(R.string.str_running_healthy)
                        } else {
                            entity?.latestAlert?.trans?.trim() ?: "-"
                        }
                    } else {
                        "-"
                    }
                    alertText.set(latestAlert)
                }
                .compose(RxVMLifecycle.bindViewModel(this@SubAccountAlgorithmViewModel))
        // The stream starts here, at construction, before any view attaches.
        observable.subscribeQuietly()
    }

    /**
     * Any two instances count as holding equal data; shown values change through the observable
     * fields.
     */
    override fun isDataEquals(other: SubAccountAlgorithmViewModel?): Boolean {
        return true
    }

    override fun onViewAttached(view: View?) {
        // coinType must be non-null or the !! throws. The bundled icon for the upper-cased coin
        // type is passed as both fallback drawables while the remote icon loads.
        val coinTypeUpper = subAccount.coinType!!.toUpperCase()
        val defaultRes = ResHelper.getDrawable(getCoinIconRes(coinTypeUpper))
        ImageHelper.getEngine().displayImageUrl(getView().binding.iconView, getCoinIconPath(subAccount.coinType!!.toUpperCase()), defaultRes, defaultRes)
    }

    override fun getItemLayoutId(): Int = R.layout.item_saccount_content

    override fun getDiffCompareObject(): SubAccountAlgorithmViewModel = this

    fun getAlgorithm(): SubAccountAlgorithmWrapperEntity = algorithmEntity

    fun getSubAccount(): SubAccountEntity = subAccount

    fun getAlgorithmLabel(): String {
        return algorithm
    }

    fun getSharesText(): ObservableField<String> = sharesText

    fun getWorkersText(): ObservableField<String> = workersText

    fun getAlertText(): ObservableField<String> = alertText

    fun createCopyClickListener(): View.OnClickListener = View.OnClickListener {
        // Makes this row's sub-account the current one in CurrentAccountHelper.
        CurrentAccountHelper.instance.setSubAccount(subAccount)
    }
}
