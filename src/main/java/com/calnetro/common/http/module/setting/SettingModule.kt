/*
 * Declares the Retrofit endpoints for alert settings, alert contacts and sub-account payment
 * limits, and each one returns an RxJava Observable of BTCResponse. Each POST takes one Parcelable
 * data class nested in the interface as its JSON body, and @SerializedName fixes the keys Gson
 * writes, so Kotlin property names can change without changing the request. The two GET calls send
 * no body, and getMyContacts puts puid in the query string.
 */
package com.calnetro.common.http.module.setting

import android.os.Parcelable

import com.calnetro.common.entity.alert.AlertEntity
import com.calnetro.common.entity.alert.ContactEntity
import com.calnetro.common.entity.general.BTCResponse
import com.calnetro.common.entity.general.SingleStatusResponseEntity
import com.google.gson.annotations.SerializedName

import io.reactivex.Observable

import kotlinx.android.parcel.Parcelize

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation, and paths resolve against the base URL of the Retrofit
 * instance that creates it. With the RxJava adapter, no request goes out until the returned
 * Observable is subscribed.
 */
interface SettingModule {

    /**
     * Takes no parameters and parses the body as a BTCResponse wrapping List<AlertEntity>.
     */
    @GET("alert/list/merge")
    fun getAlertList(): Observable<BTCResponse<List<AlertEntity>>>


    @Headers("Content-Type:application/json")
    @POST("alert/setting/miners")
    fun updateAlertMiners(@Body body: UpdateAlertMinersBody):
            Observable<BTCResponse<SingleStatusResponseEntity>>

    /**
     * puid is nullable here but required in UpdateSubAccountPayBody, and miners is a single
     * String, not a collection. Being Parcelable lets the body pass through a Bundle or Intent
     * before it is sent.
     */
    @Parcelize
    data class UpdateAlertMinersBody(
        @SerializedName("puid") val puid: String?,
        @SerializedName("miners") val miners: String,
        @SerializedName("enabled") val enabled: Boolean
    ) : Parcelable

    @Headers("Content-Type:application/json")
    @POST("alert/setting/hashrate")
    fun updateAlertHashrate(@Body body: UpdateAlertHashrateBody):
            Observable<BTCResponse<SingleStatusResponseEntity>>

    /**
     * The hashrate value is sent as text, with its unit as a separate key, so the server gets two
     * strings rather than one parsed number.
     */
    @Parcelize
    data class UpdateAlertHashrateBody(
        @SerializedName("puid") val puid: String?,
        @SerializedName("hashrate") val hashrate: String,
        @SerializedName("enabled") val enabled: Boolean,
        @SerializedName("unit") val unit: String
    ) : Parcelable

    @Headers("Content-Type:application/json")
    @POST("alert/setting/interval")
    fun updateAlertInterval(@Body body: UpdateAlertIntervalBody):
            Observable<BTCResponse<SingleStatusResponseEntity>>

    /**
     * The interval is a String, so any number must be formatted before it is placed in this body.
     */
    @Parcelize
    data class UpdateAlertIntervalBody(
        @SerializedName("puid") val puid: String?,
        @SerializedName("interval") val interval: String
    ) : Parcelable

    @Headers("Content-Type:application/json")
    @POST("account/pay/limit")
    fun updateSubAccountPay(@Body body: UpdateSubAccountPayBody):
            Observable<BTCResponse<SingleStatusResponseEntity>>

    /**
     * Unlike the alert bodies, puid cannot be null here, and allSubAccountLimit is an Int that
     * Gson writes as a JSON number rather than a quoted string.
     */
    @Parcelize
    data class UpdateSubAccountPayBody(
        @SerializedName("puid") val puid: String,
        @SerializedName("amount") val amount: String,
        @SerializedName("all_sub_account_limit") val allSubAccountLimit: Int,
        @SerializedName("coin_type") val coinType: String
    ) : Parcelable

    @Headers("Content-Type:application/json")
    @POST("alert/read")
    fun setAlertRead(@Body body: SetAlertReadBody):
            Observable<BTCResponse<SingleStatusResponseEntity>>

    /**
     * The Kotlin property logId is written under the key log_id, and neither field may be null.
     */
    @Parcelize
    data class SetAlertReadBody(
        @SerializedName("log_id") val logId: String,
        @SerializedName("puid") val puid: String
    ) : Parcelable

    /**
     * puid goes into the URL query rather than a body, and Retrofit URL-encodes it.
     */
    @GET("alert/contacts/my")
    fun getMyContacts(@Query("puid") puid: String): Observable<BTCResponse<List<ContactEntity>>>

    @Headers("Content-Type:application/json")
    @POST("alert/contacts/create")
    fun createAlarmContact(@Body body: CreateAlarmContactBody):
            Observable<BTCResponse<SingleStatusResponseEntity>>

    @Parcelize
    data class CreateAlarmContactBody(
        @SerializedName("note") val note: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("region_code") val regionCode: String?,
        @SerializedName("country") val country: String?,
        @SerializedName("phone") val phoneNumber: String?,
        @SerializedName("puid") val puid: String?
    ) : Parcelable

    @Headers("Content-Type:application/json")
    @POST("alert/contacts/update")
    fun updateAlarmContact(@Body body: UpdateAlarmContactBody):
            Observable<BTCResponse<SingleStatusResponseEntity>>

    /**
     * Has the same keys as CreateAlarmContactBody plus id, which selects the contact to change.
     */
    @Parcelize
    data class UpdateAlarmContactBody(
        @SerializedName("id") val id: String?,
        @SerializedName("note") val note: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("region_code") val regionCode: String?,
        @SerializedName("country") val country: String?,
        @SerializedName("phone") val phoneNumber: String?,
        @SerializedName("puid") val puid: String?
    ) : Parcelable

    @Headers("Content-Type:application/json")
    @POST("alert/contacts/delete")
    fun deleteAlarmContact(@Body body: DeleteAlarmContactBody):
            Observable<BTCResponse<SingleStatusResponseEntity>>

    /**
     * Sends only puid and id, both nullable.
     */
    @Parcelize
    data class DeleteAlarmContactBody(
        @SerializedName("puid") val puid: String?,
        @SerializedName("id") val id: String?
    ) : Parcelable
}
