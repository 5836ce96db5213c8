/*
 * Wraps a nullable list of hashrate top items that Gson reads from the "list" key, and makes it
 * Parcelable. writeToParcel and Creator.createFromParcel must write and read the same fields in
 * the same order.
 */
package com.calnetro.home.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HashrateTopListEntity(
    @SerializedName("list") val list: List<HashrateTopItemEntity>? = ArrayList()
) : Parcelable {

	// Parcel layout: presence flag, then item count and the items
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The property is copied to a local so that the null check smart-casts it to a non-null
		// list.
		val list = this.list
		if (list != null) {
			parcel.writeInt(1)
			parcel.writeInt(list.size)
			for (item in list) {
				item.writeToParcel(parcel, 0)
			}
		} else {
			parcel.writeInt(0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<HashrateTopListEntity> {
		override fun createFromParcel(parcel: Parcel): HashrateTopListEntity {
			val list: ArrayList<HashrateTopItemEntity>?
			if (parcel.readInt() != 0) {
				var count = parcel.readInt()
				list = ArrayList(count)
				// A zero count gives an empty list, which the presence flag keeps apart from a
				// null list.
				while (count != 0) {
					list.add(HashrateTopItemEntity.CREATOR.createFromParcel(parcel))
					count--
				}
			} else {
				list = null
			}
			return HashrateTopListEntity(list)
		}

		override fun newArray(size: Int): Array<HashrateTopListEntity?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * Exposes CREATOR as a static field, which Android's Parcelable lookup needs.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<HashrateTopListEntity> = Creator()
	}
}
