/*
 * Top of the nesting GrinParam, SpecialParams, GrinAlgorithm, GrinAlgorithmContent, sent as JSON
 * under "grin" and flattened into a Parcel by each level writing its own child.
 */
package com.calnetro.common.entity.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GrinParam(
    @SerializedName("grin")
    var grin: SpecialParams?
): Parcelable {

    companion object CREATOR : Parcelable.Creator<GrinParam> {
        override fun createFromParcel(parcel: Parcel): GrinParam {
            // Reads the int marker written by writeToParcel; non-zero means a SpecialParams
            // follows, and zero yields a null grin.
            return GrinParam(
                if (parcel.readInt() != 0) SpecialParams.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<GrinParam?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        grin?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
