/*
 * Carries hashrate values for a 15-minute window and a 1-day window, each as a number string plus
 * a separate unit string, along with an optional label suffix. The getters join each value with
 * its unit for display, and getLabel builds a localized label through ResHelper. The parcel writer
 * and RealHashrateCreator move the five strings in one fixed order, which both must keep.
 */
package com.calnetro.app.feature.dashboard.bean

import android.os.Parcel
import android.os.Parcelable

import com.calnetro.app.android.R
import com.google.gson.annotations.SerializedName

import io.galvafen.utils.common.ResHelper

data class RealHashrateData(
    @SerializedName("shares15m") val shares15m: String?,
    @SerializedName("shares15mUnit") val shares15mUnit: String?,
    @SerializedName("shares1d") val shares1d: String?,
    @SerializedName("shares1dUnit") val shares1dUnit: String?,
    @SerializedName("suffix") val suffix: String?
): Parcelable {
    /**
     * Joins the parts with no separator, so "12.5" and "TH/s" give "12.5TH/s"; a null part appears
     * as the text null.
     */
    fun getShares1dWithUnit(): String {
        return "$shares1d$shares1dUnit"
    }

    fun getLabel(): String {
        // A suffix of "PPS" becomes "(PPS)" as the format argument, while a null or empty suffix
        // passes an empty string, so no bracketed part is added.
        val suffix = if (suffix.isNullOrEmpty()) "" else "($suffix)"
        return ResHelper.getString(R.string.str_dashboard_real_hashrate_label, suffix)
    }

    fun getShares15mWithUnit(): String {
        return "$shares15m$shares15mUnit"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shares15m)
        parcel.writeString(shares15mUnit)
        parcel.writeString(shares1d)
        parcel.writeString(shares1dUnit)
        parcel.writeString(suffix)
    }

    class RealHashrateCreator : Parcelable.Creator<RealHashrateData> {
        override fun createFromParcel(parcel: Parcel): RealHashrateData {
            return RealHashrateData(
                shares15m = parcel.readString(),
                shares15mUnit = parcel.readString(),
                shares1d = parcel.readString(),
                shares1dUnit = parcel.readString(),
                suffix = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RealHashrateData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RealHashrateData> = RealHashrateCreator()

    }

}
