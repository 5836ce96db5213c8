/*
 * Holds one coin's home-screen figures, parsed from JSON by Gson through the @SerializedName keys,
 * and turns them into display strings. The computed properties join raw strings and units, or pass
 * them as format arguments to localized resources through ResHelper. The has* checks decide
 * whether a figure exists at all. The object can travel between Android components as a
 * Parcelable. For that, writeToParcel and the Parcel constructor must visit the thirty fields in
 * the same order with the same types, or every later value is read into the wrong field.
 */
package com.calnetro.app.feature.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.calnetro.app.android.R
import com.google.gson.annotations.SerializedName
import io.galvafen.utils.common.ResHelper

/**
 * 首页币种信息
 */
data class HomeCoin(
    /** 币种id */
    @SerializedName(value = "id")
    val id: String,

    /** 币种 */
    @SerializedName(value = "coin")
    val coin: String,

    /** 币种图标 */
    @SerializedName(value = "coinIcon")
    val coinIcon: String,

    /** 币种名称 */
    @SerializedName(value = "name")
    val name: String,

    /** 算法名称 */
    @SerializedName(value = "algorithm")
    val algorithm: String,

    /** 币种收益 */
    @SerializedName(value = "coinIncome")
    val coinIncome: String,

    /** 日收益 */
    @SerializedName(value = "dayIncome")
    val dayIncome: String,

    /** 日收益币种单位 */
    @SerializedName(value = "dayIncomeUnit")
    val dayIncomeUnit: String,

    /** 日收益返回币种单位 */
    @SerializedName(value = "dayIncomeUnit_")
    val dayIncomeUnit_: String,

    /** 价格涨幅 */
    @SerializedName(value = "rise")
    val rise: Int,

    /** 价格 */
    @SerializedName(value = "price")
    val price: String,

    /** 价格单位 */
    @SerializedName(value = "currencyCode")
    val currencyCode: String,

    /** 平台算力 */
    @SerializedName(value = "poolHashrate")
    val poolHashrate: String,

    /** 平台算力单位 */
    @SerializedName(value = "poolHashrateUnit")
    val poolHashrateUnit: String,

    /** 全网算力 */
    @SerializedName(value = "allnetHashrate")
    val allnetHashrate: String,

    /** 全网算力单位 */
    @SerializedName(value = "allnetHashrateUnit")
    val allnetHashrateUnit: String,

    /** 起付限制 */
    @SerializedName(value = "payLimit")
    val payLimit: String,

    /** 支付模式 */
    @SerializedName(value = "payMode")
    val payMode: String,

    /** 是否显示难度相关信息 */
    @SerializedName(value = "showDiff")
    val showDiff: Int,

    /** 难度 */
    @SerializedName(value = "difficult")
    val difficult: String,

    /** 难度单位 */
    @SerializedName(value = "difficultUnit")
    val difficultUnit: String,

    /** 下次难度 */
    @SerializedName(value = "nextDiff")
    val nextDiff: String,

    /** 下次难度单位 */
    @SerializedName(value = "nextDiffUnit")
    val nextDiffUnit: String,

    /** 难度变化描述 */
    @SerializedName(value = "nextDiffChange")
    val nextDiffChange: String,

    /** 下次难度调整时间 */
    @SerializedName(value = "nextAdjustTime")
    val nextAdjustTime: String,

    /** 是否显示算力相关信息 */
    @SerializedName(value = "showAllnetHashrate")
    val showAllnetHashrate: Int,

    /** 算力24小时 */
    @SerializedName(value = "allnetHashrate24hours")
    val allnetHashrate24hours: String,

    /** 算力3Day */
    @SerializedName(value = "allnetHashrate3day")
    val allnetHashrate3day: String,

    /** 算力7day */
    @SerializedName(value = "allnetHashrate7day")
    val allnetHashrate7day: String,

    /** 算力14day */
    @SerializedName(value = "allnetHashrate14day")
    val allnetHashrate14day: String
) : Parcelable {

    // Only the unit is passed into the resource string; the hashrate figure itself is not part of
    // this label.
    val allnetHashrateLabel: String
        get() = ResHelper.getString(R.string.str_all_net_hashrate, allnetHashrateUnit)

    // The format argument is dayIncomeUnit, not dayIncomeUnit_.
    val poolIncomeLabel: String
        get() = ResHelper.getString(R.string.str_pool_income_label, dayIncomeUnit)

    // Plain concatenation with no resource lookup; for example coinIncome "0.0012", currencyCode
    // "$" and dayIncome "45.3" give "0.0012(≈$45.3)".
    val coinIncomeDisplay: String
        get() = "$coinIncome(≈$currencyCode$dayIncome)"

    val difficultyLabel: String
        get() = ResHelper.getString(R.string.str_all_diffcult, difficultUnit)

    // Value and unit are joined with no space before formatting, so "53.9" and "T" become the
    // single argument "53.9T".
    val difficultyText: String
        get() = ResHelper.getString(R.string.str_home_diffcult, difficult + difficultUnit)

    // Uses the same formatCountdown result as nextAdjustTimeDistance, placed inside the resource's
    // surrounding wording.
    val nextAdjustTimeText: String
        get() = ResHelper.getString(R.string.str_home_next_adjust_time, nextAdjustTime.formatCountdown())

    // The single argument is value, unit and the change text in parentheses, for example "53.9",
    // "T" and "+2.1%" give "53.9T(+2.1%)".
    val nextDifficultyText: String
        get() = ResHelper.getString(
            R.string.str_home_next_diffcult,
            nextDiff + nextDiffUnit + "(" + nextDiffChange + ")"
        )

    // Returns the formatCountdown result alone, without any resource wording around it.
    val nextAdjustTimeDistance: String
        get() = nextAdjustTime.formatCountdown()

    // "-" marks a value the server has no data for
    fun hasDayIncome(): Boolean = !dayIncome.isNullOrEmpty() && dayIncome != "-"

    // isNullOrEmpty also counts a null field as missing, so these checks return false for it
    // rather than throw.
    fun hasDifficulty(): Boolean = !difficult.isNullOrEmpty() && difficult != "-"

    fun hasNextAdjustTime(): Boolean = !nextAdjustTime.isNullOrEmpty() && nextAdjustTime != "-"

    fun hasNextDifficulty(): Boolean = !nextDiff.isNullOrEmpty() && nextDiff != "-"

    // Reads back in exactly the order writeToParcel writes; the three readInt calls sit at
    // positions 10, 19 and 26 for rise, showDiff and showAllnetHashrate. Any string read back as
    // null makes !! throw a NullPointerException.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    // Adding or moving a field means changing this list and the Parcel constructor together at the
    // same position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(coin)
        parcel.writeString(coinIcon)
        parcel.writeString(name)
        parcel.writeString(algorithm)
        parcel.writeString(coinIncome)
        parcel.writeString(dayIncome)
        parcel.writeString(dayIncomeUnit)
        parcel.writeString(dayIncomeUnit_)
        // rise is an Int, so it is written with writeInt and must be read with readInt at the same
        // position.
        parcel.writeInt(rise)
        parcel.writeString(price)
        parcel.writeString(currencyCode)
        parcel.writeString(poolHashrate)
        parcel.writeString(poolHashrateUnit)
        parcel.writeString(allnetHashrate)
        parcel.writeString(allnetHashrateUnit)
        parcel.writeString(payLimit)
        parcel.writeString(payMode)
        parcel.writeInt(showDiff)
        parcel.writeString(difficult)
        parcel.writeString(difficultUnit)
        parcel.writeString(nextDiff)
        parcel.writeString(nextDiffUnit)
        parcel.writeString(nextDiffChange)
        parcel.writeString(nextAdjustTime)
        parcel.writeInt(showAllnetHashrate)
        parcel.writeString(allnetHashrate24hours)
        parcel.writeString(allnetHashrate3day)
        parcel.writeString(allnetHashrate7day)
        parcel.writeString(allnetHashrate14day)
    }

    // Zero flags no file descriptors in the written contents.
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeCoin> = object : Parcelable.Creator<HomeCoin> {
            override fun createFromParcel(parcel: Parcel): HomeCoin = HomeCoin(parcel)
            // The array starts filled with nulls for the framework to populate.
            override fun newArray(size: Int): Array<HomeCoin?> = arrayOfNulls(size)
        }
    }
}
