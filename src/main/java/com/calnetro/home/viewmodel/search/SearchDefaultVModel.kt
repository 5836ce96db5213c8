/*
 * Shows a fixed-height list of sub-account rows for search, filled either from a server response
 * or from the observer map. A create-sub-account button sits in the footer only when the data
 * comes from the response. The two loaders fill allItems, and refreshList or applySearchMode then
 * copy each builder's items into the adapter. search shows only the builders whose matchesSearch
 * accepts the query. fromObserverMap decides whether the footer button is bound and shown, so it
 * must be set before initFooter and refreshList run.
 */
package com.calnetro.home.viewmodel.search

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.calnetro.common.entity.account.SubAccountListWithAlgorithmDetailResponseEntity
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.helper.navigate
import com.calnetro.common.viewmodel.ButtonViewModel2
import com.calnetro.home.HomeColors
import com.calnetro.home.HomeColors2
import com.calnetro.home.HomeStrings
import com.calnetro.home.viewmodel.item.SubAccountItemsBuilder

import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.viewmodel.common.HFRecyclerViewModel
import io.galvafen.viewmodel.common.TextViewModel
import io.galvafen.viewmodel.databinding.IncludeHfRecyclerBinding
import io.galvafen.vmodel.ViewModelHelper
import io.reactivex.functions.Consumer

class SearchDefaultVModel(
    private var searchMode: () -> Boolean
) : HFRecyclerViewModel<ViewInterface<IncludeHfRecyclerBinding>>() {

    /**
     * True while the list comes from the observer map; it suppresses binding the footer button and
     * changing its visibility.
     */
    private var fromObserverMap = false
    // On-demand delegate using Kotlin lazy
    val createSonAccountVModel: ButtonViewModel2 by lazy {
        ButtonViewModel2().apply {
            minCount.set(getDimensionPixelOffset(HomeColors2.dimen_create_account_button))
            maxCount.set(getDimensionPixelOffset(HomeColors2.dimen_create_account_button))
            text.set(getString(HomeStrings.str_create_sub_account))
            // A click routes to the create-sub-account screen through openCreateSubAccount.
            clickConsumer = Consumer {
                openCreateSubAccount()
            }
        }
    }
    /**
     * allItems holds every loaded builder; filteredItems is reused by filterItems and returned
     * directly, so callers see it change on the next filter or applySearchMode.
     */
    private val allItems = ArrayList<SubAccountItemsBuilder>()
    private val filteredItems = ArrayList<SubAccountItemsBuilder>()

    override fun onViewAttached(v: View?) {
        initRecyclerViewHeight()
        adapter.disableLoadMore()
        // Load-more is switched off and marked finished at once, since the update methods load the
        // whole list.
        adapter.onFinishLoadMore(true)
    }

    override fun initFooter(footer: ViewGroup?) {
        super.initFooter(footer)
        // The button is bound only if the flag is false when the footer is set up; changing the
        // flag later does not bind or unbind it.
        if (!fromObserverMap) {
            setEnableFooterElevation(false)
            ViewModelHelper.bind(footer, this, createSonAccountVModel)
        }
    }

    fun initRecyclerViewHeight() {
        val lp = recyclerView.layoutParams
        // The list height is fixed to a dimension instead of wrapping its content.
        lp.height = getDimensionPixelOffset(HomeColors2.dimen_search_list_height)
        recyclerView.layoutParams = lp
    }

    /**
     * Replaces allItems with one builder per sub-account, and a null subAccounts leaves it empty;
     * nothing reaches the adapter until refreshList runs.
     */
    fun updateFromResponse(it: SubAccountListWithAlgorithmDetailResponseEntity) {
        fromObserverMap = false
        allItems.clear()
        it.subAccounts?.forEach { entity ->
            val builder = SubAccountItemsBuilder()
            builder.bindSubAccount(entity)
            allItems.add(builder)
        }
    }

    fun loadFromObserverMap() {
        fromObserverMap = true
        allItems.clear()
        // Adds one builder per observer-name group, binding that group's entities together.
        CurrentAccountHelper.getObserversByName().forEach { (_, entities) ->
            val builder = SubAccountItemsBuilder()
            builder.bindObservableEntities(entities)
            allItems.add(builder)
        }
    }

    fun refreshList() {
        // Does nothing while the view is not attached, so it must be called again after attach.
        if (!isAttach) return
        adapter?.clear()
        for (builder in allItems) {
            adapter?.addAll(builder.items)
        }
        adapter?.notifyDataSetChanged()
        if (!fromObserverMap) {
            // Shows the footer button again after applySearchMode may have hidden it.
            createSonAccountVModel.rootView.setVisibility(View.VISIBLE)
        }
        toggleEmptyView()
        adapter.onFinishLoadMore(true)
    }

    /**
     * When searchMode() is true, shows the full unfiltered list and hides the footer button; when
     * false, only the filter buffer is cleared.
     */
    fun applySearchMode() {
        filteredItems.clear()
        if (searchMode()) {
            adapter?.clear()
            for (builder in allItems) {
                adapter?.addAll(builder.items)
            }
            adapter?.notifyDataSetChanged()
            toggleEmptyView()
            adapter.onFinishLoadMore(true)
            if (!fromObserverMap) {
                createSonAccountVModel.rootView.setVisibility(View.GONE)
            }
        }
    }

    fun search(content: String) {
        adapter?.clear()
        for (builder in filterItems(content)) {
            adapter?.addAll(builder.items)
        }
        // When no builder matches, a single centered hint row fills the list, so toggleEmptyView
        // sees one item.
        if (adapter?.size() == 0) {
            adapter?.add(
                TextViewModel.Builder()
                    .content(getString(HomeStrings.str_search_empty))
                    .width(ViewGroup.LayoutParams.MATCH_PARENT)
                    .height(ViewGroup.LayoutParams.MATCH_PARENT)
                    .backgroundRes(HomeColors.color_surface)
                    .textColorRes(HomeColors.color_hint_text)
                    .gravity(Gravity.CENTER)
                    .textSizeRes(HomeColors2.text_size_hint)
                    .build()
            )
        }
        adapter?.notifyDataSetChanged()
        toggleEmptyView()
        adapter.onFinishLoadMore(true)
    }

    /**
     * Example: with three builders where only the second matches, filteredItems ends up holding
     * just that one builder.
     */
    fun filterItems(content: String): ArrayList<SubAccountItemsBuilder> {
        filteredItems.clear()
        for (builder in allItems) {
            if (matchesItem(content, builder)) {
                filteredItems.add(builder)
            }
        }
        return filteredItems
    }

    fun matchesItem(content: String, it: SubAccountItemsBuilder): Boolean {
        return it.matchesSearch(content)
    }

    fun openCreateSubAccount() {
        navigate("/dashboard/createSubAccount")
    }
}
