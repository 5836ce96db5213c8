/*
 * Holds one home-screen module entry of four strings, filled by Gson from the JSON keys, and makes
 * it Parcelable. writeToParcel and the Parcel constructor handle the fields in the same order: id,
 * icon, title, url. The constructor asserts that each string it reads is non-null.
 */
package com.calnetro.app.feature.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeModule(
    @SerializedName("id") val id: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!)

    /**
     * with(dest) makes each call act on dest, and the result is the Unit from the last
     * writeString.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(icon)
        writeString(title)
        writeString(url)
    }

    override fun describeContents(): Int {
        return 0 // 对象包含的文件描述符的类型
    }

    /**
     * Named CREATOR, so Parcel can find it when HomeData rebuilds module lists.
     */
    companion object CREATOR : Parcelable.Creator<HomeModule> {
        override fun createFromParcel(parcel: Parcel): HomeModule {
            return HomeModule(parcel) 
        }

        override fun newArray(size: Int): Array<HomeModule?> {
            return arrayOfNulls(size)
        }
    }
}
