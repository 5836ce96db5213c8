/*
 * Holds one coin account of a sub-account, filled by Gson from the JSON keys named in
 * @SerializedName, and lets it pass between Android components as a Parcelable. writeToParcel
 * writes each constructor property in declaration order and then isSmart, and CREATOR reads them
 * back in exactly that order, so both sides must change together. isSmart is declared outside the
 * constructor, so the data-class equals, hashCode, copy and toString ignore it.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One coin account of a sub-account, as the sub-account list returns it. The Int flags are 1 for
 * true (see EntityUtil).
 */
data class SubAccountEntity(
        @SerializedName("key") var key: String?,
        @SerializedName("puid") var puid: String?,
        @SerializedName("uid") var uid: Int?,
        @SerializedName("region_code") var regionCode: String?,
        @SerializedName("name") var name: String?,
        @SerializedName("region_name") var regionName: String?,
        @SerializedName("coin_type_str") var coinTypeStr: String?,
        @SerializedName("hashrate") var hashrate: String?,
        @SerializedName("coin_type") var coinType: String?,
        @SerializedName("hashrate_unit") var hashrateUnit: String?,
        @SerializedName("workers_active") var workersActive: String?,
        @SerializedName("workers_total") var workersTotal: String?,
        @SerializedName("algorithm") var algorithm: String?,
        @SerializedName("is_current") var isCurrent: Int?,
        @SerializedName("is_default") var isDefault: Int?,
        @SerializedName("is_generate") var isGenerate: Int?,
        @SerializedName("is_hidden") var isHidden: Int?,
        @SerializedName("income_today") var incomeToday: String?,
        @SerializedName("income_yesterday") var incomeYesterday: String?,
        @SerializedName("balance") var balance: String?,
        @SerializedName("stratums") var stratums: List<String>?,
        @SerializedName("region_text") var regionText: String?,
        @SerializedName("grin_algorithm") var grinAlgorithm: String?) : Parcelable {

    /** A smart-pool account, whatever coin it mines now. */
    @SerializedName("is_smart")
    var isSmart: Boolean = false

    /**
     * No file descriptors are written, so there are no content flags to report.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(puid)
        // writeValue writes a type tag before the value, so a null uid reads back as null; the
        // four Int flags below are written the same way.
        parcel.writeValue(uid)
        parcel.writeString(regionCode)
        parcel.writeString(name)
        parcel.writeString(regionName)
        parcel.writeString(coinTypeStr)
        parcel.writeString(hashrate)
        parcel.writeString(coinType)
        parcel.writeString(hashrateUnit)
        parcel.writeString(workersActive)
        parcel.writeString(workersTotal)
        parcel.writeString(algorithm)
        parcel.writeValue(isCurrent)
        parcel.writeValue(isDefault)
        parcel.writeValue(isGenerate)
        parcel.writeValue(isHidden)
        parcel.writeString(incomeToday)
        parcel.writeString(incomeYesterday)
        parcel.writeString(balance)
        // A null list and an empty list stay distinct: createStringArrayList on the read side
        // gives back null or a new list.
        parcel.writeStringList(stratums)
        parcel.writeString(regionText)
        parcel.writeString(grinAlgorithm)
        // The Boolean is stored as an int, 1 for true and 0 for false, and only an exact 1 reads
        // back as true.
        parcel.writeInt(if (isSmart) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubAccountEntity> {
            override fun createFromParcel(parcel: Parcel): SubAccountEntity {
                // The loader matters only for Parcelable or Serializable values; every value read
                // with it here is an Integer or null.
                val loader = Int::class.java.classLoader
                // The arguments follow the constructor order, which matches the write order;
                // isSmart is read last in apply because it was written last.
                return SubAccountEntity(
                        parcel.readString(), parcel.readString(), parcel.readValue(loader) as Int?,
                        parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readValue(loader) as Int?,
                        parcel.readValue(loader) as Int?, parcel.readValue(loader) as Int?,
                        parcel.readValue(loader) as Int?, parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.createStringArrayList(), parcel.readString(),
                        parcel.readString()).apply { isSmart = parcel.readInt() == 1 }
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<SubAccountEntity?> = arrayOfNulls(size)
        }
    }
}
