/*
 * Defines the header row for one sub-account. The init block gathers the coin keys that may be
 * picked, and each attach sets the title from the abbreviated name and region. The delete and hide
 * listeners both open a SingleChoiceDialog over those keys. They then map the chosen key back to
 * matching coin accounts, which start the deletion flow or are sent on the "hide_account" tag.
 */
package com.calnetro.home.viewmodel.item

import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.common.entity.account.SubAccountWithAlgorithmDetailEntity
import com.calnetro.common.entity.account.isHidden
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.view.dialog.SingleChoiceDialog
import com.calnetro.home.HomeStrings
import com.calnetro.home.LayoutIds
import com.calnetro.home.cache.SubAccountHashrateCache
import com.calnetro.home.databinding.HomeItemBinding2
import io.galvafen.library.ui.adapter.v7.callback.IDiffComparator
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.galvafen.vmodel.BaseViewModel

class SubAccountHeaderViewModel(val subAccountWithAlgorithmDetailEntity: SubAccountWithAlgorithmDetailEntity)
    : BaseViewModel<ViewInterface<HomeItemBinding2>>(), IDiffComparator<SubAccountHeaderViewModel> {
    val title = ObservableField<String>()
    val coinTypes = mutableListOf<String>()

    /**
     * Smart algorithms contribute only their smart accounts, keyed by plain coinType. Other
     * algorithms contribute their non-smart accounts, keyed by coinType followed by grinAlgorithm,
     * e.g. "grin" with "29" gives "grin29". Blank or hidden coins are skipped in both cases.
     */
    init {
        subAccountWithAlgorithmDetailEntity.algorithms?.forEach {
            if (it.isSmart()) {
                it.coinAccounts?.forEach { account ->
                    val coinType = account.coinType
                    // return@forEach skips to the next account, like continue.
                    if (!account.isSmart) return@forEach
                    if (coinType.isNullOrBlank() || account.isHidden()) return@forEach
                    coinTypes += coinType
                }
            } else {
                it.coinAccounts?.forEach { account ->
                    val coinType = account.coinType
                    if (account.isSmart) return@forEach
                    if (coinType.isNullOrBlank() || account.isHidden()) return@forEach
                    coinTypes += "$coinType${account.grinAlgorithm}"
                }
            }
        }
    }

    override fun onViewAttached(view: View?) {
        // Set on every attach, so the title reflects the name abbreviation and region at that
        // moment.
        title.set("${CurrentAccountHelper.abbreviateName(subAccountWithAlgorithmDetailEntity.name)} ${subAccountWithAlgorithmDetailEntity.regionText}")
    }

    override fun getDiffCompareObject(): SubAccountHeaderViewModel = this
    override fun getItemLayoutId(): Int = LayoutIds.subAccountHeaderItem

    override fun isDataEquals(newObj: SubAccountHeaderViewModel?): Boolean {
        // Content equality rests entirely on the wrapped entity's equals.
        return newObj?.subAccountWithAlgorithmDetailEntity == subAccountWithAlgorithmDetailEntity
    }

    val deleteClickListener: View.OnClickListener
        get() = View.OnClickListener {
            // The chosen key is compared case-insensitively by uppercasing both sides. Every
            // matching account opens its own deletion flow.
            SingleChoiceDialog(context, ResHelper.getString(HomeStrings.deleteCoinDialogTitle), coinTypes) { coinType ->
                subAccountWithAlgorithmDetailEntity.algorithms?.forEach { sub ->
                    sub.coinAccounts?.forEach {
                        // Builds the key by the account's own isSmart, unlike init, which branches
                        // on the algorithm.
                        val key = (if (it.isSmart) "${it.coinType}" else "${it.coinType}${it.grinAlgorithm}").toUpperCase()
                        if (key == coinType.toUpperCase()) {
                            AccountDeleteHelper.showDeleteAccountDialog(context, it)
                        }
                    }
                }
            }.show()
        }

    val hideClickListener: View.OnClickListener
        get() = View.OnClickListener {
            SingleChoiceDialog(context, ResHelper.getString(HomeStrings.hideCoinDialogTitle), coinTypes) { coinType ->
                subAccountWithAlgorithmDetailEntity.algorithms?.forEach { sub ->
                    sub.coinAccounts?.forEach {
                        val key = (if (it.isSmart) "${it.coinType}" else "${it.coinType}${it.grinAlgorithm}").toUpperCase()
                        if (key == coinType.toUpperCase()) {
                            // Accounts without a grin algorithm that still have active workers can't be hidden
                            var disabled = false
                            // Only accounts with an empty grinAlgorithm are checked. A puid
                            // missing from the hashrate cache is treated as having no active
                            // workers.
                            if (it.grinAlgorithm.isNullOrEmpty()) {
                                val entity = SubAccountHashrateCache.getHashrateCache()[it.puid]
                                disabled = entity != null && entity.workersActive!! > 0
                            }
                            if (disabled) {
                                ToastUtils.showToast(HomeStrings.hideCoinWorkersActiveTips)
                            } else {
                                // Hands the account itself to subscribers of the "hide_account"
                                // tag.
                                RxBus.getDefault().send(it, "hide_account")
                            }
                        }
                    }
                }
            }.show()
        }
}
