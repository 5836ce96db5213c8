/*
 * This screen shows network and pool data for one coin, which the user can switch between.
 * onCreate takes an optional starting coin and coin list from the intent, builds the coin picker,
 * starts observing the view model's linkData resource and asks the view model to load. Picking a
 * coin, tapping reload or pulling to refresh calls loadData again. The observer moves the screen
 * between loading, content and failure states, and on success refreshViews rebuilds the hashrate
 * expander, the block list and the pool ranking from the stored linkData. The back button, the
 * title and the hashrate header share one lastClickTime throttle.
 */
package com.calnetro.app.feature.home.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.android.R
import com.calnetro.app.api.Resource
import com.calnetro.app.api.Status
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.base.widget.StatusLayout
import com.calnetro.app.databinding.HomeLinkBinding
import com.calnetro.app.feature.adapter.CoinTypeAdapter2
import com.calnetro.app.feature.adapter.HomePoolRankAdapter
import com.calnetro.app.feature.adapter.PoolBlockAdapter
import com.calnetro.app.feature.home.bean.HomePoolRank
import com.calnetro.app.feature.home.bean.LinkData
import com.calnetro.app.feature.home.bean.PoolBlock
import com.calnetro.app.feature.home.dialog.PoolCoinTypeSelectDialog
import com.calnetro.app.feature.home.viewmodel.ActivityLinkDataViewModel
import com.calnetro.app.feature.settings.setupTransparentRefresh
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.helper.openUrl
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import java.util.ArrayList
import java.util.Date

@Route(path = "/tool/linkData")
class LinkDataActivity : BaseBindingActivity<ActivityLinkDataViewModel, HomeLinkBinding>(
    R.layout.activity_link_data
) {

    /**
     * Set from SUCCESS, or from ERROR when it carries data. The LOADING branch checks it to choose
     * a full loading state or an in-place animation.
     */
    var linkData: LinkData? = null
    /**
     * Assigned in initCoinSelectDialog during onCreate. The title click reads isDismiss, so it
     * must be assigned before any tap.
     */
    private lateinit var poolCoinTypeSelectDialog: PoolCoinTypeSelectDialog
    /**
     * Defaults to BTC. The "coinType" extra and picks in the dialog replace it. Every loadData
     * call and the logged event names use it.
     */
    var coinType: String = "BTC"
    /**
     * The "allCoin" extra replaces this list, split on commas: "BTC,LTC" becomes ["BTC", "LTC"].
     * Only initCoinSelectDialog reads it.
     */
    private var coinList: List<String> = listOf("BTC", "BCH", "BSV", "LTC", "DCR", "CKB")
    private val blockAdapter = PoolBlockAdapter()
    val poolRankAdapter = HomePoolRankAdapter()

    override fun getStatusLayout(): StatusLayout? = binding.statusLayout

    /**
     * Reloads the coin that is currently selected.
     */
    override fun onReloadClick() {
        viewModel.loadData(coinType)
    }

    /**
     * 更改数据的币种
     */
    private fun initCoinSelectDialog() {
        poolCoinTypeSelectDialog = PoolCoinTypeSelectDialog(this)
        poolCoinTypeSelectDialog.setData(coinList)
        poolCoinTypeSelectDialog.onItemClickListener = (object : CoinTypeAdapter2.CoinTypeListener {
            override fun onItemClick(selectCoinType: String?) {
                // Picking the coin already shown does nothing. Any other pick changes the adapter,
                // reloads, sets the title, scrolls to the top and logs the event.
                if (coinType != selectCoinType) {
                    // Throws if the listener passes null while a coin is selected.
                    coinType = selectCoinType!!
                    // The rank rows redraw with the new coin before its data arrives.
                    poolRankAdapter.coinType = coinType
                    poolRankAdapter.notifyDataSetChanged()
                    viewModel.loadData(coinType)
                    binding.title = coinType
                    binding.scrollView.scrollTo(0, 0)
                    logEventWithValue("data_currency", coinType)
                }
            }
        })
    }

    private fun observeLinkData() {
        viewModel.linkData.observe(this@LinkDataActivity, object : Observer<Resource<LinkData?>> {
            override fun onChanged(linkDataResource: Resource<LinkData?>) {
                when (linkDataResource.status) {
                    // Stores the data and turns pull-to-refresh back on after LOADING turned it
                    // off. Only this branch rebuilds the lists through refreshViews.
                    Status.SUCCESS -> {
                        showContent()
                        linkData = linkDataResource.data
                        binding.linkData = linkDataResource.data
                        hideLoading()
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.setEnableRefresh(true)
                        refreshViews()
                    }
                    Status.ERROR -> {
                        // Data that arrives with an error is shown, but refreshViews is not
                        // called, so the lists keep what they were last built with.
                        if (linkDataResource.data != null) {
                            showContent()
                            linkData = linkDataResource.data
                            binding.linkData = linkDataResource.data
                        } else {
                            showLoadFailState()
                        }
                        hideLoading()
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.setEnableRefresh(true)
                    }
                    Status.LOADING -> {
                        // The first load shows a full loading state. Later loads keep the current
                        // content and turn off pull-to-refresh until SUCCESS or ERROR turns it
                        // back on.
                        if (linkData == null) {
                            showLoading()
                        } else {
                            binding.refreshLayout.setEnableRefresh(false)
                            showLoadingAnimation()
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    private fun bindClickListeners(){
        binding.backIv.setOnClickListener {
            // ignore repeated taps within the click interval
            val time = Date().time
            // lastClickTime is one shared value, so a tap on any throttled view within
            // clickInterval of the previous accepted tap is ignored.
            if (time - lastClickTime > clickInterval) {
                finish()
                lastClickTime = time
            }
        }
        binding.titleLayout.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                // Only opens the picker when it is not already showing, so taps cannot stack it.
                if (poolCoinTypeSelectDialog.isDismiss) {
                    showCoinPopup()
                }
                lastClickTime = time
            }
        }
    }

    /**
     * 弹出选择币种dialog
     */
    private fun showCoinPopup() {
        // Anchors the one reused dialog at timeText. With isDestroyOnDismiss(false), the same
        // instance can be shown again on each title tap.
        XPopup.Builder(this)
            .atView(binding.timeText)
            .dismissOnBackPressed(false)
            .enableDrag(false)
            .hasShadowBg(true)
            .isDestroyOnDismiss(false)
            .dismissOnTouchOutside(true)
            .setPopupCallback(object : SimpleCallback() {
                // The arrow on timeText points up while the picker is open and down after it
                // closes.
                override fun onShow(popupView: BasePopupView?) {
                    binding.timeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_pack_up_black, 0)
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    binding.timeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_drop_down_black, 0)
                }
            })
            .asCustom(poolCoinTypeSelectDialog)
        poolCoinTypeSelectDialog.show()
    }

    private fun refreshViews(){
        // When the flag is 1, the header becomes an expander. Each successful load starts it
        // collapsed. Any other value removes the listener and hides both the icon and the extra
        // layout.
        if (linkData?.coinInfo?.showAllnetHashrate == 1) {
            binding.allNetStatusLayout.allHashrateDropIcon.visibility = View.VISIBLE
            binding.allNetStatusLayout.allHashrateDropIcon.setImageResource(R.mipmap.icon_drop_down_black)
            binding.allNetStatusLayout.hashrateMoreLayout.visibility = View.GONE
            binding.allNetStatusLayout.allHashrateLayout.setOnClickListener {
                val time = Date().time
                if (time - lastClickTime > clickInterval) {
                    logEvent("data_network_$coinType")
                    if (binding.allNetStatusLayout.hashrateMoreLayout.visibility == View.GONE) {
                        binding.allNetStatusLayout.allHashrateDropIcon.setImageResource(R.mipmap.icon_pack_up_black)
                        binding.allNetStatusLayout.hashrateMoreLayout.visibility = View.VISIBLE
                    } else {
                        binding.allNetStatusLayout.allHashrateDropIcon.setImageResource(R.mipmap.icon_drop_down_black)
                        binding.allNetStatusLayout.hashrateMoreLayout.visibility = View.GONE
                    }
                    lastClickTime = time
                }
            }
        } else {
            binding.allNetStatusLayout.allHashrateLayout.setOnClickListener(null)
            binding.allNetStatusLayout.hashrateMoreLayout.visibility = View.GONE
            binding.allNetStatusLayout.allHashrateDropIcon.visibility = View.GONE
        }
        // The adapter and the layout manager are set again on every successful load.
        binding.blockRv.adapter = blockAdapter
        binding.blockRv.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        val list: MutableList<PoolBlock> = ArrayList()
        // Skips the element at index 0, so five blocks give four items.
        linkData?.blocks?.forEachIndexed { index, poolBlock ->
            if (index > 0) list.add(poolBlock)
        }
        blockAdapter.setData(list)
        blockAdapter.clickListener = (object : PoolBlockAdapter.BlockClickListener {
            override fun onBlockClick(block: PoolBlock?) {
                // Only a block with a non-empty hashUrl logs the event and opens the link.
                if (!block?.hashUrl.isNullOrEmpty()) {
                    logEvent(("data_blocks_$coinType"))
                    openUrl(this@LinkDataActivity, block?.hashUrl!!)
                }
            }
        })

        binding.poolRankRv.adapter = poolRankAdapter
        binding.poolRankRv.layoutManager = LinearLayoutManager(this)
        // A missing linkData or poolRank gives an empty list. This only
        // runs from the SUCCESS branch.
        poolRankAdapter.setData((linkData?.poolRank as? MutableList<HomePoolRank>) ?: ArrayList<HomePoolRank>())
        // A null poolRank24Show counts as true.
        poolRankAdapter.showChange24h = linkData?.poolRank24Show ?: true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras replace the defaults before the title is set and the dialog is built.
        if (intent.hasExtra("coinType")) {
            coinType = intent.getStringExtra("coinType")!!
        }
        if (intent.hasExtra("allCoin")) {
            coinList = intent.getStringExtra("allCoin")!!.split(",")
        }
        binding.title = coinType
        // Pull-to-refresh passes a second false argument, which no other loadData call here does.
        setupTransparentRefresh(binding.refreshLayout) { viewModel.loadData(coinType, false) }
        // The dialog is built after coinList is final. The observer is registered before the first
        // loadData.
        initCoinSelectDialog()
        observeLinkData()
        bindClickListeners()
        viewModel.loadData(coinType)
    }

}
