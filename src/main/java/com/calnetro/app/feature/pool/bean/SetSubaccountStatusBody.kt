/*
 * Request body carrying a subaccount's puid, its string form and an action. Gson field names are
 * fixed by @SerializedName, and a Parcelable form lets it pass between components. All three
 * fields are nullable and travel as plain strings in declaration order.
 */
package com.calnetro.app.feature.pool.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SetSubaccountStatusBody(
    @SerializedName("puid")
    val puid: String?,
    @SerializedName("puidstr")
    val puidStr: String?,
    @SerializedName("action")
    val action: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The creator reads these three strings back by position, so reordering here or in its
        // constructor call breaks round trips. Nulls survive because writeString and readString
        // both carry null.
        dest.writeString(this.puid)
        dest.writeString(this.puidStr)
        dest.writeString(this.action)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SetSubaccountStatusBody(puid=$puid, puidstr=$puidStr, action=$action)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is SetSubaccountStatusBody) {
                if (this.puid == other.puid && this.puidStr == other.puidStr && this.action == other.action) {
                    return true
                }
            }

            return false
        }
    }

    override fun hashCode(): Int {
        var result = this.puid?.hashCode() ?: 0
        result = 31 * result + (this.puidStr?.hashCode() ?: 0)
        return 31 * result + (this.action?.hashCode() ?: 0)
    }

    class SetSubaccountStatusBodyCreator : Parcelable.Creator<SetSubaccountStatusBody> {
        override fun createFromParcel(`in`: Parcel): SetSubaccountStatusBody {
            return SetSubaccountStatusBody(`in`.readString(), `in`.readString(), `in`.readString())
        }

        override fun newArray(size: Int): Array<SetSubaccountStatusBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * Static field that Android finds by name when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SetSubaccountStatusBody> = SetSubaccountStatusBodyCreator()
    }
}
