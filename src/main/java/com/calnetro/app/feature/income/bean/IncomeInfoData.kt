/*
 * Holds the income summary for one coin: whether income exists, the coin type, labelled
 * declaration entries, the income amounts and the list of coins. Display helpers turn these into a
 * list height, a declaration text with bold keys and three amount labels built from string
 * resources. For parceling, writeToParcel puts a presence flag before each nullable non-string
 * field and a size before each list. createFromParcel must read these values back in exactly the
 * order they are written.
 */
package com.calnetro.app.feature.income.bean

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import com.calnetro.app.AppContext
import com.calnetro.app.android.R
import com.calnetro.app.feature.dashboard.bean.DataDeclarationItem
import com.calnetro.app.feature.dashboard.bean.IncomeData
import com.google.gson.annotations.SerializedName

import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.util.Dimensions

/**
 * 财务统计（收益）内容
 */
data class IncomeInfoData(
    //是否有收益记录
    @SerializedName("hasIncome")
    val hasIncome: Boolean?,
    @SerializedName("coinType")
    var coinType: String?,
    @SerializedName("dataDeclaration")
    val dataDeclaration: MutableList<DataDeclarationItem>?,
    @SerializedName("income")
    val income: IncomeData?,
    @SerializedName("coinTypeList")
    val coinTypeList: MutableList<IncomeCoinTypesData>?,
) : Parcelable {
    fun getCoinTypeListHeight(): Int {
        // Allows 50 dp per coin entry. If dpToPx turns 50 dp into 100 px, three entries give 3 *
        // 100 = 300 px, and a null list gives 0.
        return (coinTypeList?.size?: 0) * Dimensions.dpToPx(AppContext.instance, 50f)
    }
    /**
     * Builds one paragraph per declaration item: a bold key, a colon, two spaces and the value,
     * then a blank line. Items whose key is null or empty are skipped, and a null list gives an
     * empty builder. For example, keys A and B give "A:  x\n\nB:  y\n\n", which ends with a
     * trailing blank line.
     */
    fun buildDataDeclarationText(): SpannableStringBuilder {
        val spannableBuilder = SpannableStringBuilder()
        dataDeclaration?.forEach {
            val keyString = it.key
            if (keyString.isNullOrEmpty()) {
                return@forEach
            }
            val spannableString = SpannableString(keyString)
            // The span covers only the key's characters. Its end is exclusive, so the ":  "
            // appended next does not become bold.
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, keyString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableBuilder.append(spannableString)
            spannableBuilder.append(":  ")
            spannableBuilder.append(it.value)
            spannableBuilder.append("\n\n")
        }

        return spannableBuilder
    }
    /**
     * Each label getter rebuilds its text on every read, putting the matching coin amount into a
     * string resource. When income or the amount is missing, null is passed as the argument.
     */
    val todayPaidLabel: String
        get() = ResHelper.getString(
            R.string.str_income_today_paid_label,
            income?.incomePaid?.coin
        )
    val yesterdayLabel: String
        get() = ResHelper.getString(
            R.string.str_income_yesterday_label,
            income?.incomeYesterday?.coin
        )
    val unpaidLabel: String
        get() = ResHelper.getString(
            R.string.str_income_unpaid_label,
            income?.incomeUnpaid?.coin
        )
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // hasIncome takes two ints, a presence flag and then 1 or 0. For example, false writes 1,
        // 0 and null writes a single 0.
        hasIncome?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // coinType needs no flag because writeString can carry null itself, and readString returns
        // it.
        parcel.writeString(coinType)
        dataDeclaration?.let {
            parcel.writeInt(1)
            // The size comes right after the flag, so an empty list (1, 0) stays distinct from a
            // null list (0).
            parcel.writeInt(it.size)
            it.forEach { temp ->
                temp.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        // Nested items are written inline through their own writeToParcel, so the reader must call
        // the matching CREATOR at the same point.
        income?.let { parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        }?:parcel.writeInt(0)
        coinTypeList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { temp ->
                temp.writeToParcel(parcel, 0)
            }
        }?:parcel.writeInt(0)
    }

    class IncomeInfoDataCreator : Parcelable.Creator<IncomeInfoData> {
        override fun createFromParcel(parcel: Parcel): IncomeInfoData {
            // Kotlin evaluates these named arguments in the order they are written, and that order
            // matches the write order. Reordering them would misread the stream.
            return IncomeInfoData(
                hasIncome = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                coinType = parcel.readString(),
                dataDeclaration = if (parcel.readInt() != 0) mutableListOf<DataDeclarationItem>().apply {
                    // The size is read only after a nonzero flag. repeat with 0 leaves an empty
                    // list rather than null.
                    val size = parcel.readInt()
                    repeat(size) {
                        this.add(DataDeclarationItem.CREATOR.createFromParcel(parcel))
                    }
                } else null,
                income = if (parcel.readInt() != 0) IncomeData.CREATOR.createFromParcel(parcel) else null,
                coinTypeList = if (parcel.readInt() != 0) mutableListOf<IncomeCoinTypesData>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        this.add(IncomeCoinTypesData.CREATOR.createFromParcel(parcel))
                    }
                } else null,
            )
        }

        override fun newArray(size: Int): Array<IncomeInfoData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeInfoData> = IncomeInfoDataCreator()
    }
}
