/*
 * Origin part of SetAddressSettingParam: a nullable quote_coin_all string and a nullable
 * deal_history integer, parcelable through Parcelize.
 */
package com.calnetro.common.http.module.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SetAddressSettingOriginParam(
        @SerializedName("quote_coin_all")
        private val quoteCoinAll: String?,
        @SerializedName("deal_history")
        private val dealHistory: Int?
) : Parcelable {
}
