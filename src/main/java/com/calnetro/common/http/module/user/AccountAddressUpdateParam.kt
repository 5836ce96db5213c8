/*
 * Request payload for changing an account's address along with its verification data. Gson
 * serialized names map each private field to its JSON key (address goes out as new_address), and
 * Parcelize lets it travel in Android bundles.
 */
package com.calnetro.common.http.module.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountAddressUpdateParam(
        @SerializedName("puid")
        private val puid: String?,
        @SerializedName("new_address")
        private val address: String?,
        @SerializedName("verify_id")
        private val verifyId: String?,
        @SerializedName("verify_mode")
        private val verifyMode: String?,
        @SerializedName("verify_code")
        private val verifyCode: String?
) : Parcelable {
}
