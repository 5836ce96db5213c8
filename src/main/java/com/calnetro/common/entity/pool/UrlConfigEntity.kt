/*
 * Holds one region's connection settings, filled by Gson from JSON, and carries them between
 * Android components as a Parcelable. The three strings and the list are written and read in the
 * same order.
 */
package com.calnetro.common.entity.pool

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UrlConfigEntity(
    @SerializedName("region") var region: String?,
    @SerializedName("region_id") var regionId: String?,
    @SerializedName("region_name") var regionName: String?,
    @SerializedName("config") var config: List<String>?
) : Parcelable {

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(region)
        p.writeString(regionId)
        p.writeString(regionName)
        // A null list is written with a null marker, and createStringArrayList then returns null,
        // so null survives the round trip.
        p.writeStringList(config)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UrlConfigEntity> {
        override fun createFromParcel(p: Parcel): UrlConfigEntity = UrlConfigEntity(
            p.readString(),
            p.readString(),
            p.readString(),
            p.createStringArrayList()
        )

        override fun newArray(size: Int): Array<UrlConfigEntity?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR the static field that Android looks for when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UrlConfigEntity> = Creator()
    }
}
