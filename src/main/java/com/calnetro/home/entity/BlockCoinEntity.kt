/*
 * Holds one coin's list of blocks so it can travel through an Android Parcel, with writeToParcel
 * and the Parcel constructor agreeing on a fixed field order.
 */
package com.calnetro.home.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BlockCoinEntity(
        @SerializedName("list")
        val list: MutableList<BlockItemEntity>? = mutableListOf(),
        @SerializedName("coin")
        val coin: String? = ""
) : Parcelable {
    // A leading flag tells whether the list is present, followed by its size and items
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                MutableList(parcel.readInt()) { BlockItemEntity.CREATOR.createFromParcel(parcel) }
            } else {
                null
            },
            parcel.readString()) {
    }

    /**
     * Fields are written in this order: flag, size, each item, then coin. The constructor reads
     * them in the same order, so changing one side alone misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the 0 flag, while an empty list writes 1 and then size 0, so
        // null and empty stay distinct after a round trip.
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                // Items are written inline rather than through writeParcelable, to match the
                // constructor's direct CREATOR.createFromParcel calls.
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(coin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlockCoinEntity> {
            override fun createFromParcel(parcel: Parcel): BlockCoinEntity {
                return BlockCoinEntity(parcel)
            }

            override fun newArray(size: Int): Array<BlockCoinEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
