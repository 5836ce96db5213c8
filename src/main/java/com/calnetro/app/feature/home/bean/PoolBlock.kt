/*
 * Carries one block entry read from JSON and lets it pass between Android components as a
 * Parcelable. writeToParcel writes the six strings in declaration order, and the Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package com.calnetro.app.feature.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

data class PoolBlock(
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("height") private val height: String,
    @SerializedName("poolName") val poolName: String,
    @SerializedName("hashUrl") val hashUrl: String,
    @SerializedName("size") val size: String,
    @SerializedName("sizeUnit") val sizeUnit: String
) : Parcelable {

    /**
     * Parses the height as a double and groups thousands with commas and no fraction digits, so
     * "840123" becomes "840,123"; a height that is not a number throws NumberFormatException.
     */
    fun formatHeight(): String {
        val decimalFormatSymbols = DecimalFormatSymbols()
        decimalFormatSymbols.groupingSeparator = ','
        val decimalFormat = DecimalFormat(",###", decimalFormatSymbols)
        return decimalFormat.format(height.toDouble())
    }

    /**
     * Each read is asserted non-null because every field is non-null, so a null string in the
     * parcel throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timestamp)
        parcel.writeString(height)
        parcel.writeString(poolName)
        parcel.writeString(hashUrl)
        parcel.writeString(size)
        parcel.writeString(sizeUnit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PoolBlock> {
        override fun createFromParcel(parcel: Parcel): PoolBlock {
            return PoolBlock(parcel)
        }

        override fun newArray(size: Int): Array<PoolBlock?> {
            return arrayOfNulls(size)
        }
    }
}
