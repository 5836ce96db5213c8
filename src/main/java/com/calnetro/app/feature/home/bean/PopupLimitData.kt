/*
 * Carries a popup's id, an optional open flag and an optional statement title, text and link, read
 * from JSON and made Parcelable.
 */
package com.calnetro.app.feature.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PopupLimitData(
    @SerializedName("popupId") val popupId: Int,
    @SerializedName("isOpen") val isOpen: Boolean?,
    @SerializedName("statementTitle") val statementTitle: String?,
    @SerializedName("statementInfo") val statementInfo: String?,
    @SerializedName("linkUrl") val linkUrl: String?
) : Parcelable {

    /**
     * Reads the presence int first and reads the flag int only when it is nonzero, so true is
     * stored as 1 then 1, and null as a single 0. This keeps the following strings aligned.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(popupId)
        // A presence flag precedes the nullable boolean value
        parcel.writeInt(if (isOpen != null) 1 else 0)
        // Skipping this write for null must match the reader, which reads a value only after a
        // nonzero presence flag; an extra int here would shift every string after it.
        isOpen?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(statementTitle)
        parcel.writeString(statementInfo)
        parcel.writeString(linkUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PopupLimitData> {
        override fun createFromParcel(parcel: Parcel): PopupLimitData {
            return PopupLimitData(parcel)
        }

        override fun newArray(size: Int): Array<PopupLimitData?> {
            return arrayOfNulls(size)
        }
    }
}
