/*
 * Carries a current hashrate reading and readings under 1, 3, 7 and 14 day keys, all as strings,
 * plus one shared unit suffix, parsed by Gson and passable between Android components as a
 * Parcelable. Each get...Str method turns one reading into a SpannableString through the shared
 * formatter on ItemFullNetStatusVModel, with the same suffix for all five. The six strings are
 * written and read by position, so the write order and the constructor argument order must stay
 * aligned.
 */
package com.calnetro.home.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import com.calnetro.common.helper.formatThreeDecimals
import com.calnetro.home.viewmodel.item.ItemFullNetStatusVModel
import com.google.gson.annotations.SerializedName

data class ExploreCoinInfoEntity(
    @SerializedName("pure_hashrate")
    val pureHashrate: String?,
    @SerializedName("pure_hashrate_1d")
    val pureHashrate1d: String?,
    @SerializedName("pure_hashrate_3d")
    val pureHashrate3d: String?,
    @SerializedName("pure_hashrate_7d")
    val pureHashrate7d: String?,
    @SerializedName("pure_hashrate_14d")
    val pureHashrate14d: String?,
    @SerializedName("hashrate_suffix")
    val hashrateSuffix: String?
) : Parcelable {

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back by position
     * with no tags, so reordering either side swaps values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pureHashrate)
        parcel.writeString(pureHashrate1d)
        parcel.writeString(pureHashrate3d)
        parcel.writeString(pureHashrate7d)
        parcel.writeString(pureHashrate14d)
        parcel.writeString(hashrateSuffix)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns "- -" when the 14-day value is null or empty; otherwise the formatter gets the
     * value, the suffix or an empty string when it is absent, and a lambda that applies
     * formatThreeDecimals. The other four getters follow the same steps.
     */
    fun getPureHashrate14dStr():SpannableString{
        if (pureHashrate14d.isNullOrEmpty()) {
            return SpannableString("- -")
        }
        val formatter = ItemFullNetStatusVModel.formatter
        return formatter.format(pureHashrate14d,hashrateSuffix?:"") { formatThreeDecimals(it) }
    }

    fun getPureHashrate1dStr():SpannableString{
        if (pureHashrate1d.isNullOrEmpty()) {
            return SpannableString("- -")
        }
        val formatter = ItemFullNetStatusVModel.formatter
        return formatter.format(pureHashrate1d,hashrateSuffix?:"") { formatThreeDecimals(it) }
    }

    fun getPureHashrate3dStr():SpannableString{
        if (pureHashrate3d.isNullOrEmpty()) {
            return SpannableString("- -")
        }
        val formatter = ItemFullNetStatusVModel.formatter
        return formatter.format(pureHashrate3d,hashrateSuffix?:"") { formatThreeDecimals(it) }
    }

    fun getPureHashrate7dStr():SpannableString{
        if (pureHashrate7d.isNullOrEmpty()) {
            return SpannableString("- -")
        }
        val formatter = ItemFullNetStatusVModel.formatter
        return formatter.format(pureHashrate7d,hashrateSuffix?:"") { formatThreeDecimals(it) }
    }

    fun getPureHashrateStr():SpannableString{
        if (pureHashrate.isNullOrEmpty()) {
            return SpannableString("- -")
        }
        val formatter = ItemFullNetStatusVModel.formatter
        return formatter.format(pureHashrate,hashrateSuffix?:"") { formatThreeDecimals(it) }
    }

    /**
     * Android finds CREATOR to rebuild instances, and newArray returns a null-filled array of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<ExploreCoinInfoEntity> {
        override fun createFromParcel(parcel: Parcel): ExploreCoinInfoEntity {
            return ExploreCoinInfoEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExploreCoinInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
