/*
 * Holds a coin type, a coin icon string and an optional list of SubaccountInitRegionData, parsed
 * from JSON by Gson and passed between Android components as a Parcelable. The two strings are
 * written first with no flags, then the region list as a presence flag, a size and each region's
 * own strings. createFromParcel reads back in that same order.
 */
package com.calnetro.app.feature.pool.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubaccountInitData(
    @SerializedName("coinType")
    val coinType: String,
    @SerializedName("coinIcon")
    val coinIcon: String,
    @SerializedName("region")
    val region: List<SubaccountInitRegionData>?
)  : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(coinType)
        dest.writeString(coinIcon)
        if(this.region == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.region.size)
            region.forEach {
                it.writeToParcel(dest, 0)
            }
        }
    }

    // 伴生对象，处理 Parcelable
    companion object CREATOR : Parcelable.Creator<SubaccountInitData> {
        override fun createFromParcel(parcel: Parcel): SubaccountInitData {
            // The constructor needs non-null strings, so the reader asserts that the first two
            // strings are present; this holds when the parcel came from writeToParcel, whose
            // properties are non-null.
            val coinType = parcel.readString()!!
            val coinIcon = parcel.readString()!!
            val region = run {
                if(parcel.readInt()==0){
                    null
                }else{
                    var itLength = parcel.readInt()
                    val list = ArrayList<SubaccountInitRegionData>(itLength)
                    while (itLength != 0) {
                        val item: SubaccountInitRegionData =
                            SubaccountInitRegionData.createFromParcel(parcel)
                        list.add(item)
                        itLength -= 1
                    }
                    list
                }
            }

            return SubaccountInitData(
                coinType = coinType,
                coinIcon = coinIcon,
                region = region
            )
        }

        override fun newArray(size: Int): Array<SubaccountInitData?> {
            return arrayOfNulls(size)
        }
    }
}
