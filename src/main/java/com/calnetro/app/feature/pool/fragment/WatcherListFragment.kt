/*
 * Shows a searchable, pull-to-refresh list of watchers whose data comes from a shared helper's
 * LiveData through the view model. onViewCreated registers observers, listeners, the refresh
 * action and the RecyclerView, then hands the view model the token from setToken and requests a
 * load, so setToken must be called before the view is created. Each successful result refills
 * watcherList, switches between empty and content states, and goes through syncListHeight, which
 * sizes the list, gives the data to the adapter and scrolls to the selected entry at most once.
 * Tapping an item opens the main screen with the matching watcher, and the bottom layout opens an
 * observer tool screen.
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
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.android.R
import com.calnetro.app.api.Status
import com.calnetro.app.base.BaseMvvmFragment
import com.calnetro.app.base.widget.StatusLayout
import com.calnetro.app.databinding.StatusListBinding2
import com.calnetro.app.feature.pool.adapter.ChildItemType
import com.calnetro.app.feature.pool.adapter.PoolSettingItem
import com.calnetro.app.feature.pool.adapter.SubAccountAdapter
import com.calnetro.app.feature.pool.adapter.SubAccountCardAdapter
import com.calnetro.app.feature.pool.adapter.SubaccountChildItem
import com.calnetro.app.feature.pool.viewmodel.LocalWatcherListFragmentViewModel
import com.calnetro.app.feature.settings.setupTransparentRefresh
import com.calnetro.common.LocalWatcherHelper
import com.calnetro.common.clickInterval
import com.calnetro.common.helper.navigate
import com.calnetro.common.lastClickTime
import com.lxj.xpopup.util.KeyboardUtils
import app.base.keys.ExtraKeys
import io.galvafen.utils.common.ResHelper
import java.util.Date

class WatcherListFragment : BaseMvvmFragment<LocalWatcherListFragmentViewModel, StatusListBinding2>(
    R.layout.fragment_watcher_list
)  {

    /**
     * Holds the latest successful result. It is cleared and refilled in place, then passed to the
     * adapter and scanned for the selected index.
     */
    val watcherList = mutableListOf<PoolSettingItem>()
    private var tokenParam: String? = null
    /**
     * One-shot flag. scrollToSelectedOnce clears it before it scrolls, so later reloads and
     * refreshes never move the list again.
     */
    private var shouldScrollToSelected = true
    override fun getEmptyIcon(): Drawable = ResHelper.getDrawable(R.mipmap.icon_watchers_empty)

    override fun getEmptyText(): String = ResHelper.getString(R.string.str_watcher_list_empty)

    override fun getStatusLayout(): StatusLayout? = mBindingView.statusLayout

    val adapter = SubAccountAdapter(true)

    /**
     * Only stores the token. It takes effect when onViewCreated passes it to the view model, and
     * the first scroll is skipped while it is null or empty.
     */
    fun setToken(token: String){
        tokenParam = token
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

       observeViewModel()

        bindListeners()

        setupTransparentRefresh(mBindingView.refreshLayout) {
            viewModel?.loadWatchers()
        }

        setupRecyclerView()

        viewModel?.setSelectedAccessKey(tokenParam)
        viewModel?.loadWatchers()
    }

    private fun observeViewModel() {
        // Every watcher emission from the shared helper is forwarded to the view model. The
        // observation stops with the view's lifecycle.
        LocalWatcherHelper.getWatchersLiveData().observe(viewLifecycleOwner, Observer {
            viewModel?.setWatchers(it)

        })

        viewModel?.loadingLive?.observe(viewLifecycleOwner){ loading ->
            mBindingView.zeroHashrateCb.isEnabled = loading
        }

        viewModel?.listResultLive?.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    dismissLoading()
                    mBindingView.refreshLayout.finishRefresh()
                    // A null result is treated as an empty list, so it shows the empty state
                    // rather than failing.
                    watcherList.clear()
                    watcherList.addAll(resource.data ?: emptyList())
                    if (resource.data.isNullOrEmpty()) {
                        showEmpty()
                    } else {
                        showContent()
                    }
                    syncListHeight()
                }

                // An error only stops the loading and refresh indicators. The previous list and
                // its view state stay as they were.
                Status.ERROR -> {
                    dismissLoading()
                    mBindingView.refreshLayout.finishRefresh()
                }

                Status.LOADING -> {
                    showLoading()
                }

                else -> {}
            }
        }
    }

    private fun setupRecyclerView() {
        mBindingView.watcherRv.layoutManager = LinearLayoutManager(context)
        mBindingView.watcherRv.adapter = adapter
    }

    /**
     * Scrolls only on the first call, and only when a token was given.
     */
    private fun scrollToSelectedOnce() {
        if (!shouldScrollToSelected) return
        if (tokenParam.isNullOrEmpty()) return

        shouldScrollToSelected = false

        // position of the last selected item, 0 if none is selected
        var index = 0
        // If items 2 and 5 are both selected, index ends as 5. If none is selected it stays 0.
        watcherList.forEachIndexed { i, item ->
            if (item.selected == true) {
                index = i
            }
        }
        // Waits for the next pre-draw so the layout manager has laid out children before it is
        // queried. With last fully visible position 3, index 5 scrolls and index 2 does not. The
        // listener removes itself, and returning true lets the frame draw.
        mBindingView.watcherRv.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    val lm = mBindingView.watcherRv.layoutManager as LinearLayoutManager
                    val last = lm.findLastCompletelyVisibleItemPosition()
                    if (index > last) {
                        mBindingView.watcherRv.scrollToPosition(index)
                    }
                    mBindingView.watcherRv.viewTreeObserver
                        .removeOnPreDrawListener(this)
                    return true
                }
            }
        )
    }

    private fun bindListeners() {
        // The search text is applied only on the IME search action or an Enter key-down, not on
        // each keystroke. Returning false leaves the event unconsumed.
        mBindingView.searchEt.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (actionId == EditorInfo.IME_NULL && event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                KeyboardUtils.hideSoftInput(mBindingView.searchEt)
                viewModel?.setSearchText(mBindingView.searchEt.text.toString())

            }
            false
        }

        mBindingView.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button is visible only while the field has text.
                mBindingView.searchDelBtn.visibility =
                    if (mBindingView.searchEt.text.isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // clicks within the click interval are ignored
        mBindingView.searchDelBtn.setOnClickListener {
            val time = Date().time
            // lastClickTime is one shared timestamp, so a click here also debounces the bottom
            // layout click, and the reverse.
            if (time - lastClickTime > clickInterval) {
                mBindingView.searchEt.setText("")
                KeyboardUtils.hideSoftInput(mBindingView.searchEt)
                viewModel?.setSearchText("")
                lastClickTime = time
            }
        }

        // The flag is inverted: checking the box calls setShowAll(false), and unchecking it calls
        // setShowAll(true).
        mBindingView.zeroHashrateCb.setOnCheckedChangeListener { _, show ->
            viewModel?.setShowAll(!show)
        }

        // open the main screen with the clicked watcher
        adapter.itemClickListener = object : SubAccountCardAdapter.OnChildClickListener {
            override fun onItemClick(childItem: SubaccountChildItem?) {
                // Only Item and ItemBottom rows navigate. Other types and a null item are ignored.
                if (childItem?.type == ChildItemType.Item || childItem?.type == ChildItemType.ItemBottom) {
                    // The watcher is looked up by the row's coinName as its access key. CLEAR_TOP
                    // reuses an existing main screen instead of stacking a new one.
                    ARouter.getInstance().build("/main/main")
                        .withInt(
                            ExtraKeys.intKey(),
                            1
                        )
                        .withBoolean(ExtraKeys.boolKey(), true)
                        .withParcelable(
                            ExtraKeys.parcelKey(),
                            viewModel?.findWatcherByAccessKey(childItem?.coinName)
                        )
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation()
                }
            }
        }

        mBindingView.bottomLayout.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                // Uses the same debounce window as the clear button.
                navigate("/tool/observer")
                lastClickTime = time
            }
        }
    }


    /**
     * When the refresh layout has not been measured yet, its height is 0. In that case, sizing and
     * data binding are deferred to the next pre-draw so the list can take the layout's real
     * height.
     */
    private fun syncListHeight() {
        if (mBindingView.refreshLayout.measuredHeight == 0) {
            mBindingView.refreshLayout.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        val measuredHeight = mBindingView.refreshLayout.measuredHeight
                        val params = mBindingView.watcherRv.layoutParams
                        params.height = measuredHeight
                        mBindingView.watcherRv.layoutParams = params
                        // Data is set only after the height is fixed, and the scroll check follows
                        // so it sees the new rows.
                        adapter.setData(watcherList)
                        scrollToSelectedOnce()
                        mBindingView.refreshLayout.viewTreeObserver.removeOnPreDrawListener(this)
                        return true
                    }
                },
            )
        } else {
            // The layout is already measured, so the data is bound at once. The scroll is still
            // deferred by the pre-draw listener that scrollToSelectedOnce adds.
            adapter.setData(watcherList)
            scrollToSelectedOnce()
            adapter.notifyDataSetChanged()
        }
    }

}
