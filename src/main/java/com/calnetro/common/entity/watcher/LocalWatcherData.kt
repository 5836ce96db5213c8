/*
 * An ObjectBox entity for one locally configured watcher address, also read by Gson and passed as
 * a Parcelable, with accessKey unique in the database. Its regionLangConf is stored as a JSON
 * string through LocalWatcherNameDataConverter. Title lookups read the current LocaleManager
 * language code and pick the matching language entry: ru falls back to en, zh-HK falls back to zh,
 * and en or zh-CN have no fallback. Because compareTo sorts by that localized title, the order
 * changes with the app language, and watchers without a title sort first.
 */
package com.calnetro.common.entity.watcher

import android.os.Parcelable

import com.calnetro.common.manager.LocaleManager
import com.google.gson.annotations.SerializedName

import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique

import kotlinx.android.parcel.Parcelize

/**
 * 本地配置的钱包地址启动Watcher的数据库对应表
 *
 * @property [id] 数据库主键
 * @property [puid] puid
 * @property [regionId] 哪个大区产生的地址
 * @property [accessKey] 地址
 * @property [coinType] 币种类型
 * @property [coinIcon] 币种图标
 * @property [searchKey] 搜索关键词
 * @property [regionLangConf] 地址标题的多语言配置
 */
@Entity
@Parcelize
data class LocalWatcherData(
    @Id
    var id: Long = 0,
    @SerializedName("puid")
    val puid: String?,
    @SerializedName("regionId")
    val regionId: String?,
    @SerializedName("accessKey")
    @Unique
    val accessKey: String?,
    @SerializedName("coinType")
    val coinType: String?,
    @SerializedName("coinIcon")
    val coinIcon: String?,
    @SerializedName("searchKey")
    val searchKey: String?,
    @Convert(converter = LocalWatcherNameDataConverter::class, dbType = String::class)
    @SerializedName("regionLangConf")
    var regionLangConf: LocalWatcherNameData? = null
) : Parcelable, Comparable<LocalWatcherData> {

    /** Watchers are listed by their shown title. */
    override fun compareTo(other: LocalWatcherData): Int = compareValues(getTitle(), other.getTitle())

    /**
     * 获取币种长名
     * @return [regionLangConf]根据不同语言返回对应的标题
     */
    fun getTitle() = when (LocaleManager.getLanguageCode()) {
        "en" -> this.regionLangConf?.en?.titleFull
        "ru" -> this.regionLangConf?.ru?.titleFull ?: this.regionLangConf?.en?.titleFull
        "zh-CN" -> this.regionLangConf?.zh?.titleFull
        "zh-HK" -> this.regionLangConf?.hk?.titleFull ?: this.regionLangConf?.zh?.titleFull
        else -> this.regionLangConf?.en?.titleFull
    }

    /**
     * 获取币种缩写
     * @return [regionLangConf]根据不同语言返回对应的标题
     */
    fun getShortTitle() = when (LocaleManager.getLanguageCode()) {
        "en" -> this.regionLangConf?.en?.titleShort
        "ru" -> this.regionLangConf?.ru?.titleShort ?: this.regionLangConf?.en?.titleShort
        "zh-CN" -> this.regionLangConf?.zh?.titleShort
        "zh-HK" -> this.regionLangConf?.hk?.titleShort ?: this.regionLangConf?.zh?.titleShort
        else -> this.regionLangConf?.en?.titleShort
    }

    /**
     * 获取搜索词，没有[searchKey]时取标题中"-"前的部分
     */
    fun getSearchWord(): String {
        // Only a null searchKey falls back to the title.
        if (this.searchKey == null){
            // The search word is the localized title up to the first "-". For example, "ABC-XYZ"
            // gives "ABC", a title with no "-" is returned whole, and a null title gives "".
            return (this.getTitle()?.split("-"))?.get(0)?: ""
        }
        // An empty searchKey is returned as it is and does not fall back to the title.
        return this.searchKey ?: ""
    }
}
