/*
 * OTC part of SetAddressSettingParam, with the same two nullable fields as the origin part under
 * identical JSON keys.
 */
package com.calnetro.common.http.module.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SetAddressSettingOtcParam(
        @SerializedName("quote_coin_all")
        private val quoteCoinAll: String?,
        @SerializedName("deal_history")
        private val dealHistory: Int?
) : Parcelable {
}
