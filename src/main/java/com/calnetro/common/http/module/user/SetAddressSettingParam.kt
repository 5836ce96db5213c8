/*
 * Address-setting request holding puid, type and status together with nested otc and origin
 * objects, which Gson writes as nested JSON objects. Every field is private and nullable, and the
 * whole request is parcelable.
 */
package com.calnetro.common.http.module.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SetAddressSettingParam(
        @SerializedName("puid")
        private val puid: String?,
        @SerializedName("type")
        private val type: String?,
        @SerializedName("status")
        private val status: Int?,
        @SerializedName("otc")
        private val otc: SetAddressSettingOtcParam?,
        @SerializedName("origin")
        private val origin: SetAddressSettingOriginParam?
) : Parcelable {
}
