/*
 * Shared UI and Rx helpers: routing URLs and paths through ARouter with a fallback to the in-app
 * browser route, decimal formatting, coin image lookup, standard header builders, refresh setup
 * and paging bookkeeping. openUrl, openBrowser and the lost-route fallback all end in navigate,
 * which turns a map into string extras on a postcard. The coin lookups pair a bundled drawable
 * chooser with a remote path builder based on AppConfig's image base URL, and both treat any coin
 * starting with smart_ as having no dedicated image. handlePage and handlePageGroup map a paged
 * response to its list and, as a side effect, write paging flags into the caller's StateHolder.
 */
@file:JvmName("CommonHelper")

package com.calnetro.common.helper

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.env.AppConfig
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.common.BgRes
import com.calnetro.common.ColorRes
import com.calnetro.common.DimenRes
import com.calnetro.common.DrawableRes
import com.calnetro.common.StringRes
import com.calnetro.common.entity.BTCException
import com.calnetro.common.entity.ErrorType
import com.calnetro.common.entity.general.Page
import com.calnetro.common.entity.general.PageGroup
import com.calnetro.common.AppLogger
import com.calnetro.common.state.StateHolder
import com.calnetro.common.view.widget.CircularRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.common.ResHelper
import io.galvafen.viewmodel.common.HeaderItemViewModel
import io.galvafen.viewmodel.common.HeaderViewModel
import io.galvafen.viewmodel.common.RecyclerViewModel
import io.galvafen.viewmodel.databinding.IncludeRecyclerBinding
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Routes a URL. Web links open the in-app browser route, and anything else is parsed as an ARouter
 * URI whose query parameters become string extras. If no route matches, onLost falls back to the
 * browser route with the original URL. An empty URL does nothing.
 */
fun openUrl(context: Context, url: String) {
    if (url.isEmpty()) {
        return
    }
    val lc = url.toLowerCase()
    if (lc.startsWith("https://") || lc.startsWith("http://")) {
        navigate("/common/browser", mapOf("url" to url))
        return
    }
    val uri = Uri.parse(url)
    val postcard = ARouter.getInstance().build(uri)
    // Every query parameter is copied as a string extra, so a target receives id=7 as the text
    // "7", not as a number.
    for (name in uri.queryParameterNames) {
        postcard.withString(name, uri.getQueryParameter(name))
    }
    postcard.navigation(context, object : NavigationCallback {
        override fun onFound(postcard: Postcard?) {}

        override fun onLost(postcard: Postcard?) {
            navigate("/common/browser", mapOf("url" to url))
        }

        override fun onArrival(postcard: Postcard?) {}

        override fun onInterrupt(postcard: Postcard?) {}
    })
}

/**
 * Unlike openUrl, this skips the scheme check and always opens the browser route, trimming
 * surrounding whitespace first.
 */
fun openBrowser(url: String) {
    navigate("/common/browser", HashMap<String, String>().apply { this["url"] = url.trim() })
}

fun formatThreeDecimals(num: String): String = formatDecimals(num, 3)

/**
 * Rounds half up to the given scale and prints without exponent notation. For example, "1.2345" at
 * scale 3 gives "1.235", and "2.5" at scale 2 gives "2.50". The "-" placeholder passes through
 * unchanged, and any text BigDecimal cannot parse is logged and also becomes "-".
 */
fun formatDecimals(num: String, scale: Int): String {
    if (num == "-") return num
    return try {
        BigDecimal(num)
            .setScale(scale, RoundingMode.HALF_UP)
            .toPlainString()
    } catch (e: Exception) {
        AppLogger.logInfo("error keepNum", num, e)
        "-"
    }
}

fun formatTwoDecimals(num: String): String = formatDecimals(num, 2)

/**
 * 设置rx线程在网络请求线程
 */
fun <T> io.reactivex.Observable<T>.switchApiThread(): io.reactivex.Observable<T> {
    // Each subscription runs upstream work on a freshly created thread, and results are delivered
    // on the Android main thread.
    return subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
}

fun getStatusText(status: String): String {
    // Any status other than INACTIVE or DEAD, including unknown values, shows the online text.
    val resId = when (status) {
        "ACTIVE" -> StringRes.SUBACCOUNT_STATUS_ONLINE
        "INACTIVE" -> StringRes.SUBACCOUNT_STATUS_OFFLINE
        "DEAD" -> StringRes.SUBACCOUNT_STATUS_DEAD
        else -> StringRes.SUBACCOUNT_STATUS_ONLINE
    }
    return ResHelper.getString(resId)
}

/**
 * Appends unit to value and shrinks only the unit part to the given dimension. For example, value
 * "12.5" and unit "T" give "12.5T" with the size span covering index 4 to 5.
 */
fun buildUnitSpan(value: String, unit: String, sizeRes: Int = DimenRes.font_extra_small): SpannableString {
    val size = ResHelper.getDimensionPixelSize(sizeRes)
    val all = value + unit
    val spannable = SpannableString(all)
    val index = all.indexOf(unit)
    spannable.setSpan(AbsoluteSizeSpan(size), index, index + unit.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

/**
 * Runs callback only for a BTCException whose type is ERROR_NO_ERROR and ignores every other error
 * here. In all cases doOnError still passes the error on downstream.
 */
fun <T> io.reactivex.Observable<T>.doOnBTCError(callback: (BTCException) -> Unit): io.reactivex.Observable<T> {
    return doOnError {
        if (it is BTCException && it.type == ErrorType.ERROR_NO_ERROR) {
            callback(it)
        }
    }
}

/**
 * Ignores items and completion and prints any error's stack trace, so a failure has an onError
 * handler instead of reaching RxJava's missing-handler path.
 */
fun <T> io.reactivex.Observable<T>.subscribeQuietly(): Disposable {
    return subscribe(
        NoOpConsumer,
        PrintErrorConsumer,
        NoOpAction
    )
}

fun createHeaderViewModel(context: Context, title: String, showBottomLine: Boolean = false): HeaderViewModel {
    return buildHeader(context, title, showBottomLine).build()
}

/**
 * Returns the unbuilt builder so callers can add items before build. context must be an Activity
 * because the back item takes one; any other Context fails the cast.
 */
fun buildHeader(context: Context, title: String, showBottomLine: Boolean): HeaderViewModel.Builder {
    return HeaderViewModel.Builder()
        .appendItemLeft(
            HeaderItemViewModel.BackItemViewModel(context as Activity).apply {
                drawableRes(BgRes.btn_header_back)
                paddingRes(DimenRes.dp_4)
            }
        )
        .appendItemCenter(HeaderItemViewModel.TitleItemViewModel(title).apply {
            textColorRes(ColorRes.header_title)
            fontRes(DimenRes.font_header_title)
            textStyle(Typeface.BOLD)
        })
        .bottomLineVisible(showBottomLine)
        .background(ColorRes.white)
}

/**
 * Picks a bundled drawable by coin name, ignoring case. A smart_ prefix gets the generic picture,
 * and a name outside the list gets the default selected background.
 */
fun getCoinBgSelectedRes(coin: String): Int {
    if (coin.toLowerCase().startsWith("smart_")) {
        return DrawableRes.default_picture
    }
    return when (coin.toLowerCase()) {
        "btc" -> DrawableRes.bg_home_coin_btc_selected
        "ubtc" -> DrawableRes.bg_home_coin_ubtc_selected
        "sbtc" -> DrawableRes.bg_home_coin_sbtc_selected
        "bch" -> DrawableRes.bg_home_coin_bch_selected
        "ltc" -> DrawableRes.bg_home_coin_ltc_selected
        "dcr" -> DrawableRes.bg_home_coin_dcr_selected
        "zec" -> DrawableRes.bg_home_coin_zec_selected
        "grin" -> DrawableRes.bg_home_coin_grin_selected
        "grin31" -> DrawableRes.bg_home_coin_grin31_selected
        "bsv" -> DrawableRes.bg_home_coin_bsv_selected
        "bcc" -> DrawableRes.bg_home_coin_bcc_selected
        "eth" -> DrawableRes.bg_home_coin_eth_selected
        "etc" -> DrawableRes.bg_home_coin_etc_selected
        "beam" -> DrawableRes.bg_home_coin_beam_selected
        "ckb" -> DrawableRes.bg_home_coin_ckb_selected
        else -> DrawableRes.bg_home_coin_default_selected
    }
}

/**
 * Builds a remote file name from the lowercased coin without checking it against the known list.
 * For example, "BTC" gives the image base URL followed by bg_home_coin_btc_selected.png. Coins
 * starting with smart_ get an empty string instead.
 */
fun getCoinBgSelectedPath(coin: String): String {
    if (coin.toLowerCase().startsWith("smart_")) {
        return ""
    }
    return AppConfig.getImageBaseUrl() + "bg_home_coin_${coin.toLowerCase()}_selected.png"
}

/**
 * Unselected counterpart of getCoinBgSelectedRes with the same smart_ and case rules; unknown
 * coins get bg_home_coin_default.
 */
fun getCoinBgRes(coin: String): Int {
    if (coin.toLowerCase().startsWith("smart_")) {
        return DrawableRes.default_picture
    }
    return when (coin.toLowerCase()) {
        "btc" -> DrawableRes.bg_home_coin_btc
        "ubtc" -> DrawableRes.bg_home_coin_ubtc
        "sbtc" -> DrawableRes.bg_home_coin_sbtc
        "bch" -> DrawableRes.bg_home_coin_bch
        "ltc" -> DrawableRes.bg_home_coin_ltc
        "dcr" -> DrawableRes.bg_home_coin_dcr
        "zec" -> DrawableRes.bg_home_coin_zec
        "grin" -> DrawableRes.bg_home_coin_grin
        "grin31" -> DrawableRes.bg_home_coin_grin31
        "bsv" -> DrawableRes.bg_home_coin_bsv
        "bcc" -> DrawableRes.bg_home_coin_bcc
        "eth" -> DrawableRes.bg_home_coin_eth
        "etc" -> DrawableRes.bg_home_coin_etc
        "beam" -> DrawableRes.bg_home_coin_beam
        "ckb" -> DrawableRes.bg_home_coin_ckb
        else -> DrawableRes.bg_home_coin_default
    }
}

/**
 * Unselected counterpart of getCoinBgSelectedPath, following the same smart_ and lowercasing
 * rules.
 */
fun getCoinBgPath(coin: String): String {
    if (coin.toLowerCase().startsWith("smart_")) {
        return ""
    }
    return AppConfig.getImageBaseUrl() + "bg_home_coin_${coin.toLowerCase()}.png"
}

/**
 * Icon version of the selected background lookup. A smart_ prefix still maps to default_picture,
 * and unknown coins map to the default selected icon.
 */
fun getCoinIconSelectedRes(coin: String): Int {
    if (coin.toLowerCase().startsWith("smart_")) {
        return DrawableRes.default_picture
    }
    return when (coin.toLowerCase()) {
        "btc" -> DrawableRes.icon_home_coin_btc_selected
        "ubtc" -> DrawableRes.icon_home_coin_ubtc_selected
        "sbtc" -> DrawableRes.icon_home_coin_sbtc_selected
        "bch" -> DrawableRes.icon_home_coin_bch_selected
        "ltc" -> DrawableRes.icon_home_coin_ltc_selected
        "dcr" -> DrawableRes.icon_home_coin_dcr_selected
        "zec" -> DrawableRes.icon_home_coin_zec_selected
        "grin" -> DrawableRes.icon_home_coin_grin_selected
        "grin31" -> DrawableRes.icon_home_coin_grin31_selected
        "bsv" -> DrawableRes.icon_home_coin_bsv_selected
        "bcc" -> DrawableRes.icon_home_coin_bcc_selected
        "eth" -> DrawableRes.icon_home_coin_eth_selected
        "etc" -> DrawableRes.icon_home_coin_etc_selected
        "beam" -> DrawableRes.icon_home_coin_beam_selected
        "ckb" -> DrawableRes.icon_home_coin_ckb_selected
        else -> DrawableRes.icon_home_coin_default_selected
    }
}

/**
 * Selected icon URL, built the same way as the background paths, so an unrecognised coin still
 * yields a file name.
 */
fun getCoinIconSelectedPath(coin: String): String {
    if (coin.toLowerCase().startsWith("smart_")) {
        return ""
    }
    return AppConfig.getImageBaseUrl() + "icon_home_coin_${coin.toLowerCase()}_selected.png"
}

/**
 * Unselected icon lookup; unknown coins fall back to icon_home_coin_default.
 */
fun getCoinIconRes(coin: String): Int {
    if (coin.toLowerCase().startsWith("smart_")) {
        return DrawableRes.default_picture
    }
    return when (coin.toLowerCase()) {
        "btc" -> DrawableRes.icon_home_coin_btc
        "ubtc" -> DrawableRes.icon_home_coin_ubtc
        "sbtc" -> DrawableRes.icon_home_coin_sbtc
        "bch" -> DrawableRes.icon_home_coin_bch
        "ltc" -> DrawableRes.icon_home_coin_ltc
        "dcr" -> DrawableRes.icon_home_coin_dcr
        "zec" -> DrawableRes.icon_home_coin_zec
        "grin" -> DrawableRes.icon_home_coin_grin
        "grin31" -> DrawableRes.icon_home_coin_grin31
        "bsv" -> DrawableRes.icon_home_coin_bsv
        "bcc" -> DrawableRes.icon_home_coin_bcc
        "eth" -> DrawableRes.icon_home_coin_eth
        "etc" -> DrawableRes.icon_home_coin_etc
        "beam" -> DrawableRes.icon_home_coin_beam
        "ckb" -> DrawableRes.icon_home_coin_ckb
        else -> DrawableRes.icon_home_coin_default
    }
}

/**
 * Unselected icon URL, with the same smart_ and lowercasing rules.
 */
fun getCoinIconPath(coin: String): String {
    if (coin.toLowerCase().startsWith("smart_")) {
        return ""
    }
    return AppConfig.getImageBaseUrl() + "icon_home_coin_${coin.toLowerCase()}.png"
}

/**
 * 垂直方向的RecyclerView
 */
fun createLinearRecycler(context: Context): RecyclerViewModel<BaseViewModel<out ViewInterface<out ViewDataBinding>>, IncludeRecyclerBinding> {
    return RecyclerViewModel.linerLayout(context, LinearLayoutManager.VERTICAL)
}

/**
 * 创建副账户页面标题栏
 */
fun createSubaccountHeader(
    context: Context,
    title: String,
    showBottomLine: Boolean = false
): HeaderViewModel {
    return buildSubaccountHeader(context, title, showBottomLine)
        .build()
}

/**
 * Same structure as buildHeader but with the subaccount back icon, a white title and the refresh
 * background colour. context must again be an Activity.
 */
fun buildSubaccountHeader(context: Context, title: String, showBottomLine: Boolean): HeaderViewModel.Builder {
    return HeaderViewModel.Builder()
        .appendItemLeft(
            HeaderItemViewModel.BackItemViewModel(context as Activity).apply {
                drawableRes(DrawableRes.subaccount_back)
                paddingRes(DimenRes.dp_4)
            }
        )
        .appendItemCenter(HeaderItemViewModel.TitleItemViewModel(title).apply {
            textColorRes(ColorRes.white)
            fontRes(DimenRes.font_header_title)
            textStyle(Typeface.BOLD)
        })
        .bottomLineVisible(showBottomLine)
        .background(ColorRes.background_refresh)
}

/**
 * Subaccount icon URLs follow the same smart_ and lowercasing rules as the coin path builders.
 */
fun getSubaccountIconSelectedPath(coin: String): String {
    if (coin.toLowerCase().startsWith("smart_")) {
        return ""
    }
    return AppConfig.getImageBaseUrl() + "icon_subaccount_coin_${coin.toLowerCase()}_selected.png"
}

fun getSubaccountIconPath(coin: String): String {
    if (coin.toLowerCase().startsWith("smart_")) {
        return ""
    }
    return AppConfig.getImageBaseUrl() + "icon_subaccount_coin_${coin.toLowerCase()}.png"
}

/**
 * Maps each page response to its list while recording paging state for the caller. stateHolder may
 * be null, in which case only the list mapping happens.
 */
fun <T> io.reactivex.Observable<Page<T>>.handlePage(stateHolder: StateHolder?): io.reactivex.Observable<List<T>> {
    return this.map {
        try {
            // When the server leaves pageCount at 0 but supplies totalCount, pageCount is derived
            // by ceiling division. For example, totalCount 45 with pageSize 20 gives (45 + 19) /
            // 20 = 3 pages. Any exception, such as a null or unparseable pageSize, leaves
            // pageCount as it was.
            if (it.pageCount == 0 && it.totalCount != null) {
                val pageSize = it.pageSize!!.toInt()
                it.pageCount = (it.totalCount!! + pageSize - 1) / pageSize
            }
        } catch (e: Exception) {
            // pageSize 无法解析时保留原 pageCount
        }
        // A null pageCount counts as 0, so any page is then treated as the last one. A null page
        // is outside the try block, so it throws here and fails the stream.
        val isLastPage = it.page!! >= (it.pageCount ?: 0)
        // isVisible is true only for page 1 and isChecked marks the last page. position stores the
        // next page number, so page 2 of 3 stores 3, while the last page keeps its own number.
        stateHolder?.state?.isVisible = (it.page == 1)
        stateHolder?.state?.isChecked = isLastPage
        stateHolder?.state?.position = it.page!!.plus(if (isLastPage) 0 else 1)
        // Null and empty lists both become an empty list, so subscribers never receive null.
        if (it.list.isNullOrEmpty()) listOf() else it.list!!
    }
}

/**
 * Same paging logic as handlePage, applied to PageGroup responses; keep the two in step when
 * either one changes.
 */
fun <T> io.reactivex.Observable<PageGroup<T>>.handlePageGroup(stateHolder: StateHolder?): io.reactivex.Observable<List<T>> {
    return this.map {
        try {
            if (it.pageCount == 0 && it.totalCount != null) {
                val pageSize = it.pageSize!!.toInt()
                it.pageCount = (it.totalCount!! + pageSize - 1) / pageSize
            }
        } catch (e: Exception) {
            // pageSize 无法解析时保留原 pageCount
        }
        val isLastPage = it.page!! >= (it.pageCount ?: 0)
        stateHolder?.state?.isVisible = (it.page == 1)
        stateHolder?.state?.isChecked = isLastPage
        stateHolder?.state?.position = it.page!!.plus(if (isLastPage) 0 else 1)
        if (it.list.isNullOrEmpty()) listOf() else it.list!!
    }
}

/**
 * Installs a CircularRefreshHeader and forwards each pull-to-refresh to refreshCallback. With a
 * null layout the header is still created, but nothing is attached.
 */
fun setupRefresh(context: Context?, layout: SmartRefreshLayout?, refreshCallback: () -> Unit) {
    layout?.setHeaderHeight(50f)
    val refreshHeader = CircularRefreshHeader(context)
    refreshHeader.setArrowImageResource(DrawableRes.refresh_ic)
    refreshHeader.setFinishDuration(100)
    layout?.setRefreshHeader(refreshHeader)
    layout?.setOnRefreshListener(object : OnRefreshListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            refreshCallback()
        }
    })
}

/**
 * Builds a route for path, adds every map entry as a string extra, and navigates without a
 * Context. A null map sends no extras.
 */
fun navigate(path: String, map: Map<String, String>? = null) {
    val postcard = ARouter.getInstance().build(path)
    map?.run {
        for ((key, value) in this) {
            postcard.withString(key, value)
        }
    }
    postcard.navigation()
}
