/*
 * Holds five nullable HelpLink values keyed nmc, doge, ela, vcash and rsk for Gson and makes them
 * Parcelable. In the parcel each field takes an int flag, followed by the HelpLink's own data when
 * the value is present. The constructor reads the fields in the order writeToParcel writes them,
 * nmc, doge, ela, vcash, rsk, with rsk last, unlike the string entities beside it.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MergeMiningHelpConfigEntity(

    @SerializedName("nmc")
    var nmc: HelpLink?,

    @SerializedName("doge")
    var doge: HelpLink?,

    @SerializedName("ela")
    var ela: HelpLink?,

    @SerializedName("vcash")
    var vcash: HelpLink?,

    @SerializedName("rsk")
    var rsk: HelpLink?

):Parcelable{
    /**
     * Each flag is read before its HelpLink so the next read starts at the right offset. Any
     * nonzero flag counts as present, so flags 1, 0, 0, 0, 1 rebuild nmc and rsk and leave the
     * rest null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) HelpLink.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) HelpLink.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) HelpLink.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) HelpLink.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) HelpLink.createFromParcel(parcel) else null
    )

    // Each link is written as a presence flag (1/0) followed by its contents when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local because a mutable property cannot be smart-cast to non-null after the
        // check.
        val nmc = this.nmc
        if (nmc != null) {
            parcel.writeInt(1)
            nmc.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val doge = this.doge
        if (doge != null) {
            parcel.writeInt(1)
            doge.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val ela = this.ela
        if (ela != null) {
            parcel.writeInt(1)
            ela.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val vcash = this.vcash
        if (vcash != null) {
            parcel.writeInt(1)
            vcash.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val rsk = this.rsk
        if (rsk != null) {
            parcel.writeInt(1)
            rsk.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MergeMiningHelpConfigEntity> {
        override fun createFromParcel(parcel: Parcel): MergeMiningHelpConfigEntity {
            return MergeMiningHelpConfigEntity(parcel)
        }

        override fun newArray(size: Int): Array<MergeMiningHelpConfigEntity?> {
            return arrayOfNulls(size)
        }
    }

}
