/*
 * Three nullable strings describing a region, kept as a Gson-mapped Parcelable that nests inside
 * the region list of SubaccountInitData.
 */
package com.calnetro.app.feature.pool.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubaccountInitRegionData(
    @SerializedName("regionNode")
    val regionNode: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("shortName")
    val shortName: String?
)  : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString records null itself, so no flag ints are needed. The reader takes the
     * strings back in the order regionNode, name, shortName, because named arguments are evaluated
     * top to bottom.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.regionNode)
        dest.writeString(this.name)
        dest.writeString(this.shortName)
    }

    // 伴生对象，处理 Parcelable
    companion object CREATOR : Parcelable.Creator<SubaccountInitRegionData> {
        override fun createFromParcel(parcel: Parcel): SubaccountInitRegionData {

            return SubaccountInitRegionData(
                regionNode = parcel.readString(),
                name = parcel.readString(),
                shortName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubaccountInitRegionData?> {
            return arrayOfNulls(size)
        }
    }
}
