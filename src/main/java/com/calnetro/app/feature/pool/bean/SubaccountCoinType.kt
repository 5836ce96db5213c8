/*
 * Holds one coin type entry for a subaccount: its coin type, puid and a nullable current marker,
 * read from JSON through Gson names and passed around as a Parcelable. The parcel holds the two
 * strings, then a presence flag for isCurrent followed by its value when present. The creator
 * reads them back in that order.
 */
package com.calnetro.app.feature.pool.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SubaccountCoinType(
    @SerializedName("coinType")
    val coinType: String?,
    @SerializedName("puid")
    val puid: String?,
    @SerializedName("isCurrent")
    val isCurrent: Int?
) : Parcelable {
    /** 1 when this is the current one. */
    val currentFlag: Int?
        get() = isCurrent


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.coinType)
        dest.writeString(this.puid)
        val isCurrent = this.isCurrent

        // The inner writeInt(1) runs while the outer argument is evaluated. A non-null isCurrent
        // is therefore written as 1 followed by its value, and null as a single 0; for isCurrent =
        // 3 the parcel gets 1, then 3.
        dest.writeInt(if (isCurrent != null) {
            dest.writeInt(1)
            isCurrent
        } else {
            0
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is SubaccountCoinType) {
                if (this.coinType == other.coinType && this.puid == other.puid && this.isCurrent == other.isCurrent) {
                    return true
                }
            }

            return false
        }
    }

    override fun toString(): String {
        return "SubaccountCoinType(coinType=$coinType, puid=$puid, isCurrent=$isCurrent)"
    }

    override fun hashCode(): Int {
        var result = this.coinType?.hashCode() ?: 0
        result = 31 * result + (this.puid?.hashCode() ?: 0)
        return 31 * result + (this.isCurrent?.hashCode() ?: 0)
    }

    class SubaccountCoinTypeCreator : Parcelable.Creator<SubaccountCoinType> {
        override fun createFromParcel(`in`: Parcel): SubaccountCoinType {
            // The flag is read first, and a second int is read only when it is non-zero, matching
            // the one or two ints writeToParcel emitted.
            return SubaccountCoinType(`in`.readString(), `in`.readString(), if (`in`.readInt() != 0) `in`.readInt() else null)
        }

        override fun newArray(size: Int): Array<SubaccountCoinType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SubaccountCoinType> = SubaccountCoinTypeCreator()
    }
}
