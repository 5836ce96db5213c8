/*
 * Holds one contact entry parsed by Gson from the annotated keys and carries it through a Parcel
 * as three nullable strings.
 */
package com.calnetro.app.feature.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ContactItemVO(
    @SerializedName("label")
    val label: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("androidPackageName")
    val androidPackageName: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the three reads in createFromParcel, and a null string
        // is written and read back as null.
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeString(androidPackageName)
    }

    companion object CREATOR : Parcelable.Creator<ContactItemVO> {

        override fun createFromParcel(parcel: Parcel): ContactItemVO {
            return ContactItemVO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ContactItemVO?> = arrayOfNulls(size)
    }
}
