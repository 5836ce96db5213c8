/*
 * Holds one algorithm's state parsed from JSON: its name and text, current coin, puid and mode,
 * the opened and supported coin lists, and the per-coin sub-accounts. It also derives a display
 * title and a smart-mode check. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them: six strings, then two string lists, then a presence flag. When the
 * flag is set, a count follows, and then each SubAccountEntity, written by its own writeToParcel
 * and read back by its CREATOR.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.calnetro.common.StringRes
import com.google.gson.annotations.SerializedName
import io.galvafen.utils.common.ResHelper
import java.util.Locale

data class SubAccountAlgorithmWrapperEntity(
        @SerializedName("algorithm_name")
        var algorithmName: String?,
        @SerializedName("algorithm_text")
        var algorithmText: String?,
        @SerializedName("current_coin")
        var currentCoin: String?,
        @SerializedName("current_puid")
        var currentPuid: String?,
        @SerializedName("current_mode")
        var currentMode: String?,
        @SerializedName("current_mode_text")
        var currentModeText: String?,
        @SerializedName("open_coin_type")
        var openCoinType: List<String>?,
        @SerializedName("support_coins")
        var supportCoins: List<String>?,
        @SerializedName("coin_accounts")
        var coinAccounts: List<SubAccountEntity>?
) : Parcelable {

    /**
     * Uppercases algorithmText with the default locale and appends the localized suffix after a
     * space, so "sha256" becomes "SHA256 " followed by the suffix text.
     */
    val algorithmTitle: String
        get() {
            return "${algorithmText?.uppercase(Locale.getDefault())} ${ResHelper.getString(StringRes.algorithm_suffix)}"
        }

    /**
     * True only when currentMode begins with "smart_"; a null mode counts as not smart, so
     * "smart_x" gives true and "x_smart" gives false.
     */
    fun isSmart(): Boolean {
        return currentMode?.startsWith("smart_") ?: false
    }

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            // a non-zero flag precedes the element count
            if (parcel.readInt() == 0) {
                null
            } else {
                // Reads the element count, then exactly that many entities; each one consumes its
                // own fields from the parcel in sequence.
                parcel.readInt().let { size ->
                    ArrayList<SubAccountEntity>(size).apply {
                        repeat(size) {
                            add(SubAccountEntity.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(algorithmName)
        parcel.writeString(algorithmText)
        parcel.writeString(currentCoin)
        parcel.writeString(currentPuid)
        parcel.writeString(currentMode)
        parcel.writeString(currentModeText)
        parcel.writeStringList(openCoinType)
        parcel.writeStringList(supportCoins)
        // Writes 0 for a null list so the constructor yields null; otherwise it writes 1, the size
        // and each entity. This keeps a null list distinct from an empty one.
        if (coinAccounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coinAccounts!!.size)
            coinAccounts!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubAccountAlgorithmWrapperEntity> {
        override fun createFromParcel(parcel: Parcel): SubAccountAlgorithmWrapperEntity {
            return SubAccountAlgorithmWrapperEntity(parcel)
        }

        override fun newArray(size: Int): Array<SubAccountAlgorithmWrapperEntity?> {
            return arrayOfNulls(size)
        }
    }


}
