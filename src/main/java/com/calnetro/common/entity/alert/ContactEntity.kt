/*
 * Holds a contact record whose fields Gson fills from JSON, and parcels it with the same layout
 * rules as the alert entity. Its nullable Ints are written with presence flags, and Creator must
 * read the fields in the order writeToParcel writes them. The encryptedPhoneNumber extension gives
 * a masked form of the phone for display.
 */
package com.calnetro.common.entity.alert

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContactEntity(
        @SerializedName("id") var id: String?,
        @SerializedName("uid") var uid: Int?,
        @SerializedName("puid") var puid: Int?,
        @SerializedName("note") var note: String?,
        @SerializedName("email") var email: String?,
        @SerializedName("region_code") var regionCode: String?,
        @SerializedName("phone") var phone: String?,
        @SerializedName("is_default") var isDefault: Int?,
        @SerializedName("created_at") var createdAt: String?,
        @SerializedName("updated_at") var updatedAt: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Writes 1 and then the value, or only 0 when null, and createFromParcel follows the same
        // pattern.
        uid?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        puid?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(note)
        parcel.writeString(email)
        parcel.writeString(regionCode)
        parcel.writeString(phone)
        isDefault?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ContactEntity> {
        override fun createFromParcel(parcel: Parcel): ContactEntity {
            // The order of these reads is the parcel layout, so it must match writeToParcel one
            // field at a time.
            return ContactEntity(
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContactEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactEntity> = Creator()
    }
}

val ContactEntity.encryptedPhoneNumber: String?
    get() {
        // Only an 11-character phone is masked, keeping the first 3 and last 4 characters, so
        // "12345678901" becomes "123****8901". Any other length, and null, comes back unchanged.
        return if (phone?.length == 11)
            "${phone?.substring(0, 3)}****${phone?.substring(7)}"
        else phone
    }
