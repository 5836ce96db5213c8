/*
 * A named, typed string list, the innermost level of the grin parameter tree, serialized by Gson
 * and copied through a Parcel.
 */
package com.calnetro.common.entity.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GrinAlgorithmContent(
    @SerializedName("name")
    val name: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("value")
    val value: List<String>
):Parcelable{
    /**
     * Reads name, type and the string list in the exact order writeToParcel writes them; changing
     * the order on either side would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeStringList(value)
    }

    /**
     * GrinAlgorithm calls this to rebuild the value after reading its non-zero marker.
     */
    companion object CREATOR : Parcelable.Creator<GrinAlgorithmContent> {
        override fun createFromParcel(parcel: Parcel): GrinAlgorithmContent {
            return GrinAlgorithmContent(parcel)
        }

        override fun newArray(size: Int): Array<GrinAlgorithmContent?> {
            return arrayOfNulls(size)
        }
    }
}
