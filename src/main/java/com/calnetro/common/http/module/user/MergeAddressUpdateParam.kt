/*
 * Carries one nullable address, which Gson serializes under new_address and Parcelize makes
 * parcelable.
 */
package com.calnetro.common.http.module.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MergeAddressUpdateParam(
        @SerializedName("new_address")
        private val address: String?
) : Parcelable {

}
