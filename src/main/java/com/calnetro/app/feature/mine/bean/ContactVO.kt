/*
 * Groups contact entries into four lists that Gson reads from the cn, en, hk and ru keys, and
 * flattens them into a Parcel. writeToParcel and createFromParcel share one layout, repeated per
 * list in cn, en, hk, ru order: a presence flag, then a count, then each item written by
 * ContactItemVO itself. The reader relies on that order and on the counts, so changing either
 * method without the other misreads every later value.
 */
package com.calnetro.app.feature.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ContactVO(
    @SerializedName("cn")
    val cnItems: List<ContactItemVO>?,

    @SerializedName("en")
    val enItems: List<ContactItemVO>?,

    @SerializedName("hk")
    val hkItems: List<ContactItemVO>?,

    @SerializedName("ru")
    val ruItems: List<ContactItemVO>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "ContactVO(cn=$cnItems, en=$enItems, hk=$hkItems, ru=$ruItems)"
    }

    /**
     * A flag of 0 records a null list, so null and empty stay distinct after the round trip: null
     * writes just 0, while an empty list writes 1 and then a count of 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cnItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cnItems?.size ?: 0)
            cnItems?.forEach {
                // Items are appended inline, not as nested parcelables, so the count written above
                // is the reader's only way to know where this list ends; for example, two items
                // give 1, 2, then six strings.
                it.writeToParcel(parcel, 0)
            }
        }
        if (enItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(enItems?.size ?: 0)
            enItems?.forEach {
                it.writeToParcel(parcel, 0)
            }
        }
        if (hkItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hkItems?.size ?: 0)
            hkItems?.forEach {
                it.writeToParcel(parcel, 0)
            }
        }
        if (ruItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ruItems?.size ?: 0)
            ruItems?.forEach {
                it.writeToParcel(parcel, 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ContactVO> {
        override fun createFromParcel(parcel: Parcel): ContactVO {
            var cnItems: ArrayList<ContactItemVO>? = null
            // A nonzero flag means a list follows; its count sizes the ArrayList and sets how many
            // ContactItemVO reads are taken from the stream.
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                cnItems = ArrayList<ContactItemVO>(count).apply {
                    repeat(count) {
                        add(ContactItemVO.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            var enItems: ArrayList<ContactItemVO>? = null
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                enItems = ArrayList<ContactItemVO>(count).apply {
                    repeat(count) {
                        add(ContactItemVO.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            var hkItems: ArrayList<ContactItemVO>? = null
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                hkItems = ArrayList<ContactItemVO>(count).apply {
                    repeat(count) {
                        add(ContactItemVO.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // This list is read last to match the write order, and every list comes back as an
            // ArrayList whatever List type was written.
            var ruItems: ArrayList<ContactItemVO>? = null
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                ruItems = ArrayList<ContactItemVO>(count).apply {
                    repeat(count) {
                        add(ContactItemVO.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return ContactVO(
                cnItems,
                enItems,
                hkItems,
                ruItems
            )
        }

        override fun newArray(size: Int): Array<ContactVO?> = arrayOfNulls(size)
    }
}
