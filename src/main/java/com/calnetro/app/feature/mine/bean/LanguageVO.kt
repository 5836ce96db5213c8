/*
 * Pairs a string resource id with an optional Language and parcels it as an int, a presence flag
 * and, when present, the enum constant's name.
 */
package com.calnetro.app.feature.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.calnetro.common.manager.Language

import io.galvafen.utils.common.ResHelper

data class LanguageVO(
    private val labelRes: Int,
    val value: Language?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The label text is looked up from the id on each call, so only the id is stored and parceled.
     */
    fun getLabel(): String = ResHelper.getString(labelRes)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(labelRes)
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(value?.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<LanguageVO> {
        override fun createFromParcel(parcel: Parcel): LanguageVO {
            return LanguageVO(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else Language.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<LanguageVO?> = arrayOfNulls(size)
    }
}
