/*
 * Declares the Retrofit endpoints behind the home screen: banners, coin stats, luck, worker
 * groups, sub-account management, earnings, explorer data, announcements and version checks. Each
 * method returns an RxJava Observable of BTCResponse or BTCExplorerResponse. Paths given in
 * annotations resolve against the Retrofit base URL. Methods that take a @Url argument use the URL
 * the caller passes instead. POST bodies come from the Parcelable param classes, and their
 * @SerializedName keys fix the JSON field names.
 */
package com.calnetro.home.api

import android.os.Parcel
import android.os.Parcelable
import com.calnetro.common.entity.account.ChangeCoinTypeResponseEntity
import com.calnetro.common.entity.account.SubAccountHashrateDetailEntity
import com.calnetro.common.entity.account.SubAccountListWithAlgorithmDetailResponseEntity
import com.calnetro.common.entity.account.UserIncomeStatusResponseEntity
import com.calnetro.common.entity.general.BTCExplorerResponse
import com.calnetro.common.entity.general.BTCResponse
import com.calnetro.common.entity.general.Page
import com.calnetro.common.entity.general.SingleStatusResponseEntity
import com.calnetro.common.entity.hashrate.HashrateHistoryEntity
import com.calnetro.common.entity.miner.GroupEntity
import com.calnetro.common.helper.CurrentAccountHelper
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
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface IHomeApi {
    /**
     * The Int is sent as a query value, for example watcher_banner=1.
     */
    @GET("getappbanner")
    fun getAppBanners(@Query("watcher_banner") watcherBanner: Int): Observable<BTCResponse<List<HomeBannerEntity>>>

    /**
     * All three flags are typed as strings and sent exactly as the caller gives them. The response
     * maps string keys to CoinEntity.
     */
    @GET("pool/multi-coin-stats")
    fun getMultiCoinStats(
            @Query("dimension") dimension: String,
            @Query("no_share_history") noShareHistory: String,
            @Query("is_decimal") isDecimal: String
    ): Observable<BTCResponse<HashMap<String, CoinEntity>>>

    @GET("pool/lucky/merge")
    fun getLuckyMerge(@Query("coin_type") coinType: String): Observable<BTCResponse<LuckyEntity>>

    @GET("worker/groups")
    fun getWorkerGroups(
            @Query("puid") puid: String,
            @Query("page") page: Int,
            @Query("page_size") pageSize: Int,
            @Query("grin_algorithm") grinAlgorithm: String?,
            @Query("access_key") accessKey: String?
    ): Observable<BTCResponse<Page<GroupEntity>>>

    /**
     * Uses the same puid and nullable filters as getWorkerGroups, but returns one GroupEntity
     * instead of a page.
     */
    @GET("worker/stats")
    fun getWorkerStats(
            @Query("puid") puid: String,
            @Query("grin_algorithm") grinAlgorithm: String?,
            @Query("access_key") accessKey: String?
    ): Observable<BTCResponse<GroupEntity>>

    /**
     * The default for puid is evaluated each time the constructor runs without it, so a new
     * instance takes the account current at that moment. Parcel restore passes the stored value
     * instead.
     */
    data class PuidParam(
            @SerializedName("del_puid")
            private val delPuid: String?,
            @SerializedName("puid")
            private val puid: String? = CurrentAccountHelper.instance.getPuid()
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PuidParam> = PuidParamCreator()
        }

        override fun describeContents() = 0
        // Writes delPuid and then puid. PuidParamCreator reads them in this same order.
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(delPuid)
            writeString(puid)
        }

        class PuidParamCreator : Parcelable.Creator<PuidParam> {
            override fun createFromParcel(`in`: Parcel): PuidParam =
                    PuidParam(`in`.readString(), `in`.readString())

            override fun newArray(size: Int): Array<PuidParam?> = arrayOfNulls(size)
        }
    }

    /**
     * Sends PuidParam as JSON with the keys "del_puid" and "puid".
     */
    @Headers("Content-Type: application/json")
    @POST("account/sub-account/delete")
    fun deleteSubAccount(@Body puidParam: PuidParam): Observable<BTCResponse<SingleStatusResponseEntity>>

    /**
     * Takes the same PuidParam body as deleteSubAccount.
     */
    @POST("account/sub-account/checkDelete")
    fun checkDeleteSubAccount(@Body puidParam: PuidParam): Observable<BTCResponse<SingleStatusResponseEntity>>

    /**
     * The WorkMoveParam body carries "group_id" and "worker_id".
     */
    @Headers("Content-Type: application/json")
    @POST("worker/update")
    fun updateWorker(@Body workMoveParam: WorkMoveParam): Observable<BTCResponse<SingleStatusResponseEntity>>

    /**
     * The timestamp is sent as "start_ts". Retrofit turns the Boolean realPoint into "true" or
     * "false" in the query.
     */
    @GET("worker/share-history")
    fun getWorkerShareHistory(
            @Query("puid") puid: String,
            @Query("start_ts") timestamp: String,
            @Query("dimension") dimension: String,
            @Query("count") count: Int,
            @Query("real_point") realPoint: Boolean,
            @Query("grin_algorithm") grinAlgorithm: String?,
            @Query("access_key") accessKey: String?
    ): Observable<BTCResponse<HashrateHistoryEntity>>

    @GET
    fun getCoinShareHistory(
            @Url url: String,
            @Query("coin_type") coinType: String,
            @Query("count") count: String,
            @Query("dimension") dimension: String,
            @Query("real_point") realPoint: Int
    ): Observable<BTCResponse<ShareHistoryEntity>>

    /**
     * A LinkedHashMap keeps the coin entries in the order Gson reads them from the JSON.
     */
    @GET
    fun getHashrateTopCoins(
            @Url url: String,
            @Query("coins") coins: String,
            @Query("from") from: String
    ): Observable<BTCExplorerResponse<LinkedHashMap<String, HashrateTopCoinEntity>>>


    /**
     * Also returns a LinkedHashMap, so the JSON order of the coins is kept. showUnconfirmInfo goes
     * out as "true" or "false".
     */
    @GET
    fun getBlockCoins(
            @Url url: String,
            @Query("coins") coins: String,
            @Query("show_unconfirm_info") showUnconfirmInfo: Boolean
    ): Observable<BTCExplorerResponse<LinkedHashMap<String, BlockCoinEntity>>>

    /**
     * The coins list goes out as one query string, and the result keeps the JSON order of its
     * keys.
     */
    @GET
    fun getExploreCoinInfo(@Url url: String, @Query("coins") coins: String): Observable<BTCExplorerResponse<LinkedHashMap<String, ExploreCoinInfoEntity>>>


    /**
     * Here isDecimal is an Int, whereas getMultiCoinStats sends it as a String. A null
     * grinAlgorithm or accessKey is left out of the query.
     */
    @GET("account/earn-stats")
    fun getEarnStats(
            @Query("puid") puid: String,
            @Query("grin_algorithm") grinAlgorithm: String?,
            @Query("access_key") accessKey: String?,
            @Query("is_decimal") isDecimal: Int
    ): Observable<BTCResponse<UserIncomeStatusResponseEntity>>

    /**
     * The three values are sent as a form-encoded body, not JSON.
     */
    @FormUrlEncoded
    @POST("change/hashrate")
    fun changeHashrate(
            @Field("puid") puid: String,
            @Field("source") source: String,
            @Field("dest") dest: String
    ): Observable<BTCResponse<ChangeCoinTypeResponseEntity>>

    @GET("announcement")
    fun getAnnouncements(): Observable<BTCResponse<List<HomeAnnouncementEntity>>>

    @GET("v1/versioncheck")
    fun getVersionCheck(): Observable<BTCResponse<VersionCheck>>

    @GET("coins-income")
    fun getCoinsIncome(): Observable<BTCResponse<LinkedHashMap<String, CoinIncomeEntity>>>

    /**
     * The data type is Any, so callers get no typed payload from this call.
     */
    @GET("account/hidden/set")
    fun setHiddenAccount(@Query("hidden_puid") hiddenPuid: String): Observable<BTCResponse<Any>>

    /**
     * The path segment and query key are spelled "cancle" here, and changing that spelling changes
     * the request that is sent.
     */
    @GET("account/hidden/cancle")
    fun cancelHidden(@Query("cancle_hidden_puid") cancelHiddenPuid: String): Observable<BTCResponse<SingleStatusResponseEntity>>

    /**
     * All puids go in one query string. A null grinAlgorithm is omitted.
     */
    @GET("account/sub-account/hashrate-miners")
    fun getSubAccountHashrateMiners(
            @Query("grin_algorithm") grinAlgorithm: String?,
            @Query("puids") puids: String
    ): Observable<BTCResponse<HashMap<String, SubAccountHashrateDetailEntity>>>

    /**
     * Each parameter is nullable, and any null one is dropped from the query.
     */
    @GET("account/sub-account/algorithms/morelist")
    fun getSubAccountListWithAlgorithm(
            @Query("is_hidden") isHidden: Int?,
            @Query("is_guardian") isGuardian: Int?,
            @Query("order_by") orderBy: String?
    ): Observable<BTCResponse<SubAccountListWithAlgorithmDetailResponseEntity>>


    /**
     * The caller passes the full create URL. The body is serialized from GroupCreateParam.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun createGroup(@Url url: String, @Body groupCreateParam: GroupCreateParam): Observable<BTCResponse<SingleStatusResponseEntity>>

    /**
     * The group id appears twice: Retrofit URL-encodes it into the path and also sends it in the
     * GroupDeleteParam body.
     */
    @Headers("Content-Type: application/json")
    @POST("groups/delete/{group_id}")
    fun deleteGroup(@Path("group_id") groupId: String, @Body groupDeleteParam: GroupDeleteParam): Observable<BTCResponse<SingleStatusResponseEntity>>
}
