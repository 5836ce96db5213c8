/*
 * Holds one home-screen notice, made of an id, its content and a url, filled by Gson and made
 * Parcelable. The three strings are written and read in the same order, and each read is asserted
 * non-null.
 */
package com.calnetro.app.feature.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeNotice(
    @SerializedName("id") val id: String,
    @SerializedName("content") val content: String,
    @SerializedName("url") val url: String,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!)

    /**
     * The order here must match the constructor's reads: id, content, url.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(content)
        writeString(url)
    }

    override fun describeContents(): Int {
        return 0 // 对象包含的文件描述符的类型
    }

    /**
     * HomeData calls this CREATOR once for each notice item when it restores its notice list.
     */
    companion object CREATOR : Parcelable.Creator<HomeNotice> {
        override fun createFromParcel(parcel: Parcel): HomeNotice {
            return HomeNotice(parcel) 
        }

        override fun newArray(size: Int): Array<HomeNotice?> {
            return arrayOfNulls(size)
        }
    }
}
