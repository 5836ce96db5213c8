/*
 * Describes one cell of the miner table. Its MinerItemType is fixed at construction, its display
 * fields are mutable, and two helpers map the sort state and the worker state to drawables through
 * ResHelper. It is Parcelable, but only the type crosses the parcel, so a restored item has the
 * default values of every other field.
 */
package com.calnetro.app.feature.miner.adapter

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.calnetro.app.android.R
import io.galvafen.utils.common.ResHelper

class MinerItem constructor(val type: MinerItemType) : Parcelable {
    var name: String? = null
    var minerId: String? = null
    var title: String? = ""
    var value: String? = ""
    var filterStatus: FilterStatus? = FilterStatus.None
    var abnormal: Boolean? = false
    var workerStatus: WorkerStatus? = WorkerStatus.Active

    /**
     * A null filterStatus gives null. None, Asc and Desc map to their order icons, and any other
     * FilterStatus value returns null from inside the when.
     */
    fun getFilterDrawable(): Drawable? {
        filterStatus?.let {
            val resId = when (it) {
                FilterStatus.None -> R.mipmap.icon_miner_order_none
                FilterStatus.Asc -> R.mipmap.icon_miner_order_asc
                FilterStatus.Desc -> R.mipmap.icon_miner_order_desc
                else -> return null
            }
            return ResHelper.getDrawable(resId)
        }
        return null
    }

    /**
     * The when covers every WorkerStatus constant, so adding a constant stops compilation here
     * until it gets a drawable. A null status gives null.
     */
    fun getStatusDrawable(): Drawable? {
        workerStatus?.let {
            val resId = when (it) {
                WorkerStatus.Active -> R.drawable.shape_oval_26b547
                WorkerStatus.Inactive -> R.drawable.shape_oval_ed524a
                WorkerStatus.Dead -> R.drawable.shape_oval_959dad
            }
            return ResHelper.getDrawable(resId)
        }
        return null
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Written as the enum constant name so createFromParcel can rebuild the item with valueOf.
        // Both sides must stay in step, and a name that MinerItemType does not have makes valueOf
        // throw.
        parcel.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinerItem> = MinerItemCreator()
    }

    class MinerItemCreator : Parcelable.Creator<MinerItem> {
        override fun createFromParcel(parcel: Parcel): MinerItem {
            return MinerItem(MinerItemType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<MinerItem?> {
            return arrayOfNulls(size)
        }
    }
}
