/*
 * Combines a pool subaccount and a watcher behind one set of getters. isWatcherMode picks which
 * side each getter reads and what it falls back to when that side is null. In watcher mode, the
 * earnings and miners features depend on the authorities list. In subaccount mode, they depend
 * instead on the login state reported by UcAccountHelper. writeToParcel and the nested creator
 * must write and read the same fields in the same order. equals and hashCode cover all four
 * fields, including the side not in use.
 */
package com.calnetro.app.feature.pool.bean

import android.os.Parcel
import android.os.Parcelable
import com.calnetro.common.entity.watcher.LocalWatcherData
import com.calnetro.common.entity.watcher.WatcherAuth
import com.calnetro.common.helper.UcAccountHelper
import java.util.Locale

/**
 * Wraps either a watcher or a subaccount. isWatcherMode decides which side each getter reads, so the
 * unused side may be null or stale.
 */
class PoolSubaccountAndWatcherVO(
    var isWatcherMode: Boolean,
    var subaccount: SubaccountData?,
    var watcher: LocalWatcherData?,
    var authorities: List<String>?
) : Parcelable {
    /**
     * True only outside watcher mode, while logged in, and when the subaccount lists at least one
     * support coin. A null subaccount or null list counts as zero coins.
     */
    val hasSupportCoins: Boolean
        get() {
            if (!isWatcherMode && UcAccountHelper.instance.isLoggedIn()) {
                if ((subaccount?.supportCoins?.size ?: 0) > 0)
                    return true
            }

            return false
        }

    val upperCoinType: String
        get() {
            // Upper-cases the active side's coin type with the default locale and falls back to
            // "BTC" when that side or its coin type is null, so this never returns null.
            return if (isWatcherMode) watcher?.coinType?.uppercase(Locale.getDefault()) ?: "BTC" else subaccount?.coinType?.uppercase(Locale.getDefault()) ?: "BTC"
        }

    val coinType: String?
        get() = if (isWatcherMode) watcher?.coinType else subaccount?.coinType

    val puid: String
        get() {
            // Returns an empty string, not null, when the active side or its puid is missing.
            return if (isWatcherMode) watcher?.puid ?: "" else subaccount?.puid ?: ""
        }

    val shortTitle: String
        get() {
            // Watchers supply getShortTitle() while subaccounts supply their title field; both
            // fall back to an empty string.
            return if (isWatcherMode) watcher?.getShortTitle() ?: "" else subaccount?.title ?: ""
        }

    val progress: Float
        get() {
            // Starts at one third and adds a third per granted authority. In subaccount mode both
            // checks pass, giving about 1.0. A watcher with only the earnings authority gets about
            // 0.67, and one with neither stays near 0.33.
            var progress = 0.33333334f

            if (hasEarningsAuth()) {
                progress += 0.33333334f
            }

            if (hasMinersAuth()) {
                progress += 0.33333334f
            }

            return progress
        }

    val accessKey: String?
        get() {
            // Subaccount mode returns null even when a watcher object is also set.
            return if (isWatcherMode) watcher?.accessKey else null
        }

    /**
     * Always true in subaccount mode. In watcher mode it needs the earnings authority string in
     * authorities, and a null list counts as not granted.
     */
    fun hasEarningsAuth(): Boolean {
        if (isWatcherMode) {
            return authorities?.contains(WatcherAuth.Earnings.auth) == true
        }

        return true
    }

    /**
     * Same rule as hasEarningsAuth, checking the miners authority instead.
     */
    fun hasMinersAuth(): Boolean {
        if (isWatcherMode) {
            return authorities?.contains(WatcherAuth.Miners.auth) == true
        }

        return true
    }

    /**
     * A watcher is never locked. A subaccount is locked when logged out or when hasSubaccounts is
     * explicitly false. A null subaccount or null flag leaves it unlocked while logged in.
     */
    val isSubaccountLocked: Boolean
        get() = if (isWatcherMode) false else !UcAccountHelper.instance.isLoggedIn() || subaccount?.hasSubaccounts == false

    /**
     * 已登录，是pool的基础功能开启的前提条件
     */
    fun isFeatureEnabled(): Boolean {
        return UcAccountHelper.instance.isLoggedIn()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // compareTo(false) yields 1 for true and 0 for false, which createFromParcel turns back
        // into a Boolean with != 0.
        dest.writeInt(this.isWatcherMode.compareTo(false))

        // A presence flag precedes the subaccount, whose fields follow inline without class info.
        // The reader must therefore call SubaccountData.CREATOR itself after seeing 1.
        if (this.subaccount != null) {
            dest.writeInt(1)
            this.subaccount!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        // writeParcelable stores the class name with the data, which is why the reader supplies a
        // class loader.
        dest.writeParcelable(this.watcher, flags)
        dest.writeStringList(this.authorities)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PoolSubaccountAndWatcherVO(isWatcher=$isWatcherMode, subaccount=$subaccount, watcher=$watcher, authorites=$authorities)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is PoolSubaccountAndWatcherVO) {
                // The inactive side is compared too, so two objects in the same mode can differ
                // only by a stale unused side.
                if (this.isWatcherMode == other.isWatcherMode && this.subaccount == other.subaccount && this.watcher == other.watcher && this.authorities == other.authorities) {
                    return true
                }
            }

            return false
        }
    }

    override fun hashCode(): Int {
        var result = if (this.isWatcherMode) 1 else 0
        result = 31 * result + (this.subaccount?.hashCode() ?: 0)
        result = 31 * result + (this.watcher?.hashCode() ?: 0)
        return 31 * result + (this.authorities?.hashCode() ?: 0)
    }

    class PoolSubaccountAndWatcherVOCreator : Parcelable.Creator<PoolSubaccountAndWatcherVO> {
        override fun createFromParcel(`in`: Parcel): PoolSubaccountAndWatcherVO {
            // Reads in exactly the order writeToParcel wrote: mode int, subaccount flag and body,
            // watcher, then the string list.
            val isWatcherMode = `in`.readInt() != 0
            var subaccount: SubaccountData? = null

            if (`in`.readInt() != 0) {
                subaccount = SubaccountData.CREATOR.createFromParcel(`in`)
            }

            val watcher = `in`.readParcelable<LocalWatcherData>(PoolSubaccountAndWatcherVO::class.java.getClassLoader())
            // Returns null when a null list was written, so a missing authorities list survives
            // the round trip as null.
            val authorites = `in`.createStringArrayList()
            return PoolSubaccountAndWatcherVO(isWatcherMode, subaccount, watcher, authorites)
        }

        override fun newArray(size: Int): Array<PoolSubaccountAndWatcherVO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PoolSubaccountAndWatcherVO> = PoolSubaccountAndWatcherVOCreator()
    }
}
