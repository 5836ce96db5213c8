/*
 * Pool facts that Gson parses and that pass between screens as a Parcelable. Seven strings go into
 * the parcel first. The region list follows as a count and then each PoolRegion in its own parcel
 * form. The parcel constructor mirrors that order. A null regions list is written as count 0, so
 * it comes back as an empty list rather than null.
 */
package com.calnetro.app.feature.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The pool's base facts shown on the pool screen: payout rules, mining gift and regions. */
data class PoolBaseInfo(
    @SerializedName("payTime") val payTime: String?,
    @SerializedName("payMode") val payMode: String?,
    @SerializedName("payType") val payType: String?,
    @SerializedName("payLimit") val payLimit: String?,
    @SerializedName("miningGift") val miningGift: String?,
    @SerializedName("miningGiftIcon") val miningGiftIcon: String?,
    @SerializedName("miningTutorialLink") val miningTutorialLink: String?,
    @SerializedName("regions") val regions: List<PoolRegion>?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<PoolRegion>().apply {
            // Reads exactly as many regions as the count says. For two regions the parcel holds
            // the int 2 followed by two region blocks, each read by PoolRegion's own creator.
            repeat(parcel.readInt()) { add(PoolRegion.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payTime)
        parcel.writeString(payMode)
        parcel.writeString(payType)
        parcel.writeString(payLimit)
        parcel.writeString(miningGift)
        parcel.writeString(miningGiftIcon)
        parcel.writeString(miningTutorialLink)
        // Null is treated as empty here, so the reader always finds a count.
        val list = regions ?: emptyList()
        parcel.writeInt(list.size)
        // Passes 0 as flags for each region rather than the flags this call received.
        list.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PoolBaseInfo> {
        override fun createFromParcel(parcel: Parcel): PoolBaseInfo = PoolBaseInfo(parcel)
        override fun newArray(size: Int): Array<PoolBaseInfo?> = arrayOfNulls(size)
    }
}
