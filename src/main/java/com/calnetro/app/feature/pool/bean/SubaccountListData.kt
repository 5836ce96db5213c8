/*
 * Describes one group of sub-accounts: display strings, a sort-to-top flag, a search key, the coin
 * accounts and the supported coins, mapped from JSON by Gson and written into an Android Parcel by
 * hand. writeToParcel writes the fields in declaration order: strings directly, and the Boolean
 * and both lists behind a 0/1 presence flag. createFromParcel walks the parcel in the same order,
 * so the two methods must stay in step. Only coinAccounts is a var, so it can be replaced after
 * construction while the other fields stay fixed.
 */
package com.calnetro.app.feature.pool.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubaccountListData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("isSortTop")
    val isSortTop: Boolean?,
    @SerializedName("searchKey")
    val searchKey: String?,
    @SerializedName("coinAccounts")
    var coinAccounts: List<SubaccountData>?,
    @SerializedName("supportCoins")
    val supportCoins: List<SupportCoin>?
)  : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.name)
        // A nullable Boolean takes up to two ints: null writes 0, false writes 1 then 0, and true
        // writes 1 then 1.
        if(this.isSortTop == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if(this.isSortTop) 1 else 0)
        }
        dest.writeString(this.searchKey)
        // coinAccounts is a mutable property, so Kotlin does not smart-cast it after the null
        // check; the !! and ?. below are used instead.
        if(this.coinAccounts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.coinAccounts!!.size)
            coinAccounts?.forEach {
                it.writeToParcel(dest, 0)
            }
        }
        if(this.supportCoins == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.supportCoins.size)
            supportCoins.forEach {
                it.writeToParcel(dest, 0)
            }
        }
    }

    // 伴生对象，处理 Parcelable
    companion object CREATOR : Parcelable.Creator<SubaccountListData> {
        override fun createFromParcel(parcel: Parcel): SubaccountListData {
            val title=parcel.readString()
            val name=parcel.readString()

            val isSortTop = run {
                if(parcel.readInt()==0){
                    null
                }else{
                    // Any nonzero second int decodes as true, which matches the 1 that
                    // writeToParcel stores for true.
                    val item =parcel.readInt() != 0
                    item
                }
            }

            val searchKey=parcel.readString()
            val coinAccounts = run {
                if(parcel.readInt()==0){
                    null
                }else{
                    var itLength = parcel.readInt()
                    val list = ArrayList<SubaccountData>(itLength)
                    // Reads exactly the count written before the elements; with a size of 0 the
                    // loop is skipped and an empty, non-null list results.
                    while (itLength != 0) {
                        val item: SubaccountData =
                            SubaccountData.CREATOR.createFromParcel(parcel)
                        list.add(item)
                        itLength -= 1
                    }
                    list
                }
            }
            val supportCoins = run {
                if(parcel.readInt()==0){
                    null
                }else{
                    var itLength = parcel.readInt()
                    val list = ArrayList<SupportCoin>(itLength)
                    while (itLength != 0) {
                        val item: SupportCoin =
                           SupportCoin.createFromParcel(parcel)
                        list.add(item)
                        itLength -= 1
                    }
                    list
                }
            }
            return SubaccountListData(
                title = title,
                name = name,
                isSortTop = isSortTop,
                searchKey = searchKey,
                coinAccounts = coinAccounts,
                supportCoins = supportCoins
            )
        }

        override fun newArray(size: Int): Array<SubaccountListData?> {
            return arrayOfNulls(size)
        }
    }
}
