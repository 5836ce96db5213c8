/*
 * Builds SettingAddressItem rows for the address settings list. A row is either a blank row for
 * adding an address, with defaults taken from the user info, or a copy of a saved
 * SettingMultiAddressEntity that uses the entity's formatting helpers. Each row is tagged with a
 * private type constant, and the type constants are exposed to callers through read-only getters.
 */
package com.calnetro.app.feature.settings.bean

import com.calnetro.app.feature.settings.datamodel.SettingMultiAddressEntity
import com.calnetro.common.entity.account.UserInfoEntity
import java.math.BigDecimal

/**
 * 地址项工厂 - 统一创建 SettingAddressItem
 */
object AddressItemFactory {

    /**
     * 创建默认的地址项（用于添加新地址）
     *
     * @param order 序号
     * @param userInfoEntity 用户信息
     * @return SettingAddressItem
     */
    fun createDefaultItem(
        order: Int,
        userInfoEntity: UserInfoEntity?,
    ): SettingAddressItem {
        // A null user counts as having no multi-address support. Such a row gets the placeholder
        // remark "- -" and a divide of "100.00"; with multi-address support, both start empty.
        val isSupportMulti = userInfoEntity?.isSupportMulti() == true
        val remark = if (isSupportMulti) "" else "- -"
        val divide = if (isSupportMulti) "" else "100.00"
        // A BTC user always gets "0.005"; anyone else gets their own limit, or "0.005" if it is
        // null.
        val payAmountLimit = if (userInfoEntity?.isBtc() == true) "0.005"
        else (userInfoEntity?.payAmountLimit ?: "0.005")

        // BigDecimal throws NumberFormatException on non-numeric text. toPlainString prints
        // exponent input in plain digits, so "5E-3" becomes "0.005".
        val payLimit = BigDecimal(payAmountLimit).toPlainString()

        return SettingAddressItem(
            address = "",
            remark = remark,
            divide = divide,
            payLimit = payLimit,
            modifyTime = "",
            order = order,
            type = TYPE_NEW,
            userInfoEntity = userInfoEntity
        )
    }

    /**
     * 从地址实体创建 SettingAddressItem（用于加载已存在的地址）
     *
     * @param entity 地址实体
     * @param userInfoEntity 用户信息
     * @return SettingAddressItem
     */
    fun createFromEntity(
        entity: SettingMultiAddressEntity,
        userInfoEntity: UserInfoEntity?,
    ): SettingAddressItem {
        // The row order comes from the entity's group number, and the remark is cut to at most 20
        // characters.
        return SettingAddressItem(
            address = entity.subAddress,
            remark = entity.getRemarkTruncated(),
            divide = entity.divideValue,
            payLimit = entity.getPayLimitText(),
            modifyTime = entity.getUpdatedTimeText(),
            order = entity.multiAddressGroupNum,
            type = TYPE_SAVED,
            userInfoEntity = userInfoEntity
        )
    }


    /**
     * 批量创建 SettingAddressItem
     *
     * @param entities 地址实体列表
     * @param userInfoEntity 用户信息
     * @return List<SettingAddressItem>
     */
    fun createFromEntities(
        entities: List<SettingMultiAddressEntity>,
        userInfoEntity: UserInfoEntity?,
    ): List<SettingAddressItem> = entities.map { entity ->
        createFromEntity(entity, userInfoEntity)
    }

    // 类型常量
    private const val TYPE_NEW = 0x1
    private const val TYPE_SAVED = 0x2
    private const val TYPE_MERGE = 0x3

    /**
     * 获取类型常量
     */
    val typeNew: Int get() = TYPE_NEW
    val typeSaved: Int get() = TYPE_SAVED
    val typeMerge: Int get() = TYPE_MERGE
}
