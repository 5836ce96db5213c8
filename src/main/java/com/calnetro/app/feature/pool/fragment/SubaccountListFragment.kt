/*
 * Shows a searchable list of subaccounts fed by the view model's LiveData result, switching the
 * status layout between loading, empty, content, error and signed-out states. Each result is
 * copied into items, then updateListHeight sizes the RecyclerView to the refresh layout, hands
 * items to the adapter and scrolls once to the selected entry. Search input, the zero-hashrate
 * checkbox, pull-to-refresh and RxBus events for login, logout and account changes all feed back
 * into the view model. setPuid must run before onViewCreated for the selected id to reach the view
 * model, and bus subscriptions are cleared in onDestroyView.
 */
package com.calnetro.app.feature.pool.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.keys.ExtraKeys
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.android.R
import com.calnetro.app.api.ApiErrorCode
import com.calnetro.app.api.Resource
import com.calnetro.app.api.Status
import com.calnetro.app.base.widget.StatusLayout
import com.calnetro.app.base.BaseMvvmFragment
import com.calnetro.app.databinding.SearchListBinding3
import com.calnetro.app.feature.pool.adapter.ChildItemType
import com.calnetro.app.feature.pool.adapter.PoolSettingItem
import com.calnetro.app.feature.pool.adapter.SubAccountAdapter
import com.calnetro.app.feature.pool.adapter.SubAccountCardAdapter
import com.calnetro.app.feature.pool.adapter.SubaccountChildItem
import com.calnetro.app.feature.pool.viewmodel.SubaccountListFragmentViewModel
import com.calnetro.app.feature.settings.setupTransparentRefresh
import com.calnetro.common.clickInterval
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.helper.navigate
import com.calnetro.common.helper.UcAccountHelper
import com.calnetro.common.lastClickTime
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.reactivex.disposables.CompositeDisposable
import java.util.Date

class SubaccountListFragment : BaseMvvmFragment<SubaccountListFragmentViewModel, SearchListBinding3>(R.layout.fragment_subaccount_list) {
    val adapter = SubAccountAdapter()
    /**
     * The same list object is cleared and refilled on every result; it also decides which screen
     * the settings button opens.
     */
    var items = mutableListOf<PoolSettingItem>()
        private set
    private var puid: String? = null
    /**
     * Cleared by the first scrollToSelectedOnce that has a non-empty puid, so later reloads keep
     * the user's scroll position.
     */
    private var needsInitialScroll = true
    private val busDisposables = CompositeDisposable()

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner ties the observers to the view, so a recreated view
        // gets fresh observers instead of duplicates.
        viewModel?.result?.observe(viewLifecycleOwner, Observer<Resource<List<PoolSettingItem>>> { resource ->
            when (resource.status) {
                Status.LOADING -> showLoading()
                Status.SUCCESS -> {
                    dismissLoading()
                    mBindingView.refreshLayout.finishRefresh()
                    // Null data counts as empty: the list is cleared, the empty state shows and
                    // the button text switches to create, matching the route chosen when it is
                    // clicked.
                    items.clear()
                    items.addAll(resource.data ?: emptyList())
                    if (resource.data.isNullOrEmpty()) {
                        showEmpty()
                        mBindingView.subaccountSettingTv.setText(R.string.str_create_sub_account)
                    } else {
                        showContent()
                        mBindingView.subaccountSettingTv.setText(R.string.str_sub_account_setting)
                    }
                    // Runs for empty results too, so the adapter is emptied instead of keeping the
                    // previous rows.
                    updateListHeight()
                }
                Status.ERROR -> {
                    dismissLoading()
                    mBindingView.refreshLayout.finishRefresh()
                    // Auth expired shows load failure and the error code shows no-network; auth
                    // invalid and not found keep content visible with whatever data came back and
                    // toast the message.
                    when (resource.errNo) {
                        ApiErrorCode.instance.authExpiredCode -> showLoadFail()
                        ApiErrorCode.instance.errorCode -> showNoNetwork()
                        ApiErrorCode.instance.authInvalidCode, ApiErrorCode.instance.notFoundCode -> {
                            showContent()
                            items.clear()
                            items.addAll(resource.data ?: emptyList())
                            updateListHeight()
                            io.galvafen.utils.common.ToastHelper.showMessage(resource.message)
                        }

                        else -> if (items.isEmpty()) {
                            showLoadFail()
                        }
                    }
                }
                else -> {}
            }
        })

        viewModel?.hashrateLoaded?.observe(viewLifecycleOwner, Observer<Boolean> { loaded ->
            mBindingView.zeroHashrateCb.isEnabled = loaded
        })
    }

    /**
     * Scrolls the list once to the last selected subaccount when a puid has been set.
     */
    private fun scrollToSelectedOnce() {
        if (!needsInitialScroll) return
        val targetPuid = puid
        if (targetPuid.isNullOrEmpty()) return

        // Cleared before the draw callback runs, so a second result arriving first cannot queue
        // another scroll.
        needsInitialScroll = false
        var selectedIndex = 0
        // The last item marked selected wins; if none is marked the index stays 0.
        items.forEachIndexed { index, item ->
            if (item.selected == true) {
                selectedIndex = index
            }
        }

        val listView = mBindingView.subaccountRv
        // Waits for the next draw so the layout manager has laid out the new data before
        // visibility is checked.
        listView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val lm = mBindingView.subaccountRv.layoutManager as LinearLayoutManager
                val lastVisible = lm.findLastCompletelyVisibleItemPosition()
                // For example, selected index 7 with items 0 to 4 fully visible scrolls to 7;
                // selected index 3 causes no scroll.
                if (selectedIndex > lastVisible) {
                    mBindingView.subaccountRv.scrollToPosition(selectedIndex)
                }
                // The listener removes itself so it fires only once.
                mBindingView.subaccountRv.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
    }

    private fun bindListeners() {
        // Fires on the keyboard search action or a hardware Enter key-down; returning false lets
        // the editor run its default handling too.
        mBindingView.searchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (actionId == EditorInfo.IME_NULL && event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(mBindingView.searchEt)
                viewModel?.setSearchText(mBindingView.searchEt.text.toString())
            }
            false
        }
        mBindingView.searchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Show the clear button only while the search field has text
                mBindingView.searchDelBtn.visibility = if (mBindingView.searchEt.text.isNotEmpty()) View.VISIBLE else View.GONE
            }

        })
        // Clicks within the click interval of the previous one are ignored
        mBindingView.searchDelBtn.setOnClickListener {
            // lastClickTime is one shared value, so a click on any of these buttons blocks the
            // others for the same interval.
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                // Clearing the text also hides this button through the text watcher above.
                mBindingView.searchEt.setText("")
                com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(mBindingView.searchEt)
                viewModel?.setSearchText("")
                lastClickTime = time
            }
        }
        mBindingView.zeroHashrateCb.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel?.setUseRemoteList(!isChecked)
        }
        mBindingView.subaccountSettingTv.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                // Items empty opens the create screen, otherwise the manager screen.
                navigate(if (items.isNullOrEmpty()) "/pool/subaccountCreate" else "/tool/subaccountManager")
                lastClickTime = time
            }
        }
        mBindingView.subaccountLoginTv.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                navigate("/common/signin")
                lastClickTime = time
            }
        }
        adapter.itemClickListener = object : SubAccountCardAdapter.OnChildClickListener {
            override fun onItemClick(item: SubaccountChildItem?) {
                // Only Item and ItemBottom child rows navigate; other row types ignore clicks.
                if (item?.type == ChildItemType.Item || item?.type == ChildItemType.ItemBottom) {
                    // Returns to the main screen with clear-top, passing int 1, false and the
                    // subaccount the view model finds for the row's region name.
                    ARouter.getInstance()
                        .build("/main/main")
                        .withInt(ExtraKeys.instance.intKey, 1)
                        .withBoolean(ExtraKeys.instance.boolKey, false)
                        .withParcelable(ExtraKeys.instance.parcelKey, viewModel?.findSubaccount(item?.regionName))
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation()
                }

            }
        }
    }

    private fun updateListHeight() {
        // A measured height of 0 means the refresh layout has not been measured yet, typically on
        // the first result, so sizing and data binding wait for the next draw.
        if (mBindingView.refreshLayout.measuredHeight == 0) {
            mBindingView.refreshLayout.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // 在回调中获取布局的测量高度
                    val measuredHeight = mBindingView.refreshLayout.measuredHeight

                    // 更新 RecyclerView 的高度
                    val layoutParams = mBindingView.subaccountRv.layoutParams
                    // The RecyclerView takes the refresh layout's full measured height, for
                    // example 1200 pixels if that is what the layout measured.
                    layoutParams.height = measuredHeight
                    mBindingView.subaccountRv.layoutParams = layoutParams

                    adapter.setData(items)
                    scrollToSelectedOnce()

                    // 移除监听器，确保只执行一次
                    mBindingView.refreshLayout.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
        } else {
            // Once measured, the height is left as is and only the data is rebound;
            // notifyDataSetChanged is called here but not in the deferred path.
            adapter.setData(items)
            scrollToSelectedOnce()
            adapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        mBindingView.subaccountRv.layoutManager = LinearLayoutManager(context)
        mBindingView.subaccountRv.adapter = this.adapter
    }

    /**
     * puid is read by onViewCreated for the view model and by scrollToSelectedOnce; calling this
     * after the view exists only affects the scroll check.
     */
    fun setPuid(puid: String) {
        this.puid = puid
    }

    override
    fun getEmptyIcon(): Drawable {
        return ResHelper.getDrawable(R.mipmap.icon_subaccounts_empty)
    }

    override
    fun getEmptyText(): String {
        return ResHelper.getString(R.string.str_sub_account_empty)
    }

    /**
     * Retry simply reloads; the observer then picks the state to show.
     */
    override fun onRetry() {
        viewModel?.loadData()
    }

    override fun getStatusLayout(): StatusLayout? {
        return mBindingView.statusLayout
    }

    /**
     * Login and account-change events reload with the loading flag set; logout clears the flag and
     * shows the signed-out state. retry resubscribes if a stream errors, so one failure does not
     * end that event's subscription.
     */
    fun subscribeRxBus() {
        busDisposables.add(RxBus.getDefault().receiveEvent(Any::class.java, "user_login_success").doOnNext {
            mBindingView.loading = true
            showContent()
            viewModel?.loadData()
        }.retry().subscribeQuietly())
        busDisposables.add(RxBus.getDefault().receiveEvent(Any::class.java, "new_sub_account").doOnNext {
            mBindingView.loading = true
            showContent()
            viewModel?.loadData()
        }.retry().subscribeQuietly())
        busDisposables.add(RxBus.getDefault().receiveEvent(Any::class.java, "rx_event_logout_account").doOnNext {
            mBindingView.loading = false
            showUnlogin()
        }.retry().subscribeQuietly())
        busDisposables.add(RxBus.getDefault().receiveEvent(String::class.java, "delete_account_success").doOnNext {
            mBindingView.loading = true
            showContent()
            viewModel?.loadData()
        }.retry().subscribeQuietly())
        busDisposables.add(RxBus.getDefault().receiveEvent(String::class.java, "hide_account").doOnNext {
            mBindingView.loading = true
            showContent()
            viewModel?.loadData()
        }.retry().subscribeQuietly())
        busDisposables.add(RxBus.getDefault().receiveEvent(String::class.java, "cancel_hide_account").doOnNext {
            mBindingView.loading = true
            showContent()
            viewModel?.loadData()
        }.retry().subscribeQuietly())
    }

    override fun onDestroyView() {
        // clear disposes the subscriptions but leaves the container usable, so the next
        // onViewCreated can add new ones.
        busDisposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before loadData so the first result is not missed.
        observeViewModel()
        initView()
        bindListeners()
        setupTransparentRefresh(mBindingView.refreshLayout, OnRefreshListener {
            viewModel?.loadData()
        })
        // The selected id must reach the view model before the first load.
        viewModel?.selectedSubaccount = puid
        viewModel?.loadData()
        mBindingView.loading = UcAccountHelper.instance.isLoggedIn()
        subscribeRxBus()
        // loadData has already been requested even when signed out; this line decides which state
        // is shown first.
        if (UcAccountHelper.instance.isLoggedIn()) showContent() else showUnlogin()
    }
}
