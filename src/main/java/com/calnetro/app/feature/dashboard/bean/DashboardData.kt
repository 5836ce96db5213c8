/*
 * Holds the dashboard response that Gson parses from JSON and passes it between Android components
 * as a Parcelable. A few of its fields are also turned into display text and visibility decisions.
 * CREATOR reads fields in exactly the order writeToParcel writes them, so the two must change
 * together. Nullable Booleans and nested objects are written as a presence int (0 for null, 1
 * otherwise) followed by the value. Strings are written directly, since Parcel's string calls
 * carry null themselves. The helper methods only read constructor properties and fill string
 * resources through ResHelper.
 */
package com.calnetro.app.feature.dashboard.bean

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.calnetro.app.android.R
import com.calnetro.app.feature.home.bean.HomeCoin
import com.calnetro.app.feature.home.bean.PoolRegion
import com.google.gson.annotations.SerializedName
import io.galvafen.utils.common.ResHelper
import java.util.Locale

/**
 * Every property is nullable, so any field missing from the JSON stays null and callers must
 * handle null on the public ones.
 */
data class DashboardData(
    @SerializedName("hasIncome")
    val hasIncome: Boolean?,

    @SerializedName("coinType")
    private val coinType: String?,

    @SerializedName("dataDeclaration")
    private val dataDeclaration: List<DataDeclarationItem>?,

    @SerializedName("income")
    val income: IncomeData?,

    @SerializedName("workerStatus")
    val workerStatus: WorkerStatusData?,

    @SerializedName("coinGlobalNetStatus")
    val coinGlobalNetStatus: HomeCoin?,

    @SerializedName("showCoinGlobalNetStatus")
    private val showCoinGlobalNetStatus: Boolean?,

    @SerializedName("realHashrate")
    val realHashrate: RealHashrateData?,

    @SerializedName("miningRegions")
    val miningRegions: PoolRegion?,

    @SerializedName("workerShareHistory")
    private val workerShareHistory: DashboardChartData?,

    /** 矿池工具链接 */
    @SerializedName("poolToolLink")
    val poolToolLink: String?,

    /** 挖矿教程链接 */
    @SerializedName("miningTutorialLink")
    val miningTutorialLink: String?,

    /** 是否显示挖矿教程链接 */
    @SerializedName("showMiningTutorialLink")
    private val showMiningTutorialLink: Boolean?,

    /** 挖矿地址 worker */
    @SerializedName("miningWorkerName")
    private val miningWorkerName: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DashboardData> = object : Parcelable.Creator<DashboardData> {
            // Kotlin evaluates named arguments in the order they appear here, so this
            // top-to-bottom order is the read order and must match writeToParcel.
            override fun createFromParcel(parcel: Parcel): DashboardData =
                DashboardData(
                    hasIncome = when (parcel.readInt()) {
                        // The first int is the presence flag. Zero means the writer had null, and
                        // anything else means a second int follows with 1 for true and 0 for
                        // false.
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    coinType = parcel.readString(),
                    dataDeclaration = when (parcel.readInt()) {
                        0 -> null
                        else -> {
                            // The list is stored as a flag, then a count, then that many items.
                            // For a count of 2, the loop calls the item CREATOR twice, and each
                            // call reads two strings.
                            val size = parcel.readInt()
                            // The ArrayList is sized up front to the count read just before.
                            ArrayList<DataDeclarationItem>(size).apply {
                                repeat(size) {
                                    add(
                                        DataDeclarationItem.CREATOR.createFromParcel(
                                            parcel
                                        )
                                    )
                                }
                            }
                        }
                    },
                    income = when (parcel.readInt()) {
                        // A nested object reads its own fields next from the same parcel, so the
                        // reads after it continue from where it stopped.
                        0 -> null
                        else -> IncomeData.CREATOR.createFromParcel(parcel)
                    },
                    workerStatus = when (parcel.readInt()) {
                        0 -> null
                        else -> WorkerStatusData.CREATOR.createFromParcel(parcel)
                    },
                    coinGlobalNetStatus = when (parcel.readInt()) {
                        0 -> null
                        else -> HomeCoin.CREATOR.createFromParcel(parcel)
                    },
                    showCoinGlobalNetStatus = when (parcel.readInt()) {
                        // Null here survives the round trip, and shouldShowCoinGlobalNetStatus
                        // treats it the same as true.
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    realHashrate = when (parcel.readInt()) {
                        0 -> null
                        else -> RealHashrateData.CREATOR.createFromParcel(parcel)
                    },
                    miningRegions = when (parcel.readInt()) {
                        0 -> null
                        else -> PoolRegion.CREATOR.createFromParcel(parcel)
                    },
                    workerShareHistory = when (parcel.readInt()) {
                        0 -> null
                        else -> DashboardChartData.CREATOR.createFromParcel(parcel)
                    },
                    poolToolLink = parcel.readString(),
                    miningTutorialLink = parcel.readString(),
                    showMiningTutorialLink = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    miningWorkerName = parcel.readString()
                )

            // Returns an all-null array that the Parcel framework fills.
            override fun newArray(size: Int): Array<DashboardData?> =
                Array(size) { null }
        }
    }

    /**
     * Adding, removing or moving a property needs the same change in CREATOR, or every later read
     * shifts onto the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // True writes 1 then 1, false writes 1 then 0, and null writes only 0.
            if (hasIncome != null) {
                writeInt(1)
                writeInt(if (hasIncome) 1 else 0)
            } else {
                writeInt(0)
            }
            writeString(coinType)
            // An empty list still writes flag 1 and size 0, so it comes back as an empty list
            // rather than null.
            if (dataDeclaration != null) {
                writeInt(1)
                writeInt(dataDeclaration.size)
                // Items are written with flags 0 rather than the caller's flags.
                dataDeclaration.forEach { it.writeToParcel(this, 0) }
            } else {
                writeInt(0)
            }
            if (income != null) {
                writeInt(1)
                income.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (workerStatus != null) {
                writeInt(1)
                workerStatus.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (coinGlobalNetStatus != null) {
                writeInt(1)
                coinGlobalNetStatus.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (showCoinGlobalNetStatus != null) {
                writeInt(1)
                writeInt(if (showCoinGlobalNetStatus) 1 else 0)
            } else {
                writeInt(0)
            }
            if (realHashrate != null) {
                writeInt(1)
                realHashrate.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (miningRegions != null) {
                writeInt(1)
                miningRegions.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (workerShareHistory != null) {
                writeInt(1)
                workerShareHistory.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            // The two link strings go out without a presence flag, in the same order CREATOR reads
            // them.
            writeString(poolToolLink)
            writeString(miningTutorialLink)
            if (showMiningTutorialLink != null) {
                writeInt(1)
                writeInt(if (showMiningTutorialLink) 1 else 0)
            } else {
                writeInt(0)
            }
            writeString(miningWorkerName)
        }
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Builds the spannable declaration string by flattening all key-value pairs.
     * Keys are rendered in bold, values in regular weight, with blank lines between items.
     */
    fun buildDeclarationText(): SpannableStringBuilder {
        // For items ("Pool","A"), ("","x") and ("Fee",null), the result is "Pool:  A\n\nFee:
        // \n\n", with only "Pool" and "Fee" in bold. A null declaration list gives an empty
        // builder.
        val result = SpannableStringBuilder()
        dataDeclaration?.forEach { item ->
            val key = item.key ?: return@forEach
            // Items with a null or empty key are dropped entirely, including their value.
            if (key.isEmpty()) return@forEach

            // The bold span covers only the key characters, so the separator and value stay
            // regular.
            val keySpan = SpannableString(key).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    key.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            result.append(keySpan)
            result.append(":  ")
            // A null value still prints the key and separator followed by nothing.
            result.append(item.value ?: "")
            // Every included item ends with two newlines, including the last, so any non-empty
            // result ends with a blank line.
            result.append("\n\n")
        }
        return result
    }

    /**
     * Returns the income label with the uppercase coin type in parentheses.
     */
    fun getIncomeLabel(): String {
        // A coinType of "btc" gives "(BTC)" as the format argument, while null or empty gives an
        // empty string with no parentheses.
        val coinTag = if (coinType.isNullOrEmpty()) "" else "(${coinType.uppercase(Locale.getDefault())})"
        return ResHelper.getString(R.string.str_dashboard_income_label, coinTag)
    }

    /**
     * Returns the pool title with uppercase coin type.
     */
    fun getPoolTitle(): String {
        // Same uppercase rule as getIncomeLabel, but without parentheses, so "eth" becomes "ETH".
        val coin = if (coinType.isNullOrEmpty()) "" else coinType.uppercase(Locale.getDefault())
        return ResHelper.getString(R.string.str_dashboard_pool_title, coin)
    }

    /**
     * Whether there is valid region data when income is unavailable.
     */
    fun hasRegionsWithoutIncome(): Boolean {
        // Null hasIncome counts as not false, so it returns false. A null miningRegions makes the
        // address null, which also gives false.
        return hasIncome == false && !miningRegions?.address.isNullOrEmpty()
    }

    /**
     * Whether coin global network status is available for display.
     */
    fun hasCoinGlobalNetStatus(): Boolean {
        // Requires hasIncome to be exactly true, so null gives false.
        return hasIncome == true && coinGlobalNetStatus != null
    }

    /**
     * Whether the coin global network status section should be visible.
     */
    fun shouldShowCoinGlobalNetStatus(): Boolean {
        // Only an explicit false hides the section. With hasIncome true, a status present and the
        // flag null or true, this returns true.
        return hasCoinGlobalNetStatus() && showCoinGlobalNetStatus != false
    }

    /**
     * Whether the mining tutorial link button should be visible.
     */
    fun shouldShowMiningTutorialLink(): Boolean {
        // Checks only hasIncome and the flag, not whether miningTutorialLink holds text. A null
        // flag counts as shown.
        return hasIncome == true && showMiningTutorialLink != false
    }

    /**
     * Returns the mining address example text formatted with the worker name.
     */
    fun getMiningAddressExample(): String {
        // The worker name is passed to the string resource as it is, with no default for null.
        return ResHelper.getString(R.string.str_mining_address_name_example, miningWorkerName)
    }
}
