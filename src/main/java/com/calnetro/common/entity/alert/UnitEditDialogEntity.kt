/*
 * Holds a mutable value, unit and suffix, each nullable, and makes them Parcelable so the three
 * strings can be passed through a Parcel and read back in order.
 */
package com.calnetro.common.entity.alert

import android.os.Parcel
import android.os.Parcelable

data class UnitEditDialogEntity(var value: String?, var unit: String?, var suffix: String?) : Parcelable {
    /**
     * Reads the three strings in the order writeToParcel writes them; any mismatch would shift
     * values between fields.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(value)
        writeString(unit)
        writeString(suffix)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnitEditDialogEntity> = object : Parcelable.Creator<UnitEditDialogEntity> {
            override fun createFromParcel(source: Parcel): UnitEditDialogEntity = UnitEditDialogEntity(source)
            override fun newArray(size: Int): Array<UnitEditDialogEntity?> = arrayOfNulls(size)
        }
    }
}
