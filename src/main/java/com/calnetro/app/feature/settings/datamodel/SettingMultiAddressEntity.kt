/*
 * Models one saved sub-address as Gson reads it from JSON, and lets it pass between Android
 * components as a Parcelable. Helper getters turn raw fields into display text. The update time in
 * seconds becomes a date string, the pay limit prints without exponents, and the remark is either
 * truncated or replaced by a placeholder. writeToParcel and ParcelCreator must handle the same
 * fields in the same order. equals and hashCode both cover every field.
 */
package com.calnetro.app.feature.settings.datamodel

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.calnetro.app.android.R
import com.calnetro.common.entity.account.UserInfoEntity
import com.google.gson.annotations.SerializedName
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.util.date.DateUtils
import java.math.BigDecimal
import java.util.Date

/**
 * 多地址实体类
 */
data class SettingMultiAddressEntity(
    /**
     * 分组号
     */
    @SerializedName("multi_address_group_num")
    val multiAddressGroupNum: Int,

    /**
     * 地区 ID
     */
    @SerializedName("region_id")
    val regionId: String?,

    /**
     * 用户 ID
     */
    @SerializedName("puid")
    val puid: String,

    /**
     * 子地址
     */
    @SerializedName("sub_address")
    var subAddress: String?,

    /**
     * 分账模式
     */
    @SerializedName("divide_mod")
    val divideMod: Int,

    /**
     * 分账值
     */
    @field:Bindable
    @SerializedName("divide_value")
    val divideValue: String?,

    /**
     * 备注
     */
    @SerializedName("remark")
    var remark: String?,

    /**
     * 支付限额
     */
    @SerializedName("pay_limit")
    val payLimit: String?,

    /**
     * 状态
     */
    @SerializedName("status")
    val status: Int,

    /**
     * 创建时间
     */
    @SerializedName("create_at")
    val createAt: String?,

    /**
     * 更新时间
     */
    @SerializedName("updated_time")
    val updatedTime: Long
) : BaseObservable(), Parcelable {


    /**
     * 获取 yyyy-MM-dd HH:mm:ss 格式的时间
     *
     * @return 格式化后的时间字符串
     */
    public fun getUpdatedTimeText(): String {
        // updatedTime holds seconds, but Date takes milliseconds, so 1700 becomes 1700000 ms.
        val date = Date(updatedTime * 1000)
        return DateUtils.format("yyyy-MM-dd HH:mm:ss", date)
    }

    /**
     * 获取支付限额字符串（处理科学计数法）
     *
     * @return 支付限额字符串
     */
    public fun getPayLimitText(): String {
        // This takes a round trip through Double so that exponent forms print in plain digits. For
        // example, "1e-4" becomes the Double 1.0E-4, then the string "1.0E-4", then "0.00010". A
        // null limit gives "".
        val decimal = BigDecimal(payLimit?.toDouble()?.toString() ?: return "")
        return decimal.toPlainString()
    }

    /**
     * 获取前 20 位备注
     *
     * @return 备注信息
     */
    public fun getRemarkTruncated(): String? {
        val text: String? = remark
        // A remark over 20 characters keeps only its first 20, while shorter remarks and null pass
        // through unchanged.
        return if (text != null && text.length > 20) text.substring(0, 20) else text
    }

    /**
     * 获得显示的 备注
     * 若为多地址币种，且备注非空，返回备注，若备注为空，返回未添加备注的提示
     * 其他情况都返回“- -”
     */
    public fun getRemarkDisplay(user: UserInfoEntity?): String {
        // A null user, or one without multi-address support, gets "- -". Otherwise a null or empty
        // remark is replaced by the no-note string, and any other remark is returned as is.
        if (user?.isSupportMulti() == true) {
            val text: String? = remark
            return if (text == null || text.isEmpty()) ResHelper.getString(R.string.str_address_no_note_added) else text
        }
        return "- -"
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    override fun toString(): String {
        return "SettingMultiAddressEntity(multiAddressGroupNum=$multiAddressGroupNum, regionId=$regionId, puid=$puid, subAddress=$subAddress, divideMod=$divideMod, divideValue=$divideValue, remark=$remark, payLimit=$payLimit, status=$status, createAt=$createAt, updatedTime=$updatedTime)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order must match the read order in createFromParcel. Changing one without the
        // other makes fields read each other's values.
        dest.writeInt(multiAddressGroupNum)
        dest.writeString(regionId)
        dest.writeString(puid)
        dest.writeString(subAddress)
        dest.writeInt(divideMod)
        dest.writeString(divideValue)
        dest.writeString(remark)
        dest.writeString(payLimit)
        dest.writeInt(status)
        dest.writeString(createAt)
        dest.writeLong(updatedTime)
    }

    /**
     * Repeats the data-class comparison field by field, and must stay in step with hashCode.
     */
    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingMultiAddressEntity) return false
        return multiAddressGroupNum == other.multiAddressGroupNum
                && regionId == other.regionId
                && puid == other.puid
                && subAddress == other.subAddress
                && divideMod == other.divideMod
                && divideValue == other.divideValue
                && remark == other.remark
                && payLimit == other.payLimit
                && status == other.status
                && createAt == other.createAt
                && updatedTime == other.updatedTime
    }

    override public fun hashCode(): Int {
        // Combines every field that equals compares, using a multiplier of 31 and 0 for null
        // strings, so equal entities give equal hashes.
        var result = multiAddressGroupNum
        result = 31 * result + (regionId?.hashCode() ?: 0)
        result = 31 * result + puid.hashCode()
        result = 31 * result + (subAddress?.hashCode() ?: 0)
        result = 31 * result + divideMod.hashCode()
        result = 31 * result + (divideValue?.hashCode() ?: 0)
        result = 31 * result + (remark?.hashCode() ?: 0)
        result = 31 * result + (payLimit?.hashCode() ?: 0)
        result = 31 * result + status
        result = 31 * result + (createAt?.hashCode() ?: 0)
        result = 31 * result + updatedTime.hashCode()
        return result
    }

    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingMultiAddressEntity> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SettingMultiAddressEntity> {
        public override fun createFromParcel(source: Parcel): SettingMultiAddressEntity {
            // writeToParcel writes puid from a non-null property, so the !! holds for parcels that
            // it produced.
            return SettingMultiAddressEntity(
                multiAddressGroupNum = source.readInt(),
                regionId = source.readString(),
                puid = source.readString()!!,
                subAddress = source.readString(),
                divideMod = source.readInt(),
                divideValue = source.readString(),
                remark = source.readString(),
                payLimit = source.readString(),
                status = source.readInt(),
                createAt = source.readString(),
                updatedTime = source.readLong()
            )
        }

        public override fun newArray(size: Int): Array<SettingMultiAddressEntity?> {
            return arrayOfNulls(size)
        }

    }
}
