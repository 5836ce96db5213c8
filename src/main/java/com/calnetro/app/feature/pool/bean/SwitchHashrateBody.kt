/*
 * Request body naming a puid plus a source and a dest value for a hashrate switch, serialized by
 * Gson under the same three keys. Parceling writes the three strings in declaration order, and the
 * Parcel constructor reads them back in that order.
 */
package com.calnetro.app.feature.pool.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SwitchHashrateBody(

    @SerializedName("puid")
    val puid: String?,

    @SerializedName("source")
    val source: String?,

    @SerializedName("dest")
    val dest: String?

) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * The order puid, source, dest must match the Parcel constructor. Swapping two writes would
     * silently swap those fields on read, with no error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(puid)
        parcel.writeString(source)
        parcel.writeString(dest)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SwitchHashrateBody> {
        override fun createFromParcel(parcel: Parcel): SwitchHashrateBody {
            return SwitchHashrateBody(parcel)
        }

        override fun newArray(size: Int): Array<SwitchHashrateBody?> {
            return arrayOfNulls(size)
        }
    }
}
