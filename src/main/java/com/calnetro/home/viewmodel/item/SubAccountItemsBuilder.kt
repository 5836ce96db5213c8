/*
 * Builds the flat list of row view models for one sub-account. The rows come either from
 * observable entities (bindObservableEntities) or from the sub-account's algorithms
 * (bindSubAccount). Both calls append to the same items list and return the builder for chaining.
 * matchesSearch filters on whatever data those calls stored.
 */
package com.calnetro.home.viewmodel.item

import androidx.databinding.ViewDataBinding
import com.calnetro.common.entity.account.SubAccountWithAlgorithmDetailEntity
import com.calnetro.common.entity.watcher.ObservableEntity
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.viewmodel.DiffPaddingViewModel
import com.calnetro.home.HomeColors2
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class SubAccountItemsBuilder {
    private var subAccount: SubAccountWithAlgorithmDetailEntity? = null

    val items = ArrayList<BaseViewModel<out ViewInterface<out ViewDataBinding>>>()

    private var observables: List<ObservableEntity> = emptyList()

    /**
     * Needs a non-empty list, because datas[0] supplies the title row. A divider goes between coin
     * rows but not after the last one.
     */
    fun bindObservableEntities(datas: List<ObservableEntity>): SubAccountItemsBuilder {
        observables = datas
        items += AlgorithmTitleViewModel(datas[0].getAlgorithmListTitle())
        datas.forEach {
            items += SubAccountCoinViewModel(it)
            if (datas.indexOf(it) != datas.lastIndex) {
                items += createDividerViewModel()
            }
        }
        return this
    }

    /**
     * In observer mode, this is a case-insensitive substring match on each observable's full
     * title. Otherwise the name or region must match exactly, ignoring case, and bindSubAccount
     * must have been called first or !! throws.
     */
    fun matchesSearch(content: String): Boolean {
        if (CurrentAccountHelper.isObserverMode()) {
            observables.forEach {
                if (it.getFullTitle().toLowerCase().contains(content.toLowerCase())) {
                    return true
                }
            }
            return false
        }

        // 匹配中转账户name
        val accountName = subAccount?.name!!.toLowerCase()
        if (accountName.equals(content.toLowerCase(), true)) {
            return true
        }
        // 匹配中转账户节点
        val regionName = subAccount?.regionText!!.toLowerCase()
        if (regionName.equals(content.toLowerCase(), true)) {
            return true
        }
        return false
    }

    fun bindSubAccount(sub: SubAccountWithAlgorithmDetailEntity): SubAccountItemsBuilder {
        subAccount = sub

        // The position is recorded before this algorithm's rows so that its group row can be
        // inserted above them. For example, if items held 3 entries and the algorithm adds 4 (two
        // rows plus two dividers), the group row goes in at index 3.
        sub.algorithms?.forEach {
            val position = items.size
            it.coinAccounts?.forEach { account ->
                when {
                    // Smart algorithms list only smart accounts. Non-smart algorithms list only
                    // non-smart accounts whose isHidden is 0, and every listed row is followed by
                    // a divider.
                    it.isSmart() && account.isSmart -> {
                        val item = SubAccountAlgorithmViewModel(it, account, it.currentPuid)
                        items += item
                        items += createDividerViewModel()
                    }
                    !it.isSmart() && !account.isSmart -> {
                        if (account.isHidden == 0) {
                            val item = SubAccountAlgorithmViewModel(it, account, it.currentPuid)

                            items += item

                            // 添加分割线View
                            items += createDividerViewModel()
                        }
                    }
                }
            }

            // The group row is added only when this algorithm produced at least one row.
            if (items.size > position) {
                val item = ItemSearchSAccountMethodVModel(it, sub)

                items.add(position, item)
            }
        }
        // The header is prepended whenever items is non-empty, including entries added by earlier
        // calls on this builder.
        if (items.size > 0) {
            items.add(0, SubAccountHeaderViewModel(sub))
        }

        return this
    }

    /**
     * Creates a divider with the shared start, end and top paddings from HomeColors2.
     */
    fun createDividerViewModel(): BaseViewModel<out ViewInterface<out ViewDataBinding>> {
        return DiffPaddingViewModel().apply {
            setPaddingLeft(HomeColors2.dividerPaddingStart)
            setPaddingRight(HomeColors2.dividerPadding)
            setPaddingTop(HomeColors2.dividerPadding)
        }
    }
}
