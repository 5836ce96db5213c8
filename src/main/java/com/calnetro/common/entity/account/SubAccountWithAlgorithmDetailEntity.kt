/*
 * Describes one sub-account with its name, region text, an int for other coins and a list of
 * algorithm wrappers, filled by Gson from the annotated JSON keys and passed between Android
 * components in a Parcel. It is also nested inside the list response with algorithm detail, which
 * writes and reads each element through this class's methods. The field order in writeToParcel is
 * a fixed contract that createFromParcel follows.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubAccountWithAlgorithmDetailEntity(
        @SerializedName("name")
        var name: String?,
        @SerializedName(value = "region_text")
        var regionText: String?,
        @SerializedName("have_other_coins")
        var haveOtherCoins: Int?,
        @SerializedName("algorithms")
        var algorithms: List<SubAccountAlgorithmWrapperEntity>?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings go in without a presence marker, because the Parcel string methods keep null
        // themselves.
        parcel.writeString(name)
        parcel.writeString(regionText)
        // The nullable int needs a marker so that null can be told apart from a real value; 7
        // writes 1,7, while null writes only 0.
        if (haveOtherCoins != null) {
            parcel.writeInt(1)
            parcel.writeInt(haveOtherCoins!!)
        } else {
            parcel.writeInt(0)
        }
        if (algorithms != null) {
            parcel.writeInt(1)
            // Writing the size first lets the reader loop exactly that many times; an empty list
            // writes 1,0 and returns as an empty list rather than null.
            parcel.writeInt(algorithms!!.size)
            for (item in algorithms!!) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubAccountWithAlgorithmDetailEntity> {
            override fun createFromParcel(parcel: Parcel): SubAccountWithAlgorithmDetailEntity {
                var name: String? = null
                name = parcel.readString()
                var regionText: String? = null
                regionText = parcel.readString()
                var haveOtherCoins: Int? = null
                if (parcel.readInt() != 0) {
                    haveOtherCoins = parcel.readInt()
                }
                var algorithms: MutableList<SubAccountAlgorithmWrapperEntity>? = null
                if (parcel.readInt() != 0) {
                    val size: Int = parcel.readInt()
                    algorithms = mutableListOf<SubAccountAlgorithmWrapperEntity>()
                    for (i in 0 until size) {
                        // Each wrapper reads its own values in turn from the same parcel, so a
                        // mismatch inside that class would corrupt every element after it.
                        algorithms.add(SubAccountAlgorithmWrapperEntity.CREATOR.createFromParcel(parcel))
                    }
                }
                return SubAccountWithAlgorithmDetailEntity(name, regionText, haveOtherCoins, algorithms)
            }

            override fun newArray(size: Int): Array<SubAccountWithAlgorithmDetailEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
