/*
 * Holds a user's account and mining settings as Gson decodes them from JSON, and carries them
 * between Android components as a Parcelable. SerializedName maps each JSON key to a property, and
 * two merge-mining fields go through custom adapters. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in exactly the same order. Nullable numbers, booleans and nested entities
 * are each preceded by an int flag (1 present, 0 null), while strings are written directly. A few
 * helpers interpret coinType, unpaid and the string-typed multi-address flag.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and the multi-address flag is a private raw string, so callers read
 * it through isSupportMulti or the accessor pair below.
 */
data class UserInfoEntity(
    @field:SerializedName("user_id") var userId: Int?,
    @field:SerializedName("user_name") var userName: String?,
    @field:SerializedName("update_address_enabled") var updateAddressEnabled: Boolean?,
    @field:SerializedName("address") var address: String?,
    @field:SerializedName("address_updated_at") var addressUpdatedAt: String?,
    @field:SerializedName("address_note") var addressNote: String?,
    @field:SerializedName("pay_amount_limit") var payAmountLimit: String?,
    @field:SerializedName("nmc_address") var nmcAddress: String?,
    @field:SerializedName("rsk_address") var rskAddress: String?,
    @field:SerializedName("rebates_address") var rebatesAddress: String?,
    @field:SerializedName("region_name") var regionName: String?,
    @field:SerializedName("region_id") var regionId: Int?,
    @field:SerializedName("region") var region: String?,
    @field:SerializedName("coin_type") var coinType: String?,
    @field:SerializedName("contact") var contact: ContactEntity?,
    @field:SerializedName("current_puid") var currentPuid: String?,
    @field:SerializedName("current_mode") var currentMode: String?,
    @field:SerializedName("current_mode_text") var currentModeText: String?,
    @field:SerializedName("current_coin") var currentCoin: String?,
    @field:SerializedName("current_algorithm") var currentAlgorithm: String?,
    @field:SerializedName("merge_mining_addresses")
    @JsonAdapter(MergeMiningAddressesEntityAdapter::class)
    var mergeMiningAddresses: MergeMiningAddressesEntity?,
    @field:SerializedName("merge_mining_coins")
    @JsonAdapter(MergeMiningCoinsEntityAdapter::class)
    var mergeMiningCoins: MergeMiningCoinsEntity?,
    @field:SerializedName("merge_mining_coins_config") var mergeMiningCoinsConfig: MergeMiningHelpConfigEntity?,
    @field:SerializedName("unpaid") var unpaid: Double?,
    @field:SerializedName("alert") var alertEntity: AlertSettingEntity?,
    @field:SerializedName("is_support_multi_address") private var isSupportMultiAddress: String?
    ) : Parcelable {


    // Returns true only for a positive balance: null, zero and negative values all give false, and
    // the null check runs before the !! dereference.
    fun hasUnpaid(): Boolean {
        return unpaid != null && unpaid!! > 0
    }

    // Uppercasing makes the match case-insensitive, so "btc" and "Btc" count; a null coinType
    // gives null == "BTC", which is false.
    fun isBtc(): Boolean {
        return coinType?.uppercase() == "BTC"
    }

    // Accepts only these three coins, case-insensitively; any other or null coinType gives false.
    fun isSupportGetCoin(): Boolean {
        return coinType?.uppercase() == "BTC" || coinType?.uppercase() == "BCH" || coinType?.uppercase() == "LTC"
    }

    // Only the exact strings "true" and "1" count, so "TRUE", "yes", "0" or null all give false.
    fun isSupportMulti(): Boolean {
        return isSupportMultiAddress == "true" || isSupportMultiAddress == "1"
    }

    // Returns the raw string as received, not the boolean interpretation from isSupportMulti.
    fun isSupportMultiAddress() = isSupportMultiAddress

    fun setSupportMultiAddress(supportMultiAddress: String?) {
        isSupportMultiAddress = supportMultiAddress
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each write here has a matching read at the same position in createFromParcel, so adding,
    // removing or reordering a field means changing both places together.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1 or 0 presence flag comes first so the reader knows whether a value int follows;
        // userId 42 is written as 1 then 42, and null as a single 0.
        if (userId != null) {
            parcel.writeInt(1)
            parcel.writeInt(userId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(userName)
        // The boolean takes two ints when present: false is written as 1 then 0, true as 1 then 1,
        // and null as a single 0.
        if(updateAddressEnabled!=null){
            parcel.writeInt(1)
            parcel.writeInt(if(updateAddressEnabled!!) 1 else 0)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(address)
        parcel.writeString(addressUpdatedAt)
        parcel.writeString(addressNote)
        parcel.writeString(payAmountLimit)
        parcel.writeString(nmcAddress)
        parcel.writeString(rskAddress)
        parcel.writeString(rebatesAddress)
        parcel.writeString(regionName)
        if (regionId != null) {
            parcel.writeInt(1)
            parcel.writeInt(regionId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(region)
        parcel.writeString(coinType)
        // The nested entity writes its own fields inline right after the flag, and
        // ContactEntity.CREATOR later reads them back from that same position.
        if (contact != null) {
            parcel.writeInt(1)
            contact!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(currentPuid)
        parcel.writeString(currentMode)
        parcel.writeString(currentModeText)
        parcel.writeString(currentCoin)
        parcel.writeString(currentAlgorithm)
        if (mergeMiningAddresses != null) {
            parcel.writeInt(1)
            mergeMiningAddresses!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (mergeMiningCoins != null) {
            parcel.writeInt(1)
            mergeMiningCoins!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (mergeMiningCoinsConfig != null) {
            parcel.writeInt(1)
            mergeMiningCoinsConfig!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (unpaid != null) {
            parcel.writeInt(1)
            parcel.writeDouble(unpaid!!)
        } else {
            parcel.writeInt(0)
        }
        if (alertEntity != null) {
            parcel.writeInt(1)
            alertEntity!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // This string is the last value written, and the creator's final readString consumes it.
        parcel.writeString(isSupportMultiAddress)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoEntity> = object : Parcelable.Creator<UserInfoEntity> {
            override fun createFromParcel(parcel: Parcel): UserInfoEntity {
                // Kotlin evaluates these arguments left to right in constructor order, so each
                // read takes the next value from the parcel. For a userId written as 1, 42, the
                // first readInt returns 1, which is non-zero, and the second readInt returns 42.
                return UserInfoEntity(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    if(parcel.readInt()!=0) parcel.readInt()!=0 else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(), if (parcel.readInt() != 0) {
                        ContactEntity.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(), if (parcel.readInt() != 0) {
                        MergeMiningAddressesEntity.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        MergeMiningCoinsEntity.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        MergeMiningHelpConfigEntity.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) {
                        AlertSettingEntity.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    parcel.readString()
                )
            }

            // The array starts with every slot null, and the caller fills it.
            override fun newArray(size: Int): Array<UserInfoEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
