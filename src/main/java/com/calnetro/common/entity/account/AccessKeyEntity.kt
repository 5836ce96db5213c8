/*
 * Wraps a nullable access_key value read from JSON and makes it Parcelable by writing that single
 * string. createFromParcel reads it back, so a null key comes back as null.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccessKeyEntity(@SerializedName("access_key") var accessKey: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<AccessKeyEntity> {
        override fun createFromParcel(parcel: Parcel): AccessKeyEntity {
            return AccessKeyEntity(parcel.readString())
        }

        override fun newArray(size: Int): Array<AccessKeyEntity?> {
            return arrayOfNulls(size)
        }
    }
}
