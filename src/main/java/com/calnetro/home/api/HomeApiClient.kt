/*
 * Wraps the home-screen calls of IHomeApi as RxJava Observables, all made through the one IHomeApi
 * instance that getApi2 returns. Most methods pass their response through
 * compose(BTCResponseHandler()). The explorer calls for coin stats, top pools and block lists skip
 * it and return their BTCExplorerResponse wrappers as received. Some calls take a full URL instead
 * of a relative path, either built from the AppConfig base URL or fixed to the explorer host.
 * Callers supply puid, algorithm and token, except in fetchCurrentAccountGroups, which reads them
 * from CurrentAccountHelper.
 */
package com.calnetro.home.api

import app.config.env.AppConfig
import com.calnetro.common.base.BaseApiAchieve
import com.calnetro.common.entity.account.ChangeCoinTypeResponseEntity
import com.calnetro.common.entity.account.SubAccountHashrateDetailEntity
import com.calnetro.common.entity.account.SubAccountListWithAlgorithmDetailResponseEntity
import com.calnetro.common.entity.account.UserIncomeStatusResponseEntity
import com.calnetro.common.entity.general.BTCExplorerResponse
import com.calnetro.common.entity.general.Page
import com.calnetro.common.entity.general.SingleStatusResponseEntity
import com.calnetro.common.entity.hashrate.HashrateHistoryEntity
import com.calnetro.common.entity.miner.GroupEntity
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.helper.handlePage
import com.calnetro.common.http.BTCResponseHandler
import com.calnetro.common.url.ShareHistoryUrls
import com.calnetro.home.entity.BlockCoinEntity
import com.calnetro.home.entity.CoinEntity
import com.calnetro.home.entity.CoinIncomeEntity
import com.calnetro.home.entity.ExploreCoinInfoEntity
import com.calnetro.home.entity.HashrateTopCoinEntity
import com.calnetro.home.entity.HomeAnnouncementEntity
import com.calnetro.home.entity.HomeBannerEntity
import com.calnetro.home.entity.LuckyEntity
import com.calnetro.home.entity.ShareHistoryEntity
import com.calnetro.home.entity.VersionCheck
import io.reactivex.Observable

object HomeApiClient : BaseApiAchieve<IHomeApi>() {
    /**
     * Returns the object itself, so Java code can reach it through a static getter.
     */
    @JvmStatic val instance: HomeApiClient get() = this

    /**
     * Joined into the comma-separated value "btc,bch,ltc,eth" for the top-pool and block-list
     * explorer calls.
     */
    private val supportedCoins = listOf("btc", "bch", "ltc", "eth")

    fun fetchGroup(
        puid: String,
        grinAlgorithm: String?,
        token: String?
    ): Observable<GroupEntity> {
        // Loads worker statistics for one puid as a single GroupEntity; a null algorithm or token
        // is passed on unchanged.
        return getApi2()
            .getWorkerStats(puid, grinAlgorithm, token)
            .compose(BTCResponseHandler())
    }

    fun fetchSubAccountMiningList(
        puid: String,
        pageIndex: Int,
        pageSize: Int,
        grinAlgorithm: String?,
        token: String?
    ): Observable<List<GroupEntity>> {
        // handlePage(null) turns the paged response into the plain List this method returns,
        // whereas fetchCurrentAccountGroups keeps the Page.
        return getApi2()
            .getWorkerGroups(puid, pageIndex, pageSize, grinAlgorithm, token)
            .compose(BTCResponseHandler())
            .handlePage(null)
    }

    /**
     * Loads one page of worker groups for the current account.
     */
    fun fetchCurrentAccountGroups(pageIndex: Int = 1, pageSize: Int = 100): Observable<Page<GroupEntity>> {
        // Puid, grin algorithm and token are read from the active account at call time, so the
        // request follows whichever account is active when this runs.
        val account = CurrentAccountHelper
        return getApi2()
            .getWorkerGroups(account.getActivePuid(), pageIndex, pageSize, account.getActiveGrinAlgorithm(), account.getToken())
            .compose(BTCResponseHandler())
    }

    /**
     * Sends setHiddenAccount for the given puid, and the response is typed only as Any.
     */
    fun fetchPuidInfo(puid: String): Observable<Any> {
        return getApi2()
            .setHiddenAccount(puid)
            .compose(BTCResponseHandler())
    }

    /**
     * Sends the puid in a PuidParam body to deleteSubAccount, while removeSubAccount sends the
     * same body to checkDeleteSubAccount.
     */
    fun removePuid(delPuid: String): Observable<SingleStatusResponseEntity> {
        return getApi2()
            .deleteSubAccount(IHomeApi.PuidParam(delPuid))
            .compose(BTCResponseHandler())
    }

    /**
     * The endpoint is a full URL: the ApiConfig2 base URL with "mining/worker/groups/create"
     * appended.
     */
    fun createGroup(groupName: String, puid: String): Observable<SingleStatusResponseEntity> =
        getApi2().createGroup("${AppConfig.ApiConfig2.getBaseUrl()}mining/worker/groups/create", GroupCreateParam(groupName, puid))
            .compose(BTCResponseHandler())

    fun deleteGroup(groupId: String): Observable<SingleStatusResponseEntity> {
        // The group id goes into both the path argument and the request body.
        return getApi2().deleteGroup(groupId, GroupDeleteParam(groupId))
            .compose(BTCResponseHandler())
    }

    fun moveWorkers(groupId: String, workerIds: String): Observable<SingleStatusResponseEntity> {
        // workerIds is a single string, passed unsplit inside WorkMoveParam with the target group
        // id.
        return getApi2().updateWorker(WorkMoveParam(groupId, workerIds))
            .compose(BTCResponseHandler())
    }

    /**
     * The trailing 1 is a fixed extra argument to getEarnStats, and coinType and token may be
     * null.
     */
    fun getUserIncomeStatus(puid: String, coinType: String?, token: String?): Observable<UserIncomeStatusResponseEntity> =
        getApi2().getEarnStats(puid, coinType, token, 1)
            .compose(BTCResponseHandler())

    fun getLuckyInfo(coinType: String): Observable<LuckyEntity> =
        getApi2().getLuckyMerge(coinType)
            .compose(BTCResponseHandler())

    /**
     * Queries only btc, bch and ltc, so the value is "btc,bch,ltc" and not the four coins in
     * supportedCoins.
     */
    fun getCoinStats(): Observable<BTCExplorerResponse<LinkedHashMap<String, ExploreCoinInfoEntity>>> =
        getApi2().getExploreCoinInfo("https://explorer-app.api.chain-stats.example/stats/coin/simple", listOf("btc", "bch", "ltc").joinToString(","))

    /**
     * Sends the supportedCoins list and the fixed value "android" to a fixed explorer URL.
     */
    fun getTopPools(): Observable<BTCExplorerResponse<LinkedHashMap<String, HashrateTopCoinEntity>>> =
        getApi2().getHashrateTopCoins("https://explorer-app.api.chain-stats.example/stats/app/pool/top", supportedCoins.joinToString(","), "android")

    fun getVersionCheck(): Observable<VersionCheck> =
        getApi2().getVersionCheck()
            .compose(BTCResponseHandler())

    /**
     * Asks for every puid in one request as a comma-separated value: for example ["101","102"]
     * becomes "101,102". The result is a map keyed by string.
     */
    fun getSubAccountHashrates(
        puids: List<String>,
        grinAlgorithm: String?
    ): Observable<HashMap<String, SubAccountHashrateDetailEntity>> =
        getApi2()
            .getSubAccountHashrateMiners(grinAlgorithm, puids.joinToString(","))
            .compose(BTCResponseHandler())

    // "1d" covers the last 30 days, any other dimension the last 3 days
    fun getHashrateHistory(
        puid: String,
        dimensions: String,
        grinAlgorithm: String?,
        token: String?
    ): Observable<HashrateHistoryEntity> =
        getApi2()
            .getWorkerShareHistory(
                puid,
                (System.currentTimeMillis() / 1000 - if (dimensions == "1d") 30 * 24 * 3600 else 3 * 24 * 3600).toString(),
                dimensions,
                if (dimensions == "1d") 30 else 72,
                true,
                grinAlgorithm,
                token
            )
            .compose(BTCResponseHandler())

    /**
     * Asks the server to switch the puid's hashrate from the source coin to the dest coin.
     */
    fun changeCoinType(puid: String, source: String, dest: String): Observable<ChangeCoinTypeResponseEntity> =
        getApi2()
            .changeHashrate(puid, source, dest)
            .compose(BTCResponseHandler())

    fun getCoinIncome(): Observable<LinkedHashMap<String, CoinIncomeEntity>> =
        getApi2()
            .getCoinsIncome()
            .compose(BTCResponseHandler())

    /**
     * The coin is lower-cased first, so "BTC" is sent as "btc". The URL comes from
     * ShareHistoryUrls, and "72", "1h" and 1 are fixed arguments.
     */
    fun getShareHistory(coin: String): Observable<ShareHistoryEntity> =
        getApi2()
            .getCoinShareHistory(ShareHistoryUrls.getShareHistoryMergeUrl(), coin.toLowerCase(), "72", "1h", 1)
            .compose(BTCResponseHandler())

    /**
     * Requests blocks for all of supportedCoins with a fixed true flag.
     */
    fun getBlockList(): Observable<BTCExplorerResponse<LinkedHashMap<String, BlockCoinEntity>>> =
        getApi2().getBlockCoins("https://explorer-app.api.chain-stats.example/chain/app/index/block/list", supportedCoins.joinToString(","), true)

    fun getAnnouncements(): Observable<List<HomeAnnouncementEntity>> =
        getApi2().getAnnouncements().compose(BTCResponseHandler())

    fun getBanners(position: Int): Observable<List<HomeBannerEntity>> =
        getApi2().getAppBanners(position)
            .compose(BTCResponseHandler())

    /**
     * Uses fixed arguments "1h", "1" and "1", so callers cannot change the window.
     */
    fun getCoinMap(): Observable<HashMap<String, CoinEntity>> =
        getApi2().getMultiCoinStats("1h", "1", "1")
            .compose(BTCResponseHandler())

    /**
     * Names the interface that the BaseApiAchieve base class works with.
     */
    override fun getApiClass(): Class<IHomeApi> = IHomeApi::class.java

    private fun getApi2(): IHomeApi = api2

    /**
     * Null or default arguments are forwarded as given, so page and size default to 0.
     */
    fun fetchSubAccountList(page: Int? = 0, size: Int? = 0, puid: String? = "puid")
            : Observable<SubAccountListWithAlgorithmDetailResponseEntity> =
        getApi2()
            .getSubAccountListWithAlgorithm(page, size, puid)
            .compose(BTCResponseHandler())

    /**
     * Calls cancelHidden for the puid, and the return type is inferred from that call.
     */
    fun fetchStatus(puid: String) =
        getApi2()
            .cancelHidden(puid)
            .compose(BTCResponseHandler())

    fun removeSubAccount(delPuid: String)
            : Observable<SingleStatusResponseEntity> =
        getApi2()
            .checkDeleteSubAccount(IHomeApi.PuidParam(delPuid))
            .compose(BTCResponseHandler())
}
