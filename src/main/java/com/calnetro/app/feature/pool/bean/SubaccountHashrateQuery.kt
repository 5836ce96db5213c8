/*
 * Carries an optional retry count and an optional list of SubaccountRegionPuidQuery entries,
 * mapped from JSON by Gson and copied into Android parcels by hand. writeToParcel puts an int flag
 * before each nullable field, 0 for null and 1 for present, and the list also carries its size.
 * createFromParcel must consume the ints in exactly that order, so adding or moving a field means
 * changing both methods together.
 */
package com.calnetro.app.feature.pool.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubaccountHashrateQuery(
    @SerializedName("retryTimes")
    val retryTimes: Int?,
    @SerializedName("datas")
    val datas: List<SubaccountRegionPuidQuery>?
)  : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: retryTimes 3 with two entries gives the ints 1, 3, 1, 2, then the two entries'
        // own payloads; both fields null give just 0, 0.
        if(this.retryTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.retryTimes)
        }
        if(this.datas == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.datas.size)
            datas.forEach {
                it.writeToParcel(dest, 0)
            }
        }
    }

    // 伴生对象，处理 Parcelable
    companion object CREATOR : Parcelable.Creator<SubaccountHashrateQuery> {
        override fun createFromParcel(parcel: Parcel): SubaccountHashrateQuery {
            val retryTimes = run {
                if(parcel.readInt()==0){
                    null
                }else{
                    val item:Int=parcel.readInt()
                    item
                }
            }
            val datas = run {
                if(parcel.readInt()==0){
                    null
                }else{
                    var itLength = parcel.readInt()
                    val list = ArrayList<SubaccountRegionPuidQuery>(itLength)
                    // Reads exactly the count written before the elements, so a size of 0 skips
                    // the loop and yields an empty, non-null list.
                    while (itLength != 0) {
                        val item: SubaccountRegionPuidQuery =
                            SubaccountRegionPuidQuery.createFromParcel(parcel)
                        list.add(item)
                        itLength -= 1
                    }
                    list
                }
            }

            return SubaccountHashrateQuery(
                retryTimes = retryTimes,
                datas = datas
            )
        }

        override fun newArray(size: Int): Array<SubaccountHashrateQuery?> {
            return arrayOfNulls(size)
        }
    }
}
