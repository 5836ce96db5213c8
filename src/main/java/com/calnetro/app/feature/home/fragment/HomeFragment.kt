package com.calnetro.app.feature.home.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.android.R
import com.calnetro.app.api.ApiErrorCode
import com.calnetro.app.api.Status
import com.calnetro.app.base.BaseMvvmFragment
import com.calnetro.app.json.StatusBarHelper
import com.calnetro.app.base.widget.StatusLayout
import com.calnetro.app.databinding.HomeBinding
import com.calnetro.app.feature.adapter.CoinAdapter
import com.calnetro.app.feature.adapter.HomeBannerAdapter
import com.calnetro.app.feature.adapter.HomePoolRankAdapter
import com.calnetro.app.feature.adapter.ModuleAdapter
import com.calnetro.app.feature.home.bean.HomeBanner
import com.calnetro.app.feature.home.bean.HomeCoin
import com.calnetro.app.feature.home.bean.HomeData
import com.calnetro.app.feature.home.bean.HomeModule
import com.calnetro.app.feature.home.bean.HomePoolRank
import com.calnetro.app.feature.home.bean.MessageUnreadData
import com.calnetro.app.feature.home.viewmodel.HomeFragmentViewModel
import com.calnetro.app.feature.settings.setupTransparentRefresh
import com.calnetro.common.AppLogger
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.helper.switchApiThread
import com.calnetro.common.helper.openUrl
import com.calnetro.common.helper.TokenHelper
import com.calnetro.common.helper.UcAccountHelper
import com.calnetro.common.view.activity.SignInActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils
import io.galvafen.library.Config
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.common.ToastHelper
import io.galvafen.utils.util.Dimensions
import io.galvafen.utils.util.Strings
import io.galvafen.utils.util.Tasks
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * 首页 Fragment
 * 展示轮播图、公告、快捷入口、币种列表和算力排名等。
 */
class HomeFragment : BaseMvvmFragment<HomeFragmentViewModel, HomeBinding>(R.layout.fragment_home) {

    /**
     * Non-null only while polling is active.
     */
    private var refreshDisposable: Disposable? = null //轮询刷新定时器
    private var loginEventDisposable: Disposable? = null
    var homeData: HomeData? = null //首页数据
        private set
    var unreadData: MessageUnreadData? = null //未读数。根据未读数决定消息图标显示。
    private val moduleAdapter = ModuleAdapter() //模块导航栏适配器。
    private val coinAdapter = CoinAdapter() //币种列表适配器。
    val poolRankAdapter = HomePoolRankAdapter() //矿池算力排名适配器。
    private var bannerAdapter: HomeBannerAdapter? = null
 
    var pendingSignIn: Boolean = false // 是否正在等待登录返回（由消息按钮触发的登录流程）。

    //登录结果处理器
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // 取消登录时重置标记
        if (result.resultCode == Activity.RESULT_CANCELED) {
            // Only a cancel clears the flag. Any other result leaves it set for the
            // "user_login_success" event to act on.
            pendingSignIn = false
        }
    }

    /**
     * 观察 ViewModel 中 LiveData 数据变化，根据 Resource 状态更新界面。
     */
    fun observeViewModel() {
        //首页数据。
        viewModel?.homeLiveData?.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    // 处理 data
                    showContent()
                    updateHomeData(result.data)
                    dismissLoading()
                    // The refresh spinner is finished only after the new data has been applied.
                    mBindingView.refreshLayout.finishRefresh(true)
                }

                Status.ERROR -> {
                    dismissLoading()
                    mBindingView.refreshLayout.finishRefresh(false)
                    // Only when there is neither cached data nor data in this response does the
                    // whole page switch to an error state; otherwise the last content stays
                    // visible.
                    if (homeData == null && result.data == null) {
                        // Only the ApiErrorCode.errorCode value shows the no-network page; any
                        // other error number, or none, shows the generic load-failure page.
                        if (result.errNo?.equals(ApiErrorCode.errorCode) == true) {
                            showNoNetwork() // 网络异常
                        } else {
                            showLoadFail() // 加载失败
                        }
                    } else {
                        showContent() // 有旧数据显示旧数据
                        // 优先用内存旧数据，其次用本次返回的 data
                        val data = homeData ?: result.data
                        updateHomeData(data)
                        // 同时弹出错误 Toast
                        ToastHelper.showMessage(result.message)
                    }
                }

                Status.LOADING -> {
                    hideLoading()
                }

                else -> {}
            }
        }

        //消息未读数。
        viewModel?.messageUnreadLive?.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    unreadData = result.data
                    // A null count counts as 0. If either count is positive, the unread icon is
                    // shown.
                    if ((unreadData?.alertUnreadNum ?: 0) > 0 || (unreadData?.pushdUnreadNum
                            ?: 0) > 0
                    ) {
                        // 有未读，显示红点
                        mBindingView.btnMsg.setImageResource(R.mipmap.icon_home_msg_unread)
                    } else {
                        mBindingView.btnMsg.setImageResource(R.mipmap.icon_home_msg)
                    }
                }
                else -> {}
            }
        }
    }

    val bannerList: List<HomeBanner>?
        get() {
            if (homeData?.banner == null || homeData?.banner!!.isEmpty()) {
                // Never returns an empty list. A null or empty banner list becomes one blank
                // placeholder item, matching the one initBanner starts with.
                return listOf(HomeBanner("", "", ""))
            }
            return homeData?.banner
        }

    /**
     * 主界面数据首次绑定，包括轮播图、公告、模块导航、币种列表、算力排名等。
     */
    fun bindHomeData() {
        // 轮播图数据绑定
        bannerAdapter?.setDatas(bannerList)
        // The page is reset after each full bind so the banner starts from the same place.
        mBindingView.bannerVp.setCurrentItem(1, false)
        bannerAdapter?.notifyDataSetChanged()
        // 公告数据绑定
        val list = ArrayList<String>()
        homeData?.notice?.forEach { item ->
            list.add(item.content)
        }
        mBindingView.marqueeView.startWithList(list)
        mBindingView.marqueeView.setOnItemClickListener { position, _ ->
            logEvent("home_announcement")
            // Position matches the notice list because the marquee strings were built from it in
            // the same order.
            openUrl(requireContext(), homeData?.notice?.get(position)?.url ?: "")
        }
        // 公告向右箭头绑定
        mBindingView.noticeMoreIcon.setOnClickListener {
            val now = Date().time
            // lastClickTime is shared through ViewBindingAdapters, so a recent click on any other
            // view using it also blocks this one until clickInterval has passed.
            if (now - lastClickTime > clickInterval) {
                //防重复点击。
                logEvent("home_more")
                openUrl(requireContext(), homeData?.noticeMoreUrl ?: "")
                // The timestamp is updated only when a click is accepted, so ignored taps do not
                // extend the wait.
                lastClickTime = now
            }
        }
        // 模块导航栏绑定
        mBindingView.moduleRv.adapter = moduleAdapter
        mBindingView.moduleRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBindingView.moduleRv.setHasFixedSize(true)
        moduleAdapter.setData(homeData?.module as? MutableList<HomeModule> ?: mutableListOf())
        mBindingView.scrollBar.attachRecyclerView(mBindingView.moduleRv)
        mBindingView.scrollBar.refresh()
        //点击监听
        moduleAdapter.clickListener = (object : ModuleAdapter.ModuleClickListener {
            override fun onModuleClick(module: HomeModule?) {
                logEvent("home_tool_" + module?.id)
                openUrl(mBindingView.root.context, module?.url ?: "")
            }
        })
        // 币种列表绑定
        mBindingView.coinRv.adapter = coinAdapter
        mBindingView.coinRv.layoutManager = LinearLayoutManager(context)
        coinAdapter.setData(homeData?.coin as? MutableList<HomeCoin> ?: mutableListOf())
        coinAdapter.clickListener = (object : CoinAdapter.CoinClickListener {
            override fun onCoinClick(coin: HomeCoin?) {
                logEvent("home_" + coin?.coin)
            }
        })
        // 算力排名列表绑定
        mBindingView.poolRankRv.adapter = poolRankAdapter
        mBindingView.poolRankRv.layoutManager = LinearLayoutManager(context)
        // Without the per-coin map, the single poolRank list is shown and no coin switcher
        // listener is set.
        if (homeData?.allCoinPoolRank == null) {
            poolRankAdapter.setData(homeData?.poolRank as? MutableList<HomePoolRank> ?: mutableListOf())
        } else {
            // 没有币种列表时使用默认币种
            if (homeData?.poolRankCoins.isNullOrEmpty()) {
                // The defaults are written into homeData itself, so they stay until the next
                // updateHomeData replaces homeData.
                homeData?.poolRankCoins = ArrayList()
                homeData?.poolRankCoins?.add("btc")
                homeData?.poolRankCoins?.add("eth")
                homeData?.poolRankCoins?.add("bch")
                homeData?.poolRankCoins?.add("ltc")
            }
            // The last chosen coin is kept under "last_view_cointype" and defaults to "btc". If
            // the map has no list, or an empty one, for that coin, the adapter keeps whatever rows
            // it already had.
            val lastViewCoinType = Config.getString("last_view_cointype", "btc")
            poolRankAdapter.coinType = lastViewCoinType
            poolRankAdapter.coinTypes = homeData?.poolRankCoins
            val poolRankList = homeData?.allCoinPoolRank?.get(lastViewCoinType)
            if (!poolRankList.isNullOrEmpty()) {
                poolRankAdapter.setData(poolRankList as MutableList<HomePoolRank>)
            }
            poolRankAdapter.listener = (object : HomePoolRankAdapter.OnCoinTypeChangeListener {
                override fun onSelected(coinType: String) {
                    Config.putString("last_view_cointype", coinType)
                    // Reads homeData when the user taps, so a switch after a poll uses the newest
                    // rankings.
                    val selectedList = homeData?.allCoinPoolRank?.get(coinType)
                    if (!selectedList.isNullOrEmpty()) {
                        poolRankAdapter.setData(selectedList as MutableList<HomePoolRank>)
                    }
                }
            })
        }
        // The 24h change is shown unless isPoolRank24Show() returns false exactly. A null homeData
        // also shows it.
        poolRankAdapter.showChange24h = homeData?.poolRank24Show != false
    }

    /**
     * 更新首页数据：首次绑定全部视图，之后只刷新数据。
     */
    fun updateHomeData(data: HomeData?) {
        // The first call creates the adapters, layout managers and listeners; later calls only
        // push data. If the first data is null, homeData stays null, so the next call runs the
        // full bind again. A recreated view without adapters also gets the full bind.
        if (homeData == null || mBindingView.moduleRv.adapter == null) {
            homeData = data
            mBindingView.setHomeData(homeData)
            bindHomeData()
        } else {
            homeData = data
            mBindingView.setHomeData(homeData)
            rebindHomeData()
        }
    }

    override fun getStatusLayout(): StatusLayout? = mBindingView.statusLayout

    override fun onRetry() {
        //重新获取数据。
        viewModel?.loadHomeData()
    }

    /**
     * Polling runs only between onResume and onPause, so nothing is fetched while the page is not
     * visible.
     */
    override fun onResume() {
        startPolling()
        // On first display this runs after onViewCreated has already asked once.
        viewModel?.loadMessageUnread() // 首页可见就主动请求一次未读数。
        super.onResume()
    }

    override fun onPause() {
        stopPolling()
        super.onPause()
    }

    /**
     * 启动定时轮询：每 30 秒刷新首页数据和未读数。
     */
    fun startPolling() {
        // 确保没有重复订阅
        stopPolling()
        // The first tick comes 30 s after start, then every 30 s. No immediate load is needed here
        // because onViewCreated and onResume already request data.
        refreshDisposable = Observable.interval(30, 30, TimeUnit.SECONDS).switchApiThread()
                .doOnNext {
                    viewModel?.loadHomeData(false)
                    viewModel?.loadMessageUnread() // 同步刷新未读数。
                }.subscribeQuietly()
    }

    fun stopPolling() {
        // The null check makes repeated calls, such as from onPause and startPolling, do nothing.
        if (refreshDisposable != null && !refreshDisposable!!.isDisposed) {
            refreshDisposable?.dispose()
            refreshDisposable = null
        }
    }

    /**
     * homeData 变化时调用。
     * 更新轮播图等。
     */
    fun rebindHomeData() {
        // 轮播图数据绑定
        bannerAdapter?.setDatas(bannerList)
        bannerAdapter?.notifyDataSetChanged()
        // 公告数据绑定
        val list = ArrayList<String>()
        homeData?.notice?.forEach { item ->
            list.add(item.content)
        }
        mBindingView.marqueeView.startWithList(list)
        // 模块导航栏绑定
        moduleAdapter.setData(homeData?.module as? MutableList<HomeModule> ?: mutableListOf())
        // 币种列表绑定
        coinAdapter.setData(homeData?.coin as? MutableList<HomeCoin> ?: mutableListOf())
        // 算力排名列表绑定
        if (homeData?.allCoinPoolRank == null) {
            poolRankAdapter.setData(homeData?.poolRank as? MutableList<HomePoolRank> ?: mutableListOf())
        } else {
            // 没有币种列表时使用默认币种
            if (homeData?.poolRankCoins.isNullOrEmpty()) {
                homeData?.poolRankCoins = ArrayList()
                homeData?.poolRankCoins?.add("btc")
                homeData?.poolRankCoins?.add("eth")
                homeData?.poolRankCoins?.add("bch")
                homeData?.poolRankCoins?.add("ltc")
            }
            val lastViewCoinType = Config.getString("last_view_cointype", "btc")
            poolRankAdapter.coinType = lastViewCoinType
            poolRankAdapter.coinTypes = homeData?.poolRankCoins
            val poolRankList = homeData?.allCoinPoolRank?.get(lastViewCoinType)
            if (!poolRankList.isNullOrEmpty()) {
                poolRankAdapter.setData(poolRankList as MutableList<HomePoolRank>)
            }
            poolRankAdapter.listener = (object : HomePoolRankAdapter.OnCoinTypeChangeListener {
                override fun onSelected(coinType: String) {
                    Config.putString("last_view_cointype", coinType)
                    val selectedList = homeData?.allCoinPoolRank?.get(coinType)
                    if (!selectedList.isNullOrEmpty()) {
                        poolRankAdapter.setData(selectedList as MutableList<HomePoolRank>)
                    }
                }
            })
        }
        poolRankAdapter.showChange24h = homeData?.poolRank24Show != false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // === 1. 设置状态栏高度 ===
        val statusBarHeight = StatusBarHelper.getStatusBarHeight(context)
        // -1 is MATCH_PARENT, so the spacer spans the full width and is exactly the status bar's
        // height.
        val params = ConstraintLayout.LayoutParams(-1, statusBarHeight)
        mBindingView.statusBarView.layoutParams = params

        // === 2. 设置下拉刷新 ===
        setupTransparentRefresh(
            mBindingView.refreshLayout,
            object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    viewModel?.loadHomeData(false)
                }
            })
        // === 3. 观察 ViewModel 中的数据变化（LiveData）===
        observeViewModel()
        // === 4. 初始化滚动条 ===
        initScrollBar()
        // === 5. 首次加载首页数据和未读数 ===
        viewModel?.loadHomeData()
        viewModel?.loadMessageUnread()
        // === 6. 初始化轮播图 ===
        initBanner()
        // === 7. 后台刷新登录 Token ===
        Tasks.runOnThreadPool {
            // The token is refreshed only when a JWT is stored. This runs on a pool thread, off
            // the main thread.
            if (!Strings.isEmpty(TokenHelper.getJwt())) {
                TokenHelper.refreshTokenOnce()
            }
        }

        // === 8. 消息图标点击跳转到消息中心 ===
        mBindingView.btnMsg.setOnClickListener {
            val now = Date().time
            if (now - lastClickTime > clickInterval) {
                //防重复点击。
                if (UcAccountHelper.isLoggedIn()) {
                    // For example, with alert 0 and push 3 the index is 1; with alert 2 and push 5
                    // it is 0; with both at 0 it is 0.
                    val index = if ((unreadData?.alertUnreadNum ?: 0) == 0 && (unreadData?.pushdUnreadNum
                            ?: 0) > 0
                    ) 1 else 0 //有提醒未读先到提醒页面。
                    ARouter.getInstance()
                        .build("/main/message")
                        .withInt("index", index)
                        .withParcelable("unread", unreadData ?: MessageUnreadData(0, 0))
                        .navigation()
                    pendingSignIn = false
                } else {
                    // The flag is cleared by a cancelled sign-in result, by the login-success
                    // event, or by a later click while logged in.
                    pendingSignIn = true // 标记登录来源
                    val intent = Intent(context, SignInActivity::class.java)
                    signInLauncher.launch(intent)
                }
                lastClickTime = now
            }
        }

        // === 9. 监听登录成功事件，由消息按钮触发的登录成功后跳转消息页 ===
        loginEventDisposable?.dispose()
        loginEventDisposable = RxBus.getDefault()
                .receiveEvent(Any::class.java, "user_login_success")
                .doOnNext { _ ->
                    if (pendingSignIn) {
                        // Cleared before navigating, so a repeated login event opens the message
                        // page only once.
                        pendingSignIn = false
                        ARouter.getInstance()
                            .build("/main/message")
                            .withInt("index", 0)
                            .withParcelable("unread", unreadData ?: MessageUnreadData(0, 0))
                            .navigation()
                    }
                }
                .retry().subscribeQuietly()
    }

    override fun onDestroyView() {
        loginEventDisposable?.dispose()
        loginEventDisposable = null
        super.onDestroyView()
    }

    /**
     * bannerAdapter is null until this runs, so the ?. banner calls in bindHomeData and
     * rebindHomeData do nothing before it.
     */
    fun initBanner() {
        // 先用空数据占位
        bannerAdapter = HomeBannerAdapter(listOf(HomeBanner("", "", "")))
        // 设置适配器
        mBindingView.bannerVp.setAdapter(bannerAdapter)
        mBindingView.bannerVp.setIndicator(CircleIndicator(context))
        // 注册生命周期
        mBindingView.bannerVp.addBannerLifecycleObserver(this)
        mBindingView.bannerVp.setIndicatorNormalColor(resources.getColor(R.color.color_80FFFFFF))
        mBindingView.bannerVp.setIndicatorWidth(
            Dimensions.dpToPx(context, 7f),
            Dimensions.dpToPx(
                context,
                7f
            )
        )
        mBindingView.bannerVp.setIndicatorHeight(Dimensions.dpToPx(context, 7f))
        mBindingView.bannerVp.setIndicatorSelectedColor(
            resources.getColor(io.galvafen.http.R.color.white))
        BannerUtils.setBannerRound(
            mBindingView.contentLayout,
            Dimensions.dpToPx(context, 12f).toFloat()
        )
        // 设置点击监听
        bannerAdapter?.clickListener = (object : HomeBannerAdapter.BannerClickListener {
            override fun onBannerClick(banner: HomeBanner?) {
                // 点击事件处理
                openUrl(requireContext(), banner?.getLinkUrl()?.trim() ?: "")
                logEvent("home_banner")
            }
        })
        // 设置页面切换监听器
        mBindingView.bannerVp.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                AppLogger.logDebug(
                    "HomeFragment",
                    "onPageScrolled position = " + position + ",3positionOffset = " + positionOffset + ",positionOffsetPixels = " + positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                AppLogger.logDebug(
                    "HomeFragment",
                    "onPageSelected position = $position"
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // 设置公告滚动视图数据
        val list = ArrayList<String>()
        // One empty string gives the marquee something to show before notices arrive.
        list.add("")
        mBindingView.marqueeView.startWithList(list)
    }

    /** 初始化模块导航栏的滚动条样式。 */
    private fun initScrollBar() {
        val scrollBar = mBindingView.scrollBar
        scrollBar.setTrackColor(ResHelper.getColor(R.color.color_dddee1))
        scrollBar.setThumbColor(ResHelper.getColor(R.color.color_2B323B))
        scrollBar.setRadius(Dimensions.dpToPx(context, 1f))
        scrollBar.applyStyle()
    }
}
