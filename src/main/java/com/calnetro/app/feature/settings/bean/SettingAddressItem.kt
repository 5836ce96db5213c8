/*
 * Holds one row of the address settings list for data binding. The address, remark and divide
 * fields are @Bindable, so bound views can follow their edits. The getters turn the row's order
 * and user info into hint and display text. AddressItemFactory builds these rows from either
 * defaults or saved entities.
 */
package com.calnetro.app.feature.settings.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.calnetro.app.android.R
import com.calnetro.common.entity.account.UserInfoEntity
import io.galvafen.utils.common.ResHelper

/**
 * 地址添加项 VO
 *
 * 可变属性（address/remark/divide）使用 @Bindable 支持数据绑定
 */
data class SettingAddressItem(
    @field:Bindable
    var address: String?,
    @field:Bindable
    var remark: String?,
    @field:Bindable
    var divide: String?,
    var payLimit: String?,
    val modifyTime: String?,
    var order: Int,
    val type: Int,
    val userInfoEntity: UserInfoEntity?
) : BaseObservable() {



    /**
     * 获得地址提示
     */
    fun getNewAddressHint(): String = ResHelper.getString(R.string.str_setting_new_address_hint, order)

    /**
     * 获得备注提示
     */
    fun getRemarkHint(): String = ResHelper.getString(R.string.str_setting_new_address_remark_hint, order)

    /**
     * 获得备注显示文本
     */
    fun getRemarkDisplay(): String = if (userInfoEntity?.isSupportMulti() == true) {
        // The !! holds because this branch runs only for a non-null, non-empty remark. A null
        // user, or one without multi-address support, always sees "- -".
        if (remark.isNullOrEmpty()) ResHelper.getString(R.string.str_address_no_note_added) else remark!!
    } else {
        "- -"
    }

    override fun toString(): String {
        return "SettingAddressAddVO(address=$address, remark=$remark, divide=$divide, payLimit=$payLimit, modifyTime=$modifyTime, order=$order, type=$type, userInfoEntity=$userInfoEntity)"
    }
}
