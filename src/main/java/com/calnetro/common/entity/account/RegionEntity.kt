/*
 * Describes one entry of a region list with English and Chinese names, a locale and a numeric
 * code. Gson fills it from JSON, and it parcels as three strings followed by the code.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * @Description:      验证码国家代码列表对应数据。
 *                      主要包含英文名、中文名、地区、国家/地区码code
 */
data class RegionEntity(
    @SerializedName("en")
    var en: String?,          //英文
    @SerializedName("zh")
    var zh: String?,          //中文
    @SerializedName("locale")
    var locale: String?,        //地区
    @SerializedName("code")
    var code: Int?        //区号
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(zh)
        parcel.writeString(locale)
        // The nullable code is written as a flag int and then the value, so 44 becomes 1, 44 and
        // null becomes a single 0.
        if (code != null){
            parcel.writeInt(1)
            parcel.writeInt(code!!)
        }else{
            parcel.writeInt(0)
        }
    }


    class Creator : Parcelable.Creator<RegionEntity> {
        override fun createFromParcel(parcel: Parcel): RegionEntity {
            // Arguments follow the write order, and the last one reads the code flag and reads a
            // second int only when that flag is non-zero.
            return RegionEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<RegionEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegionEntity> = Creator()
    }
}
