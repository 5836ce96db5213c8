/*
 * Declares the Retrofit endpoints for account, sub-account, earnings, payout address and watcher
 * calls. Each call returns an RxJava Observable of a BTCResponse wrapper, and the request runs
 * when a caller subscribes. Most paths are relative and resolve against the Retrofit base URL; the
 * @Url methods take a full address instead, and two of them default to one built from
 * AppConfig.ApiConfig2.currentUrl. POST bodies are the nested data classes or WatcherDeleteParam,
 * whose @SerializedName keys set the JSON field names. They are also Parcelable and write and read
 * their fields in one fixed order.
 */
package com.calnetro.common.http.module.user

import android.os.Parcel
import android.os.Parcelable

import com.calnetro.common.entity.account.SettingAccountAddressEntity
import com.calnetro.common.entity.account.SubAccountCreationResponseEntity
import com.calnetro.common.entity.account.SubAccountInfoEntity2
import com.calnetro.common.entity.account.SubAccountInitialInfoEntity
import com.calnetro.common.entity.account.UcAccountInfo
import com.calnetro.common.entity.account.UserIncomeHistoryEntity
import com.calnetro.common.entity.account.UserIncomeStatusResponseEntity
import com.calnetro.common.entity.account.UserInfoEntity
import com.calnetro.common.entity.account.VerifyCodeResponseEntity
import com.calnetro.common.entity.general.BTCResponse
import com.calnetro.common.entity.general.Page
import com.calnetro.common.entity.general.SingleStatusResponseEntity
import com.calnetro.common.entity.watcher.CreateWatcherStatusResponseEntity
import com.calnetro.common.entity.watcher.LocalWatcherData
import com.calnetro.common.entity.watcher.ObservableEntity
import com.calnetro.common.entity.watcher.ValidateWatcherBody
import com.calnetro.common.entity.watcher.WatcherAuthorites
import com.calnetro.common.entity.watcher.WatcherEntity
import com.google.gson.annotations.SerializedName

import io.reactivex.Observable

import app.config.env.AppConfig

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface UserModule {

    @GET("account/info")
    fun getUserInfo(@Query("puid") puid: String?): Observable<BTCResponse<UserInfoEntity>>

    @GET
    fun getUcAccountInfo(@Url url: String = AppConfig.ApiConfig2.currentUrl + "uc/user/info"): Observable<BTCResponse<UcAccountInfo>>

    @GET("account/sub-account/info")
    fun getSubAccountInfo(@Query("puid") puid: String?): Observable<BTCResponse<SubAccountInfoEntity2>>

    @GET("account/verify-code/sms")
    fun getSmsVerifyCode(): Observable<BTCResponse<VerifyCodeResponseEntity>>

    @GET("account/verify-code/mail")
    fun getMailVerifyCode(): Observable<BTCResponse<VerifyCodeResponseEntity>>

    /**
     * By default this goes to the currentUrl host rather than the base URL, and the body is sent
     * as JSON using the keys named in CreateSubaccountBody.
     */
    @Headers("Content-Type:application/json")
    @POST
    fun createSubAccount(@Url url: String = AppConfig.ApiConfig2.currentUrl + "subaccount/create",@Body entity: CreateSubaccountBody): Observable<BTCResponse<SubAccountCreationResponseEntity>>

    @GET("account/sub-account/create/init")
    fun getSubAccountInitialInfo(): Observable<BTCResponse<SubAccountInitialInfoEntity>>

    /**
     * Retrofit writes the integers as decimal text, for example page=2&reason=0&is_decimal=1.
     */
    @GET("account/earn-history")
    fun getEarnHistory(@Query("page") page:Int, @Query("reason") reason:Int, @Query("is_decimal") isDecimal:Int): Observable<BTCResponse<Page<UserIncomeHistoryEntity>>>

    @GET("account/merged-mining/earn-history")
    fun getMergedMiningEarnHistory(@Query("page") page:Int,@Query("record_type") recordType:String, @Query("reason") reason:Int, @Query("is_decimal") isDecimal:Int): Observable<BTCResponse<Page<UserIncomeHistoryEntity>>>

    /**
     * A null recordType is omitted from the query, so record_type is only sent when given.
     */
    @GET("account/merged-mining/earn-stats")
    fun getMergedMiningEarnStats(@Query("record_type") recordType:String?,@Query("is_decimal") isDecimal: Int): Observable<BTCResponse<UserIncomeStatusResponseEntity>>

    /**
     * coin fills the {coin} segment and is URL-encoded, so coin "abc" gives
     * account/merged-mining/abc/address/update.
     */
    @Headers("Content-Type:application/json")
    @POST("account/merged-mining/{coin}/address/update")
    fun updateMergedMiningAddress(@Path("coin") coin:String, @Body entity: MergeAddressUpdateParam):Observable<BTCResponse<SingleStatusResponseEntity>>

    @Headers("Content-Type:application/json")
    @POST("account/address/update")
    fun updateAccountAddress(@Body entity: AccountAddressUpdateParam):Observable<BTCResponse<SingleStatusResponseEntity>>

    @Headers("Content-Type:application/json")
    @POST("account/watcher/create")
    fun createWatcher(@Body entity: CreateWatcherBody):Observable<BTCResponse<CreateWatcherStatusResponseEntity>>

    @Headers("Content-Type:application/json")
    @POST("account/watcher/update")
    fun updateWatcher(@Body entity: UpdateWatcherBody):Observable<BTCResponse<SingleStatusResponseEntity>>

    /**
     * The Parcel layout is four strings in declaration order, and createFromParcel must read them
     * in that same order or the values land in the wrong fields.
     */
    data class CreateSubaccountBody(
        @SerializedName("regionNode")
        val regionNode:String,
        @SerializedName("workerName")
        val workerName:String,
        @SerializedName("coinType")
        val coinType:String,
        @SerializedName("bitcoinAddress")
        val bitcoinAddress:String?
    ):Parcelable{
        override fun describeContents(): Int =0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(regionNode)
                writeString(workerName)
                writeString(coinType)
                // writeString records a null, so a missing bitcoinAddress reads back as null
                // rather than an empty string.
                writeString(bitcoinAddress)
            }
        }
        // The companion is named CREATOR because the Android framework looks up a static field of
        // that name on every Parcelable.
        companion object CREATOR: Parcelable.Creator<CreateSubaccountBody>{
            override fun createFromParcel(parcel: Parcel): CreateSubaccountBody {
                return parcel.run{
                    CreateSubaccountBody(readString(),readString(),readString(),readString())
                }
            }

            override fun newArray(size: Int): Array<CreateSubaccountBody?> {
               return arrayOfNulls(size)
            }

        }
    }

    /**
     * Parcels as puid, watcherId, authorities; authorities is a single string in both the JSON and
     * the Parcel.
     */
    data class UpdateWatcherBody(
        @SerializedName("puid")
        val puid:String,
        @SerializedName("watcher_id")
        val watcherId:String,
        @SerializedName("authorities")
        val authorities:String
    ):Parcelable{
        override fun describeContents(): Int =0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run{
                writeString(puid)
                writeString(watcherId)
                writeString(authorities)
            }
        }
        companion object CREATOR: Parcelable.Creator<UpdateWatcherBody>{
            override fun createFromParcel(parcel: Parcel): UpdateWatcherBody {
                return parcel.run{
                    UpdateWatcherBody(readString(),readString(),readString())
                }
            }

            override fun newArray(size: Int): Array<UpdateWatcherBody?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same three-string Parcel shape as UpdateWatcherBody, with note in the second slot instead of
     * the watcher id.
     */
    data class CreateWatcherBody(
        @SerializedName("puid")
        val puid:String,
        @SerializedName("note")
        val note:String,
        @SerializedName("authorities")
        val authorities:String
    ):Parcelable{
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run{
                writeString(puid)
                writeString(note)
                writeString(authorities)
            }
        }
        companion object CREATOR: Parcelable.Creator<CreateWatcherBody>{
            override fun createFromParcel(parcel: Parcel): CreateWatcherBody {
                return parcel.run{
                    CreateWatcherBody(readString(),readString(),readString())
                }
            }

            override fun newArray(size: Int): Array<CreateWatcherBody?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * watcher_token is always sent, while puids and grin_algorithm are left out of the query when
     * null.
     */
    @GET("public/watcher/others-list/merge")
    fun getOthersWatcherList(@Query("watcher_token") watcherToken:String ,@Query("puids") puids:String?, @Query("grin_algorithm") grinAlgorithm:String?):Observable<BTCResponse<MutableList<ObservableEntity>>>

    @Headers("Content-Type:application/json")
    @POST("account/watcher/delete")
    fun deleteWatcher(@Body entity: WatcherDeleteParam):Observable<BTCResponse<SingleStatusResponseEntity>>

    /**
     * A null puid omits the parameter, as in getUserInfo.
     */
    @GET("account/watcher/list")
    fun getWatcherList(@Query("puid") puid:String?):Observable<BTCResponse<MutableList<WatcherEntity>>>

    /**
     * The nullable list is parceled behind a presence flag: 0 means null, otherwise 1 followed by
     * the count and then each element's fields.
     */
    data class ValiWatcherLinksParam(
            @SerializedName("accessKeys")
            val accessKeys:MutableList<WatcherBaseInfo>?
    ):Parcelable{
        override fun describeContents(): Int =0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run{
                // With two entries the Parcel holds 1, 2, then the first entry's puid and
                // accessKey, then the second's. An empty list writes 1, 0 and reads back as an
                // empty list, not null.
                accessKeys?.let {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach {
                       // Elements are written inline without a class name or their own flag, so
                       // the reader must call WatcherBaseInfo.createFromParcel directly.
                       it.writeToParcel(parcel,0)
                    }
                } ?: writeInt(0)

            }
        }

        companion object CREATOR:Parcelable.Creator<ValiWatcherLinksParam>{
            override fun createFromParcel(parcel: Parcel): ValiWatcherLinksParam {
                // Any nonzero flag counts as present, matching the 1 written above, and the count
                // that follows sets how many elements are read.
                return ValiWatcherLinksParam(if(parcel.readInt()!=0){
                    val size = parcel.readInt()
                    mutableListOf<WatcherBaseInfo>().apply {
                        repeat(size){
                            add(WatcherBaseInfo.createFromParcel(parcel))
                        }
                    }
                }else null
                )
            }

            override fun newArray(size: Int): Array<ValiWatcherLinksParam?> = arrayOfNulls(size)

        }

    }

    /**
     * Both fields are nullable, so a null in either survives the Parcel round trip; this type
     * serves as a request element and as the response list type of validateWatcherLinks.
     */
    data class WatcherBaseInfo(
            @SerializedName("puid")
            val puid:String?,
            @SerializedName("accessKey")
            val accessKey:String?
    ):Parcelable{
        override fun describeContents(): Int =0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run{
                writeString(puid)
                writeString(accessKey)
            }
        }

        companion object CREATOR:Parcelable.Creator<WatcherBaseInfo>{
            override fun createFromParcel(parcel: Parcel): WatcherBaseInfo {
               return parcel.run {
                   WatcherBaseInfo(readString(),readString())
               }
            }

            override fun newArray(size: Int): Array<WatcherBaseInfo?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * The caller supplies the full address, so no base URL or default applies here.
     */
    @Headers("Content-Type:application/json")
    @POST
    fun validateWatcherLinks(@Url url: String, @Body params: ValiWatcherLinksParam): Observable<BTCResponse<MutableList<WatcherBaseInfo>>>

    @Headers("Content-Type:application/json")
    @POST
    fun validateWatchers(@Url url: String,@Body entity: ValidateWatcherBody?):Observable<BTCResponse<MutableList<LocalWatcherData>>>

    /**
     * Both parameters are non-null, so access_key and puid are always in the query.
     */
    @GET("account/getUserAuthority")
    fun getUserAuthority(@Query("access_key") accessKey: String,@Query("puid") puid: String):Observable<BTCResponse<WatcherAuthorites>>

    /**
     * The body is sent as JSON under the keys of SetAddressSettingParam.
     */
    @Headers("Content-Type:application/json")
    @POST("account/address/setsettletype")
    fun setAddressSettleType(@Body body: SetAddressSettingParam):Observable<BTCResponse<SingleStatusResponseEntity>>

    @GET("account/address/getsettletype")
    fun getSettleType():Observable<BTCResponse<SettingAccountAddressEntity>>



}
