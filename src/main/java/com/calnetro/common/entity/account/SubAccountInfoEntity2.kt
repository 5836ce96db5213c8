/*
 * Holds one sub-account's fields, mapped from JSON keys through Gson's SerializedName annotations,
 * and lets the object travel in a Parcel. The Parcel constructor and writeToParcel must handle the
 * fields in the same order: three strings, the string list, the Stratum list, the coin type, the
 * user info, then the region. Each nullable nested value is preceded by an int flag, 1 when
 * present and 0 when null.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SubAccountInfoEntity2(
    @field:SerializedName("uid") var uid: String?,
    @field:SerializedName("puid") var puid: String?,
    @field:SerializedName("name") var name: String?,
    @field:SerializedName("stratum_url_conf") var stratumList: List<String>?,
    @field:SerializedName("stratum_url_conf_new") var newStratumList: List<Stratum>?,
    @field:SerializedName("coin_type") var coinType: String?,
    @field:SerializedName("user_info") var userInfo: UserInfo?,
    @field:SerializedName("region_conf") var regionConf: Region?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<Stratum>(size).apply {
                var i = 0
                // The post-increment comparison runs the body exactly size times, so a size of 0
                // adds nothing.
                while (i++ != size) {
                    add(Stratum.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        parcel.readString(),
        if (parcel.readInt() != 0) UserInfo.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Region.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * Prefers the phone as country-number: country 44 and number 123 give "44-123". Without a
     * phone it falls back to the mail address, and to an empty string when there is no mail
     * address or no user info.
     */
    val showName: String
        get() = if (userInfo?.phone != null)
            "${userInfo?.phone?.country}-${userInfo?.phone?.number}"
        else
            userInfo?.mailAddress ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(uid)
            writeString(puid)
            writeString(name)
            writeStringList(stratumList)
            // Writes the flag, the count, then each Stratum, which is the sequence the constructor
            // reads back.
            newStratumList?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { stratum ->
                    stratum.writeToParcel(this, 0)
                }
            } ?: writeInt(0)
            writeString(coinType)
            userInfo?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
            regionConf?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubAccountInfoEntity2> {
            override fun createFromParcel(parcel: Parcel): SubAccountInfoEntity2 {
                return SubAccountInfoEntity2(parcel)
            }

            override fun newArray(size: Int): Array<SubAccountInfoEntity2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
