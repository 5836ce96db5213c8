/*
 * Shows hidden sub-accounts in a list that sits under a fixed search header row. Position 0 gets
 * view type 0, the header, and every later position maps to items[position - 1], whose type picks
 * a layout: 1, 2 or 3, with any other value going to the empty row. A single CheckableOption holds
 * the search state. The header edits it and reports text changes to OnSearchListener, and the
 * empty row reads it to pick its message. Hashrate data arrives separately through updateHashrates
 * and is attached to type-3 items before a full redraw.
 */
package com.calnetro.app.feature.settings.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.SettingItemBinding
import com.calnetro.app.databinding.SettingItemBinding2
import com.calnetro.app.databinding.SettingsItemBinding2
import com.calnetro.app.databinding.SubAccountItemBinding
import com.calnetro.app.databinding.ValueBinding
import com.calnetro.app.feature.settings.bean.CheckableOption
import com.calnetro.app.feature.settings.bean.SubAccountDetail
import com.calnetro.common.entity.account.SubAccountHashrateDetailEntity
import com.calnetro.common.helper.getCoinIconPath
import com.calnetro.common.helper.getCoinIconRes
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.view.dialog.MessageDialog
import com.calnetro.home.api.HomeApiClient
import com.calnetro.home.viewmodel.item.AccountDeleteHelper
import com.calnetro.home.viewmodel.item.formatTitle

import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.galvafen.viewmodel.helper.LoadingHelper

import java.util.Date

class HiddenSubAccountAdapter : BaseListAdapter<RecyclerView.ViewHolder, SubAccountDetail>() {

    /**
     * Receives the trimmed query on each edit of the header's search field; while null, edits are
     * not reported.
     */
    private var listener: OnSearchListener? = null
    /**
     * isChecked means search mode is open and label holds the current query. Both the header and
     * the empty row read this one instance.
     */
    private val searchState = CheckableOption().apply {
        isChecked = false
        label = ""
    }

    val isSearching: Boolean
        get() = searchState.isChecked

    fun setOnSearchListener(listener: OnSearchListener?) {
        this.listener = listener
    }


    /**
     * For each type-3 item that has an entity, looks up entity.puid in the map. A puid missing
     * from the map sets hashrateDetail to null, so that row's hashrate texts are blanked on
     * rebind. notifyDataSetChanged then rebinds every row, the header included.
     */
    fun updateHashrates(hashrateMap: HashMap<String, SubAccountHashrateDetailEntity>) {
        items?.forEachIndexed { index, item ->
            if (item.type == 3) {
                item.entity?.let { entity ->
                    item.hashrateDetail = hashrateMap[entity.puid]
                    items?.set(index, item)
                }
            }
        }
        notifyDataSetChanged()
    }


    /**
     * One header row plus one row per item, e.g. 5 items give 6 rows. A null or empty list gives
     * 2, so a single empty row shows under the header.
     */
    override fun getItemCount(): Int {
        return if (items == null || items?.size == 0) {
            2
        } else {
            items!!.size + 1
        }
    }

    /**
     * Position 3 with a non-empty list returns items[2].type, because the header takes position 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 0
        }

        // 11 matches no case in onCreateViewHolder, so it falls through to the empty row.
        return if (items == null || items?.size == 0) {
            11
        } else {
            items!![position - 1].type
        }
    }

    /**
     * Dispatches on the holder's class. The header and empty rows never read items, while the
     * other rows read items[position - 1].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.bindListeners()
        }
        if (holder is SubAccountViewHolder) {
            holder.bindItem(items!![position - 1])
        }
        if (holder is AlgorithmViewHolder) {
            holder.bindItem(items!![position - 1])
        }
        if (holder is AlgorithmItemViewHolder) {
            val item = items!![position - 1]
            holder.bindItem(item)
        }
        if (holder is EmptyViewHolder) {
            holder.showEmptyMessage()
        }
    }

    /**
     * View types 0 to 3 each inflate their own layout. Every other value, including 11, inflates
     * the empty-row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            return HeaderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.item_settings_hidden_subaccount_header, parent, false))
        }
        if (viewType == 1) {
            return SubAccountViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.item_setting_hidden_subaccount, parent, false))
        }
        if (viewType == 2) {
            return AlgorithmViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.item_setting_hidden_subaccount_algorithm, parent, false))
        }
        if (viewType == 3) {
            return AlgorithmItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.item_setting_hidden_subaccount_algorithm_item, parent, false))
        }

        return EmptyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_setting_hidden_subaccount_empty_item, parent, false))
    }

    /**
     * Row for a type-3 item, showing its coin, hashrate and worker counts plus unhide and delete
     * buttons.
     */
    inner class AlgorithmItemViewHolder(bindingView: SubAccountItemBinding) : BaseViewHolder2<SubAccountItemBinding>(bindingView) {

        fun bindItem(data: SubAccountDetail) {
            // Index into items, not the adapter position.
            val currentItemPosition = adapterPosition - 1
            //第一个item上一项是算法二级标题栏，否则上一项必定是子账号项
            mBindingView.topLine.visibility = if (currentItemPosition - 1 > 0 && items!![currentItemPosition - 1].type != 3) {
                View.GONE
            } else {
                View.VISIBLE
            }
            mBindingView.subAccount = data.entity
            // Shows daily shares as value, unit and suffix, and workers as active/total. Without
            // hashrate data both texts are blanked, so a recycled view keeps no values from an
            // earlier item.
            data.hashrateDetail?.let { hashrate ->
                mBindingView.coinHashrate.text = "${hashrate.shares1d} ${hashrate.shares1dUnit}${hashrate.hashrateSuffix}"
                mBindingView.coinWorker.text = "${hashrate.workersActive}/${hashrate.workers}"
            } ?: run {
                mBindingView.coinHashrate.text = ""
                mBindingView.coinWorker.text = ""
            }
            // The coin type is upper-cased for both icon lookups. The bundled drawable serves as
            // placeholder and error image while the URL loads, and a null coinType throws here.
            data.entity.coinType!!.toUpperCase().let { coinType ->
                val defaultDrawable = ResHelper.getDrawable(getCoinIconRes(coinType))
                io.galvafen.image.ImageHelper.getEngine().displayImageUrl(mBindingView.avatarIcon, getCoinIconPath(data.entity.coinType!!.toUpperCase()), defaultDrawable, defaultDrawable)
            }

            // A click counts only when more than clickInterval has passed since lastClickTime.
            // lastClickTime is shared with the delete button and every other row, so any accepted
            // click starts the wait for all of them.
            mBindingView.restoreBtn.setOnClickListener {
                val currentClick = Date().time
                if (currentClick - lastClickTime > clickInterval) {
                    val dialog = MessageDialog(mBindingView.restoreBtn.context, true)
                    dialog.setTitle(ResHelper.getString(R.string.str_setting_unhide_subaccount_tips))
                    dialog.setContent(data.entity.formatTitle)
                    // The unhide request is attached to the dialog's cancel consumer, and the
                    // confirm consumer set below does nothing. A loading view is shown first and
                    // hidden on success or error. When status is true, the puid is posted on RxBus
                    // under "cancel_hide_account". The empty subscribe handlers keep a failed
                    // request from throwing.
                    dialog.setCancelConsumer {
                        LoadingHelper.showMaterLoading(mBindingView.restoreBtn.context)
                        HomeApiClient.fetchStatus(data.entity.puid!!)
                                .doOnNext {
                                    LoadingHelper.hideMaterLoading(mBindingView.restoreBtn.context)
                                    if (it.status!!) {
                                        RxBus.getDefault().send(data.entity.puid, "cancel_hide_account")
                                    }
                                }
                                .doOnError { LoadingHelper.hideMaterLoading(mBindingView.restoreBtn.context) }
                                .subscribe({}, {})
                    }
                    dialog.setConfirmConsumer {}
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()

                    // The time is stored only after the dialog opens, so clicks that are ignored
                    // do not extend the wait.
                    lastClickTime = currentClick
                }
            }
            // Deletion goes through AccountDeleteHelper and uses the same shared click throttle.
            mBindingView.deleteBtn.setOnClickListener {
                val currentClick = Date().time
                if (currentClick - lastClickTime > clickInterval) {
                    AccountDeleteHelper.showDeleteAccountDialog(mBindingView.deleteBtn.context, data.entity)
                    lastClickTime = currentClick
                }
            }
        }

    }

    /**
     * Row for type-2 items. It hands the whole item to the layout binding.
     */
    inner class AlgorithmViewHolder(bindingView: SettingItemBinding) : BaseViewHolder2<SettingItemBinding>(bindingView) {

        fun bindItem(data: SubAccountDetail?) {
            mBindingView.setting = data
        }

    }

    /**
     * Row for type-1 items, likewise bound straight to the item.
     */
    inner class SubAccountViewHolder(bindingView: SettingsItemBinding2) : BaseViewHolder2<SettingsItemBinding2>(bindingView) {

        fun bindItem(data: SubAccountDetail?) {
            mBindingView.settingItem = data
        }

    }


    /**
     * Header row holding the search entry. It reads and writes the adapter's searchState.
     */
    inner class HeaderViewHolder(bindingView: SettingItemBinding2) : BaseViewHolder2<SettingItemBinding2>(bindingView) {

        /**
         * Kept so that each rebind removes the previous watcher before adding a new one; otherwise
         * watchers would pile up and the listener would get each edit several times.
         */
        private var searchWatcher: TextWatcher? = null

        fun bindListeners() {
            mBindingView.settingItem = searchState

            // Opens search mode with an empty query, rebinds so the layout reflects it, focuses
            // the field and asks for the soft keyboard.
            mBindingView.rightLayout.setOnClickListener {
                searchState.isChecked = true
                searchState.label = ""
                mBindingView.settingItem = searchState
                mBindingView.edtSearch.isFocusable = true
                mBindingView.edtSearch.isFocusableInTouchMode = true
                mBindingView.edtSearch.requestFocus()
                mBindingView.edtSearch.findFocus()
                val inputMethodManager = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(mBindingView.edtSearch, InputMethodManager.SHOW_IMPLICIT)
            }

            searchWatcher?.let { mBindingView.edtSearch.removeTextChangedListener(it) }
            searchWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Trims every character at or below space from both ends, e.g. "  btc "
                    // becomes "btc", and that value is both stored and reported.
                    val value = s.toString().trim { it <= ' ' }

                    searchState.label = value

                    listener?.onSearchTextChanged(searchState.label)

                }

            }
            mBindingView.edtSearch.addTextChangedListener(searchWatcher)

            // Returns true for every action, so all editor actions are consumed. Only the search
            // action clears focus and hides the keyboard.
            mBindingView.edtSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mBindingView.edtSearch.clearFocus()
                    val inputMethodManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(mBindingView.edtSearch.windowToken, 0)
                }
                true
            }

            // Clears the stored query but leaves search mode open.
            mBindingView.arrowImage.setOnClickListener {
                searchState.label = ""
                mBindingView.settingItem = searchState
            }

            // Leaves search mode, clears the query, drops focus and hides the keyboard.
            mBindingView.labelText.setOnClickListener {
                searchState.isChecked = false
                searchState.label = ""
                mBindingView.settingItem = searchState
                mBindingView.edtSearch.clearFocus()
                val inputMethodManager = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(mBindingView.edtSearch.windowToken, 0)
            }
        }

    }

    inner class EmptyViewHolder(bindingView: ValueBinding) : BaseViewHolder2<ValueBinding>(bindingView) {

        /**
         * Shows the no-results text only while search mode is open, and a blank value otherwise.
         */
        fun showEmptyMessage() {
            mBindingView.value = if (searchState.isChecked) {
                ResHelper.getString(R.string.str_no_search_result)
            } else {
                ""
            }
        }

    }


    /**
     * Called from the header's watcher on every text change, with the trimmed query.
     */
    interface OnSearchListener {
        fun onSearchTextChanged(text: String?)
    }

}
