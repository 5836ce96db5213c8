/*
 * Describes a region with an id, display text and a list of addresses, read from JSON and made
 * Parcelable. The parcel holds the id, the text, the address count, then the fields of each
 * address inline.
 */
package com.calnetro.app.feature.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PoolRegion(
    @SerializedName("id") private val id: String,
    @SerializedName("text") val text: String,
    @SerializedName("address") val address: List<PoolRegionAddress>
) : Parcelable {

    /**
     * The id and text reads are asserted non-null and throw if a null string was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<PoolRegionAddress>().apply {
            // Reads exactly as many entries as the count written before them; a count of zero
            // yields an empty list.
            repeat(parcel.readInt()) {
                add(PoolRegionAddress.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        parcel.writeInt(address.size)
        address.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PoolRegion> {
        override fun createFromParcel(parcel: Parcel): PoolRegion {
            return PoolRegion(parcel)
        }

        override fun newArray(size: Int): Array<PoolRegion?> {
            return arrayOfNulls(size)
        }
    }
}
