/*
 * Holds a text in two languages plus a region, filled by Gson from JSON, and parcels its three
 * strings in a fixed order. NodeEntity writes it inline through writeToParcel and reads it through
 * CREATOR, so this order is also part of NodeEntity's parcel layout.
 */
package com.calnetro.common.entity.pool

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Info (
    @SerializedName("text_zh-cn")
    var textZhCn: String?,

    @SerializedName("text_en")
    var textEn: String?,

    @SerializedName("region")
    var region: String?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(textZhCn)
        writeString(textEn)
        writeString(region)
    }

    class Creator : Parcelable.Creator<Info> {
        override fun createFromParcel(source: Parcel): Info = Info(
            source.readString(),
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<Info?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Info> = Creator()
    }
}
