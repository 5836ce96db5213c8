/*
 * Holds one row of the pool ranking, filled by Gson as strings, and makes it Parcelable. The
 * getters turn the raw change percentage and the seven-day value into display text and a resolved
 * color, checking for the "-" placeholder. The eight strings are written and read in declaration
 * order.
 */
package com.calnetro.app.feature.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.calnetro.app.android.R
import com.google.gson.annotations.SerializedName
import io.galvafen.utils.common.ResHelper

data class HomePoolRank(
    @SerializedName("index") val index: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("name") val name: String,
    @SerializedName("hashratePercent") val hashratePercent: String,
    @SerializedName("hashrate") val hashrate: String,
    @SerializedName("hashrateUnit") val hashrateUnit: String,
    @SerializedName("hashrateChangePercent") val hashrateChangePercent: String,
    @SerializedName("lucy7Day") val lucy7Day: String
) : Parcelable {

    // 详细处理算力变化百分比颜色
    fun getHashrateChangeColor(): Int {
        // The color resource is chosen first and then resolved through ResHelper. The exact "-"
        // gets the first color, any other text containing a minus such as "-3.1%" gets the second,
        // and everything else, such as "2.4%", gets the third.
        return ResHelper.getColor(
            when {
                hashrateChangePercent == "-" -> R.color.color_2B323B
                hashrateChangePercent.contains("-") -> R.color.color_E20909
                else -> R.color.color_26B547
            }
        )
    }

    // 详细处理算力变化百分比显示文字
    fun getFormattedHashrateChangePercent(): String {
        // Checks run top to bottom. Empty text, "-" and any negative value such as "-1.2%" are
        // returned unchanged, while "2.4%" becomes "+2.4%".
        return when {
            hashrateChangePercent.isEmpty() -> hashrateChangePercent
            hashrateChangePercent == "-" -> hashrateChangePercent
            hashrateChangePercent.contains("-") -> hashrateChangePercent
            else -> "+$hashrateChangePercent"
        }
    }

    // 详细处理7天LUCK显示文字
    fun getLucy7DayOrDash(): String {
        // Empty text and "-" both become "-", and every other value is returned as it is.
        return when {
            lucy7Day.isEmpty() -> "-"
            lucy7Day == "-" -> "-"
            else -> lucy7Day
        }
    }

    // Parcelable实现
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The write order must match the eight reads in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(index)
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeString(hashratePercent)
        parcel.writeString(hashrate)
        parcel.writeString(hashrateUnit)
        parcel.writeString(hashrateChangePercent)
        parcel.writeString(lucy7Day)
    }

    override fun describeContents(): Int = 0

    /**
     * HomeData uses this CREATOR both for the poolRank list and for each list in allCoinPoolRank.
     */
    companion object CREATOR : Parcelable.Creator<HomePoolRank> {
        override fun createFromParcel(parcel: Parcel): HomePoolRank {
            return HomePoolRank(parcel) 
        }

        override fun newArray(size: Int): Array<HomePoolRank?> {
            return arrayOfNulls(size)
        }
    }
}
