/*
 * Describes one miner as delivered in JSON and mapped by Gson, including its group, share figures,
 * reject rate and first and last share times. It travels between Android components as a
 * Parcelable: the eighteen fields are written and read in one fixed order, and the two nullable
 * Booleans carry a presence flag before their value. formatLastShareTime turns the stored
 * last-share timestamp into display text.
 */
package com.calnetro.app.feature.miner.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 矿机
 */
data class MinerData(
        @SerializedName("gid")
        private val gid: String?,
        @SerializedName("groupName")
        private val groupName: String?,
        @SerializedName("workerId")
        val workerId: String?,
        @SerializedName("workerName")
        val workerName: String?,
        @SerializedName("isTop")
        private val isTop: Boolean?,
        @SerializedName("shares15m")
        val shares15m: String?,
        @SerializedName("acceptCount")
        val acceptCount: String?,
        @SerializedName("acceptPercent")
        private val acceptPercent: String?,
        @SerializedName("lastShareTime")
        private val lastShareTime: String?,
        @SerializedName("lastShareIp")
        private val lastShareIp: String?,
        @SerializedName("ip2location")
        private val ipToLocation: String?,
        @SerializedName("rejectPercent")
        val rejectPercent: String?,
        @SerializedName("rejectPercentRisk")
        val rejectPercentRisk: Boolean?,
        @SerializedName("firstShareTime")
        private val firstShareTime: String?,
        @SerializedName("sharesUnit")
        val sharesUnit: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("shares1d")
        val shares1d: String?,
        @SerializedName("shares1dUnit")
        val shares1dUnit: String?
) : Parcelable {
    /**
     * Mirrors writeToParcel field by field. The fifth and thirteenth entries are Booleans, read as
     * a flag int and then a value int only when the flag is nonzero. Adding a field means changing
     * both sides at the same position.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt().let { if (it == 0) null else source.readInt() != 0 },
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt().let { if (it == 0) null else source.readInt() != 0 },
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(gid)
            writeString(groupName)
            writeString(workerId)
            writeString(workerName)
            // A null isTop writes only 0; otherwise the code writes 1 and then 1 or 0, so true
            // becomes the ints 1,1.
            if (isTop == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isTop) 1 else 0)
            }
            writeString(shares15m)
            writeString(acceptCount)
            writeString(acceptPercent)
            writeString(lastShareTime)
            writeString(lastShareIp)
            writeString(ipToLocation)
            writeString(rejectPercent)
            if (rejectPercentRisk == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (rejectPercentRisk) 1 else 0)
            }
            writeString(firstShareTime)
            writeString(sharesUnit)
            writeString(status)
            writeString(shares1d)
            writeString(shares1dUnit)
        }
    }

    /**
     * Returns "-" when the time is missing or zero. Otherwise it parses the string as seconds,
     * multiplies by 1000 into the milliseconds Date expects, and formats in the default time zone
     * and locale; for example, "90" becomes 90000 ms.
     */
    fun formatLastShareTime(): String {
        // A non-numeric string makes toLong throw NumberFormatException, and a nonzero value is
        // parsed twice, here and again below.
        return if (lastShareTime == null || lastShareTime.toLong() == 0L) "-" else {
            SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(Date(lastShareTime.toLong() * 1000))
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinerData> = object : Parcelable.Creator<MinerData> {
            override fun createFromParcel(source: Parcel): MinerData = MinerData(source)
            override fun newArray(size: Int): Array<MinerData?> = arrayOfNulls(size)
        }
    }
}
