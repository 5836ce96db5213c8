/*
 * Holds the reply to a verification-code request: a success flag, a UUID string and a count of
 * retries left, all nullable. Gson fills it from JSON, and parcelling writes success, uuid, then
 * retriesLeft, with each nullable non-string value behind its own presence flag.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * @Description:        请求验证码返回数据。
 */
data class RequestVerificationCodeResponseEntity(
    @SerializedName("success")
    var success: Boolean? //是否成功，boolean。
    ,@SerializedName("uuid")
    var uuid: String? //UUID标识，String。
    ,@SerializedName("retries_left")
    var retriesLeft: Int? //剩余验证次数，Int。
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When present, success takes two ints, flag 1 and then 1 or 0, so true writes 1, 1, false
        // writes 1, 0, and null writes only 0.
        if (success != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(success!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(uuid)
        if (retriesLeft != null) {
            parcel.writeInt(1)
            parcel.writeInt(retriesLeft!!)
        } else {
            parcel.writeInt(0)
        }
    }


    class Creator : Parcelable.Creator<RequestVerificationCodeResponseEntity> {
        override fun createFromParcel(parcel: Parcel): RequestVerificationCodeResponseEntity {
            // Each flagged value reads its flag before its value, so the reads must follow the
            // exact write order.
            return RequestVerificationCodeResponseEntity(
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<RequestVerificationCodeResponseEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestVerificationCodeResponseEntity> = Creator()
    }

}
