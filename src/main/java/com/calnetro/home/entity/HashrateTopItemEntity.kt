/*
 * Holds one mining pool's hashrate, luck, block-count and current-to-max figures as parsed from
 * JSON by Gson, with every value kept as a nullable string. A few read-only helpers turn these
 * strings into display text or a number. Parcelable support lets an instance be passed through an
 * Intent or Bundle. The secondary constructor reads the fields in exactly the order writeToParcel
 * writes them, so the two must change together.
 */
package com.calnetro.home.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and JSON keys that are
 * missing stay "". An explicit JSON null still becomes null, and the helpers below allow for that.
 */
data class HashrateTopItemEntity(
        @SerializedName("pool_id") val id: String? = "",
        @SerializedName("pool_name") val poolName: String? = "",
        @SerializedName("pool_text") val poolText: String? = "",
        @SerializedName("pool_link") val poolLink: String? = "",
        @SerializedName("icon_link") val iconLink: String? = "",
        @SerializedName("realtime_hashrate") val realtimeHashrate: String? = "",
        @SerializedName("realtime_hashrate_unit") val realtimeHashrateUnit: String? = "",
        @SerializedName("realtime_pure_hashrate") val realtimePureHashrate: String? = "",
        @SerializedName("realtime_diff_24h") val realtimeDiff24h: String? = "",
        @SerializedName("realtime_diff_24h_percent") val realtimeDiff24hPercent: String? = "",
        @SerializedName("estimate_hashrate") val estimateHashrate: String? = "",
        @SerializedName("estimate_hashrate_unit") val estimateHashrateUnit: String? = "",
        @SerializedName("estimate_pure_hashrate") val estimatePureHashrate: String? = "",
        @SerializedName("hashrate_suffix") val hashrateSuffix: String? = "",
        @SerializedName("hashrate") val hashrate: String? = "",
        @SerializedName("hashrate_unit") val hashrateUnit: String? = "",
        @SerializedName("lucky") val lucky: String? = "",
        @SerializedName("lucky_3d") val lucky3d: String? = "",
        @SerializedName("block_count") val blockCount: String? = "",
        @SerializedName("block_count_3d") val blockCount3d: String? = "",
        @SerializedName("estimate_cur2max") val estimateCur2max: String? = "",
        @SerializedName("estimate_cur2max_percent") val estimateCur2maxPercent: String? = "",
        @SerializedName("realtime_cur2max") val realtimeCur2max: String? = "",
        @SerializedName("realtime_cur2max_percent") val realtimeCur2maxPercent: String? = "",
        @SerializedName("cur2max") val cur2max: String? = "",
        @SerializedName("cur2max_percent") val cur2maxPercent: String? = ""

) : Parcelable {

    // Integer part of cur2maxPercent; 0 when missing or not a number
    fun getCur2maxPercent(): Int {
        // toInt truncates toward zero: "12.7" gives 12, "-3.9" gives -3, and "abc", "" or null
        // give 0.
        return cur2maxPercent?.toDoubleOrNull()?.toInt() ?: 0
    }

    // Only null falls back to "-". The default "" is returned as is, so a missing key shows as
    // blank text.
    val diff24hPercentStr: String
        get() = realtimeDiff24hPercent ?: "-"


    // hashreate str
    val hashrateStr: String
        get() = hashrate ?: "-"

    // Reads 26 strings by position into the primary constructor, id first and cur2maxPercent last.
    // If a field is added or reordered without the same change in writeToParcel, every later value
    // shifts into the wrong property.
    constructor(parcel: Parcel) : this(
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
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    // Writes null values as they are, so readString restores them as null rather than "". The
    // flags argument is not used.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(poolName)
        parcel.writeString(poolText)
        parcel.writeString(poolLink)
        parcel.writeString(iconLink)
        parcel.writeString(realtimeHashrate)
        parcel.writeString(realtimeHashrateUnit)
        parcel.writeString(realtimePureHashrate)
        parcel.writeString(realtimeDiff24h)
        parcel.writeString(realtimeDiff24hPercent)
        parcel.writeString(estimateHashrate)
        parcel.writeString(estimateHashrateUnit)
        parcel.writeString(estimatePureHashrate)
        parcel.writeString(hashrateSuffix)
        parcel.writeString(hashrate)
        parcel.writeString(hashrateUnit)
        parcel.writeString(lucky)
        parcel.writeString(lucky3d)
        parcel.writeString(blockCount)
        parcel.writeString(blockCount3d)
        parcel.writeString(estimateCur2max)
        parcel.writeString(estimateCur2maxPercent)
        parcel.writeString(realtimeCur2max)
        parcel.writeString(realtimeCur2maxPercent)
        parcel.writeString(cur2max)
        parcel.writeString(cur2maxPercent)
    }

    // Returns 0 because the object holds only strings and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the creator through a static field named CREATOR, and naming the companion
    // object this way exposes it under that name.
    companion object CREATOR : Parcelable.Creator<HashrateTopItemEntity> {
        override fun createFromParcel(parcel: Parcel): HashrateTopItemEntity {
            return HashrateTopItemEntity(parcel)
        }

        /**
         * Returns an array of nulls that the framework fills after creating each element.
         */
        override fun newArray(size: Int): Array<HashrateTopItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
