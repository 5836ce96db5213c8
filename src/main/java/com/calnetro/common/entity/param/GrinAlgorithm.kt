/*
 * Wraps an optional algorithm entry, read from the JSON key "algorithm" by Gson and moved between
 * Android components as a Parcelable.
 */
package com.calnetro.common.entity.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GrinAlgorithm (
    @SerializedName("algorithm")
    val algorithm: GrinAlgorithmContent?,

    ):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null child is written as the single int 0; otherwise 1 precedes the child's fields,
        // and createFromParcel below reads that marker first.
        algorithm?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GrinAlgorithm> {
        override fun createFromParcel(parcel: Parcel): GrinAlgorithm {
            return GrinAlgorithm(
                if (parcel.readInt() != 0) GrinAlgorithmContent.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<GrinAlgorithm?> {
            return arrayOfNulls(size)
        }
    }
}
