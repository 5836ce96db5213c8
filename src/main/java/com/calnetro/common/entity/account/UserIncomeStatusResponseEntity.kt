/*
 * Holds a user's income status, parsed by Gson from the JSON keys named in @SerializedName, and
 * lets it cross Android component boundaries as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep: fields go out and come back in constructor
 * order, and every nullable value that is not a String is preceded by an int flag, 1 for present
 * and 0 for null. Nested HashrateEntity, SmartEarnsEntity and UserAddressIncome values use their
 * own writeToParcel and CREATOR, so their formats take part in this one too. isSmart derives a
 * flag from coinType.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so any of them may be missing from the JSON. Adding a property
 * means adding its write and its read at the same position in both parcel methods, or every later
 * field will be read from the wrong bytes.
 */
data class UserIncomeStatusResponseEntity(
        @SerializedName("total_paid")
        var totalPaid: String?,
        @SerializedName("pending_payouts")
        var pendingPayouts: String?,
        @SerializedName("earnings_yesterday_payment_time")
        var earningsYesterdayPaymentTime: String?,
        @SerializedName("earnings_yesterday")
        var earningsYesterday: String?,
        @SerializedName("last_payment_time")
        var lastPaymentTime: String?,
        @SerializedName("earnings_today")
        var earningsToday: String?,
        @SerializedName("unpaid")
        var unpaid: String?,
        @SerializedName("relative_pps_rate")
        var relativePpsRate: Double?,
        @SerializedName("amount_100t")
        var amount100t: String?,
        @SerializedName("amount_standard_earn")
        var amountStandardEarn: String?,
        @SerializedName("amount_standard_unit")
        var amountStandardUnit: String?,
        @SerializedName("hashrate_yesterday")
        var hashrateYesterday: HashrateEntity?,
        @SerializedName("shares_1d")
        var shares1d: HashrateEntity?,
        // smart
        @SerializedName("coin_type")
        var coinType: String?,
        // smart
        @SerializedName("earnings_yesterday_coins")
        var earningsYesterdayCoins: SmartEarnsEntity?,

        @SerializedName("payment_mode")
        var paymentMode: String?,
        @SerializedName("earnings_before")
        var earningsBefore: Boolean?,

        @SerializedName("address_unpaid")
        var addressUnpaid: MutableList<UserAddressIncome>?,
        @SerializedName("address_paid")
        var addressPaid: MutableList<UserAddressIncome>?,
        @SerializedName("address_earn_today")
        var addressEarnToday: MutableList<UserAddressIncome>?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserIncomeStatusResponseEntity> = object : Parcelable.Creator<UserIncomeStatusResponseEntity> {
            // Reads strictly in the order writeToParcel writes. Each readInt() flag decides
            // whether the next value exists. For example, a null relativePpsRate was written as a
            // single 0, so the reader yields null without consuming a double and moves straight on
            // to amount100t.
            override fun createFromParcel(source: Parcel): UserIncomeStatusResponseEntity = UserIncomeStatusResponseEntity(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) source.readDouble() else null,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) HashrateEntity.CREATOR.createFromParcel(source) else null,
                    if (source.readInt() != 0) HashrateEntity.CREATOR.createFromParcel(source) else null,
                    source.readString(),
                    if (source.readInt() != 0) SmartEarnsEntity.CREATOR.createFromParcel(source) else null,

                    source.readString(),
                    if (source.readInt() != 0) source.readInt() != 0 else null,

                    if (source.readInt() != 0) {
                        // The size is read only after a flag of 1. An empty list is written as
                        // flag 1 then size 0 and comes back as an empty list, not null, so empty
                        // and null stay distinct across a round trip.
                        val size = source.readInt()
                        mutableListOf<UserAddressIncome>().apply {
                            repeat(size) {
                                add(UserAddressIncome.CREATOR.createFromParcel(source))
                            }
                        }
                    } else {
                        null
                    },
                    if (source.readInt() != 0) {
                        val size = source.readInt()
                        mutableListOf<UserAddressIncome>().apply {
                            repeat(size) {
                                add(UserAddressIncome.CREATOR.createFromParcel(source))
                            }
                        }
                    } else {
                        null
                    },
                    if (source.readInt() != 0) {
                        val size = source.readInt()
                        mutableListOf<UserAddressIncome>().apply {
                            repeat(size) {
                                add(UserAddressIncome.CREATOR.createFromParcel(source))
                            }
                        }
                    } else {
                        null
                    }
            )
            // Used by the framework to allocate arrays of this type. The elements start as null.
            override fun newArray(size: Int): Array<UserIncomeStatusResponseEntity?> = arrayOfNulls(size)
        }
    }

    // Returns 0 because nothing written here is a file descriptor or another special object.
    override fun describeContents() = 0

    // Inside with(dest), a plain this is the Parcel, which is why the entity's properties are
    // qualified with this@UserIncomeStatusResponseEntity. The bare this passed to nested
    // writeToParcel calls is the Parcel.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(this@UserIncomeStatusResponseEntity.totalPaid)
        writeString(this@UserIncomeStatusResponseEntity.pendingPayouts)
        writeString(this@UserIncomeStatusResponseEntity.earningsYesterdayPaymentTime)
        writeString(this@UserIncomeStatusResponseEntity.earningsYesterday)
        writeString(this@UserIncomeStatusResponseEntity.lastPaymentTime)
        writeString(this@UserIncomeStatusResponseEntity.earningsToday)
        writeString(this@UserIncomeStatusResponseEntity.unpaid)
        if (this@UserIncomeStatusResponseEntity.relativePpsRate != null) {
            writeInt(1)
            // The !! is needed because a var property cannot be smart-cast after the null check.
            // The check just above is what makes the value present here.
            writeDouble(this@UserIncomeStatusResponseEntity.relativePpsRate!!)
        } else {
            writeInt(0)
        }
        writeString(this@UserIncomeStatusResponseEntity.amount100t)
        writeString(this@UserIncomeStatusResponseEntity.amountStandardEarn)
        writeString(this@UserIncomeStatusResponseEntity.amountStandardUnit)
        // Nested objects follow the same pattern: a presence flag, then the object's own fields
        // written by its writeToParcel with flags 0. The reader must call the matching CREATOR
        // right after seeing flag 1.
        if (this@UserIncomeStatusResponseEntity.hashrateYesterday != null) {
            writeInt(1)
            this@UserIncomeStatusResponseEntity.hashrateYesterday!!.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        if (this@UserIncomeStatusResponseEntity.shares1d != null) {
            writeInt(1)
            this@UserIncomeStatusResponseEntity.shares1d!!.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        writeString(this@UserIncomeStatusResponseEntity.coinType)
        if (this@UserIncomeStatusResponseEntity.earningsYesterdayCoins != null) {
            writeInt(1)
            this@UserIncomeStatusResponseEntity.earningsYesterdayCoins!!.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }

        writeString(this@UserIncomeStatusResponseEntity.paymentMode)
        // A Boolean? takes two ints: presence, then value. True writes 1,1, false writes 1,0, and
        // null writes a single 0. The reader checks the first int, then compares the second
        // against 0.
        if (this@UserIncomeStatusResponseEntity.earningsBefore != null) {
            writeInt(1)
            writeInt(if (this@UserIncomeStatusResponseEntity.earningsBefore!!) 1 else 0)
        } else {
            writeInt(0)
        }

        // Lists are written as a presence flag, the element count, then each element in iteration
        // order. A list of two addresses becomes 1, 2, element, element. This matches the loop in
        // createFromParcel that repeats size times.
        if (this@UserIncomeStatusResponseEntity.addressUnpaid != null) {
            writeInt(1)
            writeInt(this@UserIncomeStatusResponseEntity.addressUnpaid!!.size)
            this@UserIncomeStatusResponseEntity.addressUnpaid!!.forEach {
                it.writeToParcel(this, 0)
            }
        } else {
            writeInt(0)
        }
        if (this@UserIncomeStatusResponseEntity.addressPaid != null) {
            writeInt(1)
            writeInt(this@UserIncomeStatusResponseEntity.addressPaid!!.size)
            this@UserIncomeStatusResponseEntity.addressPaid!!.forEach {
                it.writeToParcel(this, 0)
            }
        } else {
            writeInt(0)
        }
        if (this@UserIncomeStatusResponseEntity.addressEarnToday != null) {
            writeInt(1)
            writeInt(this@UserIncomeStatusResponseEntity.addressEarnToday!!.size)
            this@UserIncomeStatusResponseEntity.addressEarnToday!!.forEach {
                it.writeToParcel(this, 0)
            }
        } else {
            writeInt(0)
        }
    }

    // Returns true only when coinType begins with "smart_". A null coinType falls through the
    // elvis to false. For example, "smart_abc" gives true, while "abc" or null gives false.
    fun isSmart(): Boolean = this.coinType?.startsWith("smart_") ?: false
}
