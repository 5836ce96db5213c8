/*
 * Middle level holding the optional GrinAlgorithm under the JSON key "special_params", parcelled
 * with the same int-marker scheme as its parent and child.
 */
package com.calnetro.common.entity.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SpecialParams(
    @SerializedName("special_params")
    val specialParams: GrinAlgorithm?
):Parcelable{

    companion object CREATOR : Parcelable.Creator<SpecialParams> {
        override fun createFromParcel(parcel: Parcel): SpecialParams {
            return SpecialParams(
                if (parcel.readInt() != 0) GrinAlgorithm.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<SpecialParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: with specialParams null, only the int 0 is written; with a value, 1 is written,
        // followed by GrinAlgorithm's own marker and fields.
        specialParams?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

}
