/*
 * Holds a response made of an account name, a have-default flag and a list of sub-accounts, with
 * fields filled by Gson from the JSON keys in the annotations, and lets it pass between Android
 * components in a Parcel. writeToParcel and CREATOR.createFromParcel must move in lockstep,
 * because a Parcel keeps no field names and is read back purely by position.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubAccountListResponseEntity(
        @SerializedName("have_default")
        var haveDefault: Boolean?,
        @SerializedName("account")
        var account: String?,
        @SerializedName("subaccounts")
        var subaccounts: List<SubAccountEntity>?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as a presence marker and then its value, so null, false and true all
        // survive the trip: false writes 1,0, true writes 1,1 and null writes only 0.
        if (haveDefault != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (haveDefault as Boolean) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(account)
        if (subaccounts != null) {
            parcel.writeInt(1)
            // The count tells the reader how many item blocks follow; an empty list writes 1,0 and
            // comes back as an empty list, not null.
            parcel.writeInt(subaccounts!!.size)
            for (item in subaccounts!!) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubAccountListResponseEntity> {
            override fun createFromParcel(parcel: Parcel): SubAccountListResponseEntity {
                var haveDefault: Boolean? = null
                if (parcel.readInt() != 0) {
                    haveDefault = parcel.readInt() != 0
                }
                var account: String? = null
                account = parcel.readString()
                var subaccounts: MutableList<SubAccountEntity>? = null
                if (parcel.readInt() != 0) {
                    val size: Int = parcel.readInt()
                    subaccounts = mutableListOf<SubAccountEntity>()
                    for (i in 0 until size) {
                        // Each item reads its own values straight from the same parcel, so the
                        // item's write and read must use the same number of values or all later
                        // fields shift.
                        subaccounts.add(SubAccountEntity.CREATOR.createFromParcel(parcel))
                    }
                }
                return SubAccountListResponseEntity(haveDefault, account, subaccounts)
            }

            override fun newArray(size: Int): Array<SubAccountListResponseEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

}
