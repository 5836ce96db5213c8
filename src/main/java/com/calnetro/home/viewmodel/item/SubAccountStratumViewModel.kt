/*
 * Shows a stratum list item: a title, a line naming the account and a recycler listing the
 * sub-account's stratum entries. Data can arrive through updateSubAccount before or after the view
 * attaches; it is stored either way and pushed into the views at once when attached, otherwise on
 * the next onViewAttached.
 */
package com.calnetro.home.viewmodel.item

import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnetro.common.entity.account.SubAccountInfoEntity2
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.home.R
import com.calnetro.home.databinding.RecyclerTextBinding
import io.galvafen.library.ui.adapter.v7.callback.IDiffComparator
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class SubAccountStratumViewModel : BaseViewModel<ViewInterface<RecyclerTextBinding>>(), IDiffComparator<SubAccountStratumViewModel> {

    private val title = getString(R.string.str_stratum_title)

    private val stratumCountText: ObservableField<CharSequence> = ObservableField()

    private var subAccountInfo: SubAccountInfoEntity2? = null

    /**
     * Holds the current account's name until updateSubAccount supplies one.
     */
    private var accountName = CurrentAccountHelper.instance.getName()

    private val stratumAdapter = UrlListAdapter()

    override fun getItemLayoutId(): Int = R.layout.include_minepool_tips

    override fun getDiffCompareObject(): SubAccountStratumViewModel = this

    /**
     * Any two instances count as equal data; content changes arrive through updateSubAccount.
     */
    override fun isDataEquals(other: SubAccountStratumViewModel?): Boolean {
        return true
    }

    override fun onViewAttached(view: View?) {
        initView()
    }

    fun getStratumCountText(): ObservableField<CharSequence> = stratumCountText

    fun getTitle(): String {
        return title
    }

    /**
     * Installs the layout manager and adapter, fills the list from the stored info, which is null
     * until updateSubAccount runs, and formats the account line.
     */
    private fun initView() {
        view.binding.recyclerView.layoutManager = LinearLayoutManager(context)
        view.binding.recyclerView.adapter = stratumAdapter
        stratumAdapter.setData(subAccountInfo?.newStratumList)
        stratumCountText.set(getStringFormatArgs(R.string.str_stratum_account, accountName))
    }

    fun updateSubAccount(entity: SubAccountInfoEntity2?) {
        // A null entity or name falls back to the current account's name, and a null entity also
        // hands a null list to the adapter.
        this.accountName = entity?.name ?: CurrentAccountHelper.instance.getName()
        this.subAccountInfo = entity
        // Without a bound view the stored values wait for onViewAttached, which repeats the same
        // steps.
        if (!isAttach()) return
        view.binding.recyclerView.layoutManager = LinearLayoutManager(context)
        view.binding.recyclerView.adapter = stratumAdapter
        stratumAdapter.setData(subAccountInfo?.newStratumList)
        stratumCountText.set(getStringFormatArgs(R.string.str_stratum_account, accountName))
    }
}
