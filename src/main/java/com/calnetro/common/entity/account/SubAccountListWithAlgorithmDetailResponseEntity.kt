/*
 * Carries the same have-default flag and account name as the plain sub-account list response, but
 * each sub-account also holds algorithm detail, and the object can be sent through an Android
 * Parcel. Nullable values are written as an int marker (1 present, 0 null) followed by the value.
 * The list is written as marker, size, then each element's own block. createFromParcel reads the
 * values back in exactly the order writeToParcel wrote them.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubAccountListWithAlgorithmDetailResponseEntity(
        @SerializedName(value = "have_default")
        var haveDefault: Boolean?,
        @SerializedName("account")
        var account: String?,
        @SerializedName("subaccounts")
        var subAccounts: MutableList<SubAccountWithAlgorithmDetailEntity>?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (haveDefault != null) {
            parcel.writeInt(1)
            // After the marker, true is written as 1 and false as 0; a null flag writes just the
            // single 0 and no value.
            parcel.writeInt(if (haveDefault as Boolean) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // The account is written without a marker, because Parcel.writeString accepts null and
        // readString returns it as null.
        parcel.writeString(account)
        if (subAccounts != null) {
            parcel.writeInt(1)
            parcel.writeInt(subAccounts!!.size)
            for (item in subAccounts!!) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubAccountListWithAlgorithmDetailResponseEntity> {
            override fun createFromParcel(parcel: Parcel): SubAccountListWithAlgorithmDetailResponseEntity {
                var haveDefault: Boolean? = null
                if (parcel.readInt() != 0) {
                    // The second int is read only when the marker was non-zero, which matches the
                    // single int written for null.
                    haveDefault = parcel.readInt() != 0
                }
                var account: String? = null
                account = parcel.readString()
                var subAccounts: MutableList<SubAccountWithAlgorithmDetailEntity>? = null
                if (parcel.readInt() != 0) {
                    val size: Int = parcel.readInt()
                    subAccounts = mutableListOf<SubAccountWithAlgorithmDetailEntity>()
                    for (i in 0 until size) {
                        // Every element is rebuilt through its own CREATOR from the shared parcel,
                        // so its block must be fully read before the next element begins.
                        subAccounts.add(SubAccountWithAlgorithmDetailEntity.CREATOR.createFromParcel(parcel))
                    }
                }
                return SubAccountListWithAlgorithmDetailResponseEntity(haveDefault, account, subAccounts)
            }

            override fun newArray(size: Int): Array<SubAccountListWithAlgorithmDetailResponseEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
