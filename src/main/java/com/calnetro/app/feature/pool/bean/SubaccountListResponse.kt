/*
 * Holds a list of subaccounts and a hashrate query object, which Gson maps from the JSON keys
 * "list" and "query", and lets them be passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel work as a pair. Each nullable field is preceded by a
 * 1/0 presence flag, and the list also carries its size, so both sides must handle the fields in
 * the same order.
 */
package com.calnetro.app.feature.pool.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubaccountListResponse(

    @SerializedName("list")
    val subaccounts: List<SubaccountListData>?,

    @SerializedName("query")
    val query: SubaccountHashrateQuery?

    ) : Parcelable {

    override fun toString(): String {
        return "SubaccountListResponse(list=$subaccounts, query=$query)"
    }

    override fun describeContents(): Int = 0
    /**
     * Each nested item is written through its own writeToParcel rather than writeParcelable, so no
     * class name is stored and the reader must already know the item type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (subaccounts != null) {
            parcel.writeInt(1)
            parcel.writeInt(subaccounts.size)
            subaccounts.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        if (query != null) {
            parcel.writeInt(1)
            query.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SubaccountListResponse> {
        override fun createFromParcel(parcel: Parcel): SubaccountListResponse {

            // A flag of 0 restores null, while a flag of 1 with size 0 restores an empty list, so
            // null and empty stay distinct. For example, two items are read as flag 1, size 2,
            // then two item bodies.
            var tempList: MutableList<SubaccountListData>? = null
            if (parcel.readInt() != 0) {
                tempList = ArrayList()
                var size = parcel.readInt()
                while (size != 0) {
                    tempList.add(SubaccountListData.CREATOR.createFromParcel(parcel))
                    size--
                }
            }

            var tempQuery: SubaccountHashrateQuery? = null
            if (parcel.readInt() != 0) {
                tempQuery = SubaccountHashrateQuery.CREATOR.createFromParcel(parcel)
            }

            return SubaccountListResponse(tempList, tempQuery)
        }

        override fun newArray(size: Int): Array<SubaccountListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
