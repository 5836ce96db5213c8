/*
 * Holds one key and value pair of the dashboard data declaration, parsed by Gson and parceled as
 * two strings, key first. DashboardData writes a count followed by these items and rebuilds them
 * with this CREATOR, so this string order must not change.
 */
package com.calnetro.app.feature.dashboard.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataDeclarationItem(
    @SerializedName("key")
    val key: String?,

    @SerializedName("value")
    val value: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataDeclarationItem> = object :
            Parcelable.Creator<DataDeclarationItem> {
            override fun createFromParcel(parcel: Parcel): DataDeclarationItem =
                DataDeclarationItem(
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<DataDeclarationItem?> =
                Array(size) { null }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(key)
            writeString(value)
        }
    }

    override fun describeContents(): Int = 0
}
