package com.calnetro.app.feature.home.api

import android.os.Parcel
import android.os.Parcelable
import com.calnetro.app.feature.home.bean.MessageAlertData
import com.calnetro.app.feature.home.bean.MessageAlertDetailData
import com.calnetro.app.feature.home.bean.MessagePage
import com.calnetro.app.feature.home.bean.MessagePushData
import com.calnetro.app.feature.home.bean.MessageUnreadData
import com.calnetro.common.entity.general.BTCResponse
import com.calnetro.common.entity.general.SingleStatusResponseEntity
import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service. Every call is a suspend function returning BTCResponse, so it must be invoked
 * from a coroutine.
 */
interface MessageModule {
    /**
     * 获取消息未读数
     */
    @GET("message/unread/count")
    suspend fun getUnreadCount(): BTCResponse<MessageUnreadData>

    /**
     * 获取push消息列表
     */
    @GET("message/push/list")
    suspend fun getPushList(@Query("page") page: Int,
                            @Query("pageSize") pageSize: Int): BTCResponse<MessagePage<MessagePushData>>

    /**
     * 设置push消息已阅读
     */
    @POST("message/push/read")
    @Headers("Content-Type:application/json")
    suspend fun markPushRead(@Body setPushReadInfo: SetPushReadBody): BTCResponse<SingleStatusResponseEntity>

    /**
     * 获取消息列表 - 告警融合版
     */
    @GET("message/alert/merge")
    suspend fun getMergedAlerts(@Query("page") page: Int,
                                @Query("pageSize") pageSize: Int): BTCResponse<MessagePage<MessageAlertData>>

    /**
     * 根据puid获取alert消息列表
     */
    @GET("message/alert/puid")
    suspend fun getAlertsByPuid(@Query("page") page: Int,
                                @Query("pageSize") pageSize: Int,
                                @Query("puid") puid: String): BTCResponse<MessagePage<MessageAlertDetailData>>

    /**
     * 根据puid设置alert消息已阅读
     */
    @POST("message/alert/read/puid")
    @Headers("Content-Type:application/json")
    suspend fun markAlertRead(@Body setAlertReadInfo: SetAlertReadBody): BTCResponse<SingleStatusResponseEntity>

    /**
     * 将所有消息设置已阅读
     */
    @POST("message/read/all")
    @Headers("Content-Type:application/json")
    suspend fun markAllRead(): BTCResponse<SingleStatusResponseEntity>

    /**
     * JSON body for markPushRead, sent as {"pushid": ...}. The serialized name, not the Kotlin
     * property name, sets the request key.
     */
    class SetPushReadBody(@SerializedName("pushid") private val pushId: String) : Parcelable {
        override fun equals(o: Any?): Boolean {
            if (this === o) {
                return true
            }
            if (o !is SetPushReadBody) {
                return false
            }

            val that = o

            // Equality and hashCode use only pushId, so two bodies for the same id are
            // interchangeable as set or map keys.
            return pushId == that.pushId
        }

        override fun hashCode(): Int {
            return pushId.hashCode()
        }

        override fun toString(): String {
            return "SetPushReadBody(pushid=" + this.pushId + ")"
        }

        // The parcel holds one string, and createFromParcel reads it back as the only constructor
        // argument.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(pushId)
        }

        // Returns 0 because no file descriptors are written.
        override fun describeContents(): Int {
            return 0
        }

        class SetPushReadBodyCreator : Parcelable.Creator<SetPushReadBody> {
            override fun createFromParcel(source: Parcel): SetPushReadBody {
                return SetPushReadBody(source.readString())
            }

            override fun newArray(size: Int): Array<SetPushReadBody?> {
                return arrayOfNulls(size)
            }
        }

        // The framework looks up a static field named CREATOR when unparcelling. @JvmField in the
        // companion exposes it under that exact name.
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<SetPushReadBody> = SetPushReadBodyCreator()
        }
    }

    /**
     * JSON body for markAlertRead, sent as {"puid": ...}. It marks the alerts of one puid as read.
     */
    class SetAlertReadBody(@SerializedName("puid") private val puid: String) : Parcelable {
        override fun equals(o: Any?): Boolean {
            if (this === o) {
                return true
            }
            if (o !is SetAlertReadBody) {
                return false
            }

            val that = o

            return puid == that.puid
        }

        override fun hashCode(): Int {
            return puid.hashCode()
        }

        override fun toString(): String {
            return "SetAlertReadBody(puid=" + this.puid + ")"
        }

        /**
         * Same single-string parcel layout as SetPushReadBody; the write and read sides must stay
         * in step.
         */
        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeString(puid)
        }

        override fun describeContents(): Int {
            return 0
        }

        class SetAlertReadBodyCreator : Parcelable.Creator<SetAlertReadBody> {
            override fun createFromParcel(parcel: Parcel): SetAlertReadBody {
                return SetAlertReadBody(parcel.readString())
            }

            override fun newArray(size: Int): Array<SetAlertReadBody?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<SetAlertReadBody> = SetAlertReadBodyCreator()
        }
    }
}
