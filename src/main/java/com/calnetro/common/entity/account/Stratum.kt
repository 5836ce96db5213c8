/*
 * Holds a text value and a list of URL strings named by their JSON keys, and carries them through
 * an Android Parcel by writing text then the list and reading them back in that order.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Stratum(
        @SerializedName("text")
        var text: String?,
        @SerializedName("url")
        var url: List<String>
) : Parcelable {
    /**
     * The list is asserted non-null, which holds for parcels produced by writeToParcel because url
     * itself is non-nullable.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createStringArrayList()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeStringList(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Stratum> {
        override fun createFromParcel(parcel: Parcel): Stratum {
            return Stratum(parcel)
        }

        override fun newArray(size: Int): Array<Stratum?> {
            return arrayOfNulls(size)
        }
    }

}
