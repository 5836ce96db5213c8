/*
 * Holds one mining worker's detail figures as Gson maps them from JSON keys, and makes them
 * Parcelable so they can travel between Android components. writeToParcel and the CREATOR
 * companion share a purely positional format: every field is written and read in constructor
 * order, and the nullable Double and Int carry a leading presence flag. getRejectPercentStr turns
 * the stored reject ratio into a display string.
 */
package com.calnetro.common.entity.miner

import android.os.Parcel
import android.os.Parcelable
import com.calnetro.common.helper.formatTwoDecimals
import com.google.gson.annotations.SerializedName
import io.galvafen.utils.util.Numbers

/**
 * 工人详情实体类
 */
data class WorkerDetailEntity(
        @SerializedName("acceptCount")
        val acceptCount: String? = "",
        @SerializedName("acceptPercent")
        val acceptPercent: Double? = 0.0,
        @SerializedName("ip2location")
        val ip2location: String? = "",
        @SerializedName("lastShareIp")
        val lastShareIp: String? = "",
        @SerializedName("lastShareTime")
        val lastShareTime: Int? = 0,
        @SerializedName("rejectPercent")
        val rejectPercent: String? = "",
        @SerializedName("shares15m")
        val shares15m: String? = "",
        @SerializedName("shares1d")
        val shares1d: String? = "",
        @SerializedName("shares1dUnit")
        val shares1dUnit: String? = "",
        @SerializedName("shares1m")
        val shares1m: String? = "",
        @SerializedName("shares5m")
        val shares5m: String? = "",
        @SerializedName("sharesUnit")
        val sharesUnit: String? = "",
        @SerializedName("sharesUnitSuffix")
        val sharesUnitSuffix: String? = "",
        @SerializedName("workerId")
        val workerId: String? = "",
        @SerializedName("workerName")
        val workerName: String? = "",
        @SerializedName("workerStatus")
        val workerStatus: String? = ""
) : Parcelable {
    /**
     * Scales the reject ratio by 100 before formatting, so "0.0123" becomes roughly 1.23 and then
     * goes through formatTwoDecimals. When rejectPercent is null the result is "0".
     */
    fun getRejectPercentStr() = rejectPercent?.run {
        formatTwoDecimals((100 * Numbers.toFloat(this)).toString())
    } ?: "0"

    /**
     * Returns 0 because the parcel carries no file descriptors, only strings and primitives.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the format itself. Adding, removing or reordering a field
     * without the same change in createFromParcel shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(acceptCount)
        // nullable values are written as a presence flag followed by the value
        if (acceptPercent != null) {
            parcel.writeInt(1)
            parcel.writeDouble(acceptPercent)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(ip2location)
        parcel.writeString(lastShareIp)
        // Uses the same 1/0 flag as acceptPercent so createFromParcel can restore a null
        // lastShareTime.
        if (lastShareTime != null) {
            parcel.writeInt(1)
            parcel.writeInt(lastShareTime)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(rejectPercent)
        parcel.writeString(shares15m)
        parcel.writeString(shares1d)
        parcel.writeString(shares1dUnit)
        parcel.writeString(shares1m)
        parcel.writeString(shares5m)
        parcel.writeString(sharesUnit)
        parcel.writeString(sharesUnitSuffix)
        parcel.writeString(workerId)
        parcel.writeString(workerName)
        parcel.writeString(workerStatus)
    }

    /**
     * Android looks up a static field named CREATOR, so the companion keeps that name.
     */
    companion object CREATOR : Parcelable.Creator<WorkerDetailEntity> {
        /**
         * Arguments are read by position in write order. Each flag read decides whether the next
         * Double or Int is consumed or the field stays null.
         */
        override fun createFromParcel(parcel: Parcel) =
                WorkerDetailEntity(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )

        /**
         * Supplies the typed array that Parcel needs when unpacking arrays of this entity.
         */
        override fun newArray(size: Int): Array<WorkerDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
