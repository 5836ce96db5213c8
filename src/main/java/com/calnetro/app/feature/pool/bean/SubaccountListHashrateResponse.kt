/*
 * Splits hashrate results into a success list of SubaccountListHashrateData and a failed part that
 * is itself a SubaccountHashrateQuery, made Parcelable by hand. Both fields sit behind 0/1
 * presence flags: the list is followed by its size and elements, and the failed query by its own
 * flagged layout. createFromParcel reads the same sequence and hands the nested reads to each
 * type's creator.
 */
package com.calnetro.app.feature.pool.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubaccountListHashrateResponse(
    @SerializedName("success")
    val success: List<SubaccountListHashrateData>?,
    @SerializedName("failed")
    val failed: SubaccountHashrateQuery?
)  : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(this.success == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.success.size)
            success.forEach {
                it.writeToParcel(dest,0)
            }
        }
        // Example: one success entry and a failed query with retryTimes 2 and no datas give 1, 1,
        // then the entry's eight strings, then 1 for failed, then that query's own ints 1, 2, 0.
        if(this.failed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.failed.writeToParcel(dest, 0)
        }
    }

    // 伴生对象，处理 Parcelable
    companion object CREATOR : Parcelable.Creator<SubaccountListHashrateResponse> {
        override fun createFromParcel(parcel: Parcel): SubaccountListHashrateResponse {

            val successList = run {
                if(parcel.readInt()==0){
                    null
                }else{
                    var itLength = parcel.readInt()
                    val list = ArrayList<SubaccountListHashrateData>(itLength)
                    while (itLength != 0) {
                        val item: SubaccountListHashrateData = SubaccountListHashrateData.createFromParcel(parcel)
                        list.add(item)
                        itLength -= 1
                    }
                    list
                }
            }
            val failedQuery:SubaccountHashrateQuery?= if(parcel.readInt()!=0) SubaccountHashrateQuery.createFromParcel(parcel) else null

            return SubaccountListHashrateResponse(
                success = successList,
                failed = failedQuery
            )
        }

        override fun newArray(size: Int): Array<SubaccountListHashrateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
