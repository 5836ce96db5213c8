/*
 * Holds one pool region entry as Gson parses it from JSON: strings, a nullable Int id, two nested
 * Info objects and a string list. writeToParcel lays the fields down in declaration order and
 * Creator reads them back in that same order. Each nullable Int and Info field is marked with a
 * presence flag, because Parcel strings and string lists carry their own null marker but these
 * fields do not.
 */
package com.calnetro.common.entity.pool

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NodeEntity (
    @SerializedName("region_name")
    var regionName: String?,

    @SerializedName("region_id")
    var regionId: Int?,

    @SerializedName("coin_type")
    var coinType: String?,

    @SerializedName("coin_info")
    var coinInfo: Info?,

    @SerializedName("coin_suffix")
    var coinSuffix: String?,

    @SerializedName("default_url")
    var defaultUrl: String?,

    @SerializedName("app_api_endpoint")
    var appApiEndpoint: String?,

    @SerializedName("ping_url")
    var pingUrl: String?,

    @SerializedName("text")
    var text: String?,

    @SerializedName("text_config")
    var textConfig: Info?,

    @SerializedName("country_pic")
    var countryPic: String?,

    @SerializedName("coin_pic")
    var coinPic: String?,

    @SerializedName("stratum")
    var stratum: List<String>?
): Parcelable {
    override fun describeContents() = 0

    // Nullable values are preceded by a 1/0 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(regionName)
        // The value is copied into a local so the null check can smart-cast it, since a mutable
        // property cannot be smart-cast directly.
        val id = regionId
        if (id != null) {
            writeInt(1)
            writeInt(id)
        } else {
            writeInt(0)
        }
        writeString(coinType)
        val info = coinInfo
        if (info != null) {
            writeInt(1)
            // Info's strings follow the flag inline with no class name or length, which is why the
            // reader calls Info.CREATOR directly rather than a generic Parcelable read.
            info.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        writeString(coinSuffix)
        writeString(defaultUrl)
        writeString(appApiEndpoint)
        writeString(pingUrl)
        writeString(text)
        val config = textConfig
        if (config != null) {
            writeInt(1)
            config.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        writeString(countryPic)
        writeString(coinPic)
        // A null list is written with a marker that createStringArrayList turns back into null.
        writeStringList(stratum)
    }

    class Creator : Parcelable.Creator<NodeEntity> {
        /**
         * Each flag is read just before its value. For example, a null regionId writes only 0, so
         * readInt returns 0, the id read is skipped and null is used. An id of 7 writes 1 then 7,
         * which gives back 7.
         */
        override fun createFromParcel(source: Parcel): NodeEntity = NodeEntity(
            source.readString(),
            if (source.readInt() != 0) source.readInt() else null,
            source.readString(),
            if (source.readInt() != 0) Info.CREATOR.createFromParcel(source) else null,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) Info.CREATOR.createFromParcel(source) else null,
            source.readString(),
            source.readString(),
            source.createStringArrayList()
        )

        override fun newArray(size: Int): Array<NodeEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NodeEntity> = Creator()
    }
}
