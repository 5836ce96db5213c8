/*
 * Carries the state of one address operation: the action, the selected and new addresses, the
 * user's saved addresses and any coin left over. Derived properties turn that state into display
 * text and checks. These cover the selected-address label, a delete tip built from leftCoin and
 * its unit, and whether a delete still has coins left. Only newAddress is @Bindable; the other
 * fields are plain properties.
 */
package com.calnetro.app.feature.settings.bean

import androidx.databinding.Bindable
import com.calnetro.app.android.R
import com.calnetro.app.base.ObservableBean
import com.calnetro.app.feature.settings.api.AddressModule
import com.calnetro.app.feature.settings.datamodel.SettingMultiAddressEntity
import io.galvafen.utils.common.ResHelper
import java.io.Serializable

/**
 * Setting 地址验证操作模型
 */
class SettingAddressValidateVO : ObservableBean(), Serializable {

    /**
     * 操作
     */
    var operation: String? = null

    /**
     * 地址操作类型
     */
    var action: AddressAction? = null

    /**
     * 选中的地址
     */
    var selectedAddress: String? = null

    /**
     * 新地址
     */
    @field:Bindable
    var newAddress: String? = null

    /**
     * 选择的备注
     */
    var selectedRemark: String? = null


    /**
     * 用户所有的地址
     */
    var allAddress: ArrayList<SettingMultiAddressEntity>? = null

    /**
     * 用户ID
     */
    var puid: String? = null

    /**
     * 新增/编辑的地址
     */
    var createdAddressList: List<AddressModule.CreateAddressItemParam>? = null

    /**
     * 原地址
     */
    var oldAddress: String? = null

    /**
     * 合并币种
     */
    var mergeCoin: String? = null

    /**
     * 剩余币数量
     */
    var leftCoin: String? = null

    /**
     * 剩余币种单位
     */
    var leftCoinUnit: String? = ""

    /**
     * 获得金额单位，若为空，给默认值 BTC
     */
    fun getLeftCoinUnitOrDefault(): String {
        // A null or empty unit falls back to "BTC". The property starts as "", which also
        // falls back.
        return if (!leftCoinUnit.isNullOrEmpty()) leftCoinUnit!! else "BTC"
    }

    /**
     * 获得删除的提示，仅针对 删除
     *
     */
    val deleteAddressTips: String
        get() = ResHelper.getString(
            R.string.str_operation_delete_address_leftcoin_tips,
            leftCoin + getLeftCoinUnitOrDefault()
        )

    /**
     * 获得选中地址的显示文本，未选择时返回提示
     *
     */
    val selectedAddressDisplay: String
        get() = if (hasSelectedAddress) {
        // hasSelectedAddress has just checked that selectedAddress is non-empty, so the elvis only
        // satisfies the nullable type.
        selectedAddress ?: ""
    } else {
        ResHelper.getString(R.string.str_setting_choose_inheritance_address)
    }

    /**
     * 删除操作时是否还有剩余币
     */
    val isDeletable: Boolean
        get() {
            if (action == AddressAction.Delete) {
                // A null or empty leftCoin means nothing is left, so the check returns false.
                val leftCoin = this@SettingAddressValidateVO.leftCoin?.takeIf { it.isNotEmpty() } ?: return false
                // Text that does not parse counts as 0, so "abc" gives false while "0.01" gives
                // true.
                return (leftCoin.toFloatOrNull() ?: 0f) > 0
            }
            // Any action other than Delete, including null, gives false.
            return false
        }

    /**
     * 是否选择了地址
     */
    val hasSelectedAddress: Boolean
        get() = !selectedAddress.isNullOrEmpty()
}
