/*
 * Maps a JSON payload holding a url, a limit flag, an optional statement flag, an IP, three
 * statement texts and an ISO code, and makes it Parcelable so it can be passed between Android
 * components. writeToParcel and CREATOR.createFromParcel handle the fields in one fixed order, so
 * any field added or moved in one must be changed in the other too.
 */
package com.calnetro.common.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ForbiddenResEntity(
    @SerializedName("url")
    val url: String,
    @SerializedName("is_limit")
    val isLimit: Boolean,
    @SerializedName("need_statement")
    val needStatement: Boolean?,
    @SerializedName("ip")
    val ip: String,
    @SerializedName("statement_1")
    val statementAll: String,
    @SerializedName("statement_2")
    val statementBold: String,
    @SerializedName("statement_3")
    val statementAgree: String,
    @SerializedName("iso_code")
    val isoCode: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(if (isLimit) 1 else 0)
        // needStatement is preceded by a presence flag: null writes only 0, true writes 1 then 1,
        // and false writes 1 then 0.
        parcel.writeInt(1.takeIf { needStatement != null } ?: 0)
        if (needStatement != null) {
            parcel.writeInt(if (needStatement) 1 else 0)
        }
        parcel.writeString(ip)
        parcel.writeString(statementAll)
        parcel.writeString(statementBold)
        parcel.writeString(statementAgree)
        parcel.writeString(isoCode)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ForbiddenResEntity> {
                // Reads follow writeToParcel's order exactly, and each !! assumes that string was
                // written non-null.
                override fun createFromParcel(parcel: Parcel) =
                    ForbiddenResEntity(
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<ForbiddenResEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
