/*
 * Pairs realtime and estimate hashrate lists with a coin name and moves them through a Parcel,
 * putting an int flag before each list that marks whether it is present.
 */
package com.calnetro.home.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HashrateTopCoinEntity(
		@SerializedName("realtime") val realtime: HashrateTopListEntity?,
		@SerializedName("estimate") val estimate: HashrateTopListEntity?,
		@SerializedName("coin") val coin: String? = ""

) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Writes 1 and then the list, or only 0 for null; createFromParcel must read flag, list, flag,
	 * list, coin in this exact order.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (realtime != null) {
			parcel.writeInt(1)
			realtime.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}

		if (estimate != null) {
			parcel.writeInt(1)
			estimate.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(coin)
	}

	companion object CREATOR : Parcelable.Creator<HashrateTopCoinEntity> {
		override fun createFromParcel(parcel: Parcel): HashrateTopCoinEntity {
			return HashrateTopCoinEntity(
					if (parcel.readInt() != 0) {
						HashrateTopListEntity.CREATOR.createFromParcel(parcel)
					} else {
						null
					},
				if (parcel.readInt() != 0) {
					HashrateTopListEntity.CREATOR.createFromParcel(parcel)
				} else {
					null
				},
				parcel.readString())
		}

		override fun newArray(size: Int): Array<HashrateTopCoinEntity?> {
			return arrayOfNulls(size)
		}
	}

}
