/*
 * Holds the set of external page addresses for the home module and moves it between components as
 * a Parcelable. Gson maps each property from the JSON key in its SerializedName, and when the
 * class is built in Kotlin without an argument, that property falls back to a value from
 * UrlProvider or ApiConfig or to a fixed address. writeToParcel writes the eight strings in
 * declaration order, and ThirdUrlEntityCreator reads them back in that same order, so the two
 * lists must change together.
 */
package com.calnetro.home.viewmodel

import android.os.Parcel
import android.os.Parcelable

import com.calnetro.home.viewmodel.page.helpCenterPath
import com.google.gson.annotations.SerializedName

import lib.net.api.ApiConfig
import lib.pool.common.config.UrlProvider

/**
 * Description: 第三方url配置实体
 */
data class ThirdUrlEntity(
    @SerializedName("notice_url")
    val noticeUrl: String? = UrlProvider.noticeUrl(),
    @SerializedName("work_order_url")
    val workOrderUrl: String? = ApiConfig.workOrderUrl(),
    @SerializedName("help_center_url")
    val helpCenterUrl: String? = ApiConfig.webHost() + helpCenterPath(),
    @SerializedName("contact_us_official_url")
    val contactUsOfficialUrl: String? = "https://mining.example/static/images/app/img_qrcode_official@3x.png",
    @SerializedName("contact_us_wechat_url")
    val contactUsWechatUrl: String? = "https://mining.example/static/images/app/img_qrcode_wechat@3x.png",
    @SerializedName("miner_ranking_url")
    val minerRankingUrl: String? = "https://campaign.example/miner-ranking/#/",
    @SerializedName("verified_farms_url")
    val verifiedFarmsUrl: String? = "https://campaign.example/verified-farms/#/",
    @SerializedName("repair_site_url")
    val repairSiteUrl: String? = "https://campaign.example/repair-site/#/"
) : Parcelable {

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each value is written with writeString, nulls included; this order is the wire format that
     * createFromParcel relies on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(noticeUrl)
            writeString(workOrderUrl)
            writeString(helpCenterUrl)
            writeString(contactUsOfficialUrl)
            writeString(contactUsWechatUrl)
            writeString(minerRankingUrl)
            writeString(verifiedFarmsUrl)
            writeString(repairSiteUrl)
        }
    }

    /**
     * JvmField exposes CREATOR as a public static field, which is where Android's Parcelable
     * machinery looks for the creator.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThirdUrlEntity> = ThirdUrlEntityCreator()
    }

    class ThirdUrlEntityCreator : Parcelable.Creator<ThirdUrlEntity> {
        override fun createFromParcel(source: Parcel): ThirdUrlEntity {
            // The arguments are evaluated top to bottom, so the reads follow writeToParcel's
            // order; swapping two lines would silently swap two URLs. A null read from the parcel
            // stays null because an explicit argument overrides the default.
            return ThirdUrlEntity(
                noticeUrl = source.readString(),
                workOrderUrl = source.readString(),
                helpCenterUrl = source.readString(),
                contactUsOfficialUrl = source.readString(),
                contactUsWechatUrl = source.readString(),
                minerRankingUrl = source.readString(),
                verifiedFarmsUrl = source.readString(),
                repairSiteUrl = source.readString()
            )
        }

        /**
         * Gives the framework a typed array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ThirdUrlEntity?> {
            return arrayOfNulls(size)
        }
    }

}
