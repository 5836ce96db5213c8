/*
 * Describes one subaccount as returned by the server, with Gson names on every field, plus a label
 * built from its name, coin type and region. It travels as a Parcelable and is also nested inline
 * inside PoolSubaccountAndWatcherVO's parcel, so its write and read order must stay identical.
 * Nine strings go first, then the support coin list with a presence flag and size, then four
 * nullable numbers or booleans, each preceded by a presence flag. Only titleFull and supportCoins
 * can be reassigned after construction, and equals and hashCode cover all fourteen fields.
 */
package com.calnetro.app.feature.pool.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 子账户信息
 */
class SubaccountData (
    @SerializedName("puid")
    val puid: String?,
    @SerializedName("coinType")
    val coinType: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("regionId")
    val regionId: String?,
    @SerializedName("regionText")
    val regionText: String?,
    @SerializedName("coinPic")
    val coinPic: String?,
    @SerializedName("coinNotEnablePic")
    val coinNotEnablePic: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("titleFull")
    var titleFull: String?,
    @SerializedName("supportCoins")
    var supportCoins: List<SupportCoin>?,
    @SerializedName("isMergeMiningCoins")
    val isMergeMiningCoins: Int?,
    @SerializedName("hasSubaccounts")
    val hasSubaccounts: Boolean?,
    @SerializedName("haveMergeMiningCoin")
    val haveMergeMiningCoin: Boolean?,
    @SerializedName("isCurrent")
    val isCurrent: Int?
) : Parcelable {
    /** 1 when this is the current one. */
    val currentFlag: Int?
        get() = isCurrent

    /**
     * Joins the parts without null checks. For example, name "main", coin type "btc" and region
     * "EU" give "main@btc-EU", and a missing part appears as the text "null".
     */
    val accountLabel: String
        get() {
            return "$name@$coinType-$regionText"
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // These nine strings must stay in the same order as the reads at the top of
        // createFromParcel.
        dest.writeString(this.puid)
        dest.writeString(this.coinType)
        dest.writeString(this.name)
        dest.writeString(this.regionId)
        dest.writeString(this.regionText)
        dest.writeString(this.coinPic)
        dest.writeString(this.coinNotEnablePic)
        dest.writeString(this.title)
        dest.writeString(this.titleFull)
        // A non-null list writes 1, its size, then each coin inline through its own writeToParcel,
        // and a null list writes only 0. An empty list writes 1 and 0, so it comes back empty
        // rather than null.
        if (this.supportCoins != null) {
            dest.writeInt(1)
            dest.writeInt(this.supportCoins!!.size)
            val iterator = this.supportCoins!!.iterator()

            while (iterator.hasNext()) {
                val coin = iterator.next()
                coin.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        // Each nullable scalar uses the same pattern: a 1 followed by the value, or a lone 0 for
        // null.
        val isMergeMiningCoins = this.isMergeMiningCoins
        if (isMergeMiningCoins != null) {
            dest.writeInt(1)
            dest.writeInt(isMergeMiningCoins)
        } else {
            dest.writeInt(0)
        }

        val hasSubaccounts = this.hasSubaccounts
        if (hasSubaccounts != null) {
            dest.writeInt(1)
            // Booleans are stored as 1 or 0 after their presence flag.
            dest.writeInt(if (hasSubaccounts) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        val haveMergeMiningCoin = this.haveMergeMiningCoin
        if (haveMergeMiningCoin != null) {
            dest.writeInt(1)
            dest.writeInt(if (haveMergeMiningCoin) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        val isCurrent = this.isCurrent
        if (isCurrent != null) {
            dest.writeInt(1)
            dest.writeInt(isCurrent)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SubaccountData(puid=$puid, coinType=$coinType, name=$name, regionId=$regionId, regionText=$regionText, coinPic=$coinPic, coinNotEnablePic=$coinNotEnablePic, title=$title, titleFull=$titleFull, supportCoins=$supportCoins, isMergeMiningCoins=$isMergeMiningCoins, hasSubaccounts=$hasSubaccounts, haveMergeMiningCoin=$haveMergeMiningCoin, isCurrent=$isCurrent)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is SubaccountData) {
                // supportCoins is compared with list equality, so the same coins in a different
                // order make the objects unequal.
                if (this.puid == other.puid && this.coinType == other.coinType && this.name == other.name && this.regionId == other.regionId && this.regionText == other.regionText && this.coinPic == other.coinPic && this.coinNotEnablePic == other.coinNotEnablePic && this.title == other.title && this.titleFull == other.titleFull && this.supportCoins == other.supportCoins && this.isMergeMiningCoins == other.isMergeMiningCoins && this.hasSubaccounts == other.hasSubaccounts && this.haveMergeMiningCoin == other.haveMergeMiningCoin && this.isCurrent == other.isCurrent) {
                    return true
                }
            }

            return false
        }
    }

    override fun hashCode(): Int {
        var result = this.puid?.hashCode() ?: 0
        result = 31 * result + (this.coinType?.hashCode() ?: 0)
        result = 31 * result + (this.name?.hashCode() ?: 0)
        result = 31 * result + (this.regionId?.hashCode() ?: 0)
        result = 31 * result + (this.regionText?.hashCode() ?: 0)
        result = 31 * result + (this.coinPic?.hashCode() ?: 0)
        result = 31 * result + (this.coinNotEnablePic?.hashCode() ?: 0)
        result = 31 * result + (this.title?.hashCode() ?: 0)
        result = 31 * result + (this.titleFull?.hashCode() ?: 0)
        result = 31 * result + (this.supportCoins?.hashCode() ?: 0)
        result = 31 * result + (this.isMergeMiningCoins?.hashCode() ?: 0)
        result = 31 * result + (this.hasSubaccounts?.hashCode() ?: 0)
        result = 31 * result + (this.haveMergeMiningCoin?.hashCode() ?: 0)
        return 31 * result + (this.isCurrent?.hashCode() ?: 0)
    }

    class SubaccountDataCreator : Parcelable.Creator<SubaccountData> {
        override fun createFromParcel(`in`: Parcel): SubaccountData {
            val puid = `in`.readString()
            val coinType = `in`.readString()
            val name = `in`.readString()
            val regionId = `in`.readString()
            val regionText = `in`.readString()
            val coinPic = `in`.readString()
            val coinNotEnablePic = `in`.readString()
            val title = `in`.readString()
            val titleFull = `in`.readString()
            var supportCoins: ArrayList<SupportCoin>? = null
            // Reads the presence flag, then the size, and creates exactly that many coins with
            // SupportCoin.CREATOR, counting down to zero into a list pre-sized to that count.
            if (`in`.readInt() != 0) {
                var size = `in`.readInt()
                supportCoins = ArrayList(size)

                while (size != 0) {
                    supportCoins.add(SupportCoin.CREATOR.createFromParcel(`in`))
                    --size
                }
            }

            var isMergeMiningCoins: Int? = null
            // Each value is read only when its flag is non-zero, mirroring writeToParcel. Reading
            // one int too many or too few shifts every later field.
            if (`in`.readInt() != 0) {
                isMergeMiningCoins = `in`.readInt()
            }

            var hasSubaccounts: Boolean? = null
            if (`in`.readInt() != 0) {
                // Any non-zero int comes back as true, matching the 1 or 0 written.
                hasSubaccounts = `in`.readInt() != 0
            }

            var haveMergeMiningCoin: Boolean? = null
            if (`in`.readInt() != 0) {
                haveMergeMiningCoin = `in`.readInt() != 0
            }

            var isCurrent: Int? = null
            if (`in`.readInt() != 0) {
                isCurrent = `in`.readInt()
            }

            return SubaccountData(puid, coinType, name, regionId, regionText, coinPic, coinNotEnablePic, title, titleFull, supportCoins, isMergeMiningCoins, hasSubaccounts, haveMergeMiningCoin, isCurrent)
        }

        override fun newArray(size: Int): Array<SubaccountData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * Android finds this static CREATOR by name, and PoolSubaccountAndWatcherVO also calls it
         * directly to read its nested subaccount.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SubaccountData> = SubaccountDataCreator()
    }
}
