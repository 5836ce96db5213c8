/*
 * Turn SubAccountEntity's integer flags into Booleans. Only exactly 1 counts as true, and any
 * other value gives false.
 */
package com.calnetro.common.entity.account

fun SubAccountEntity.isCurrent(): Boolean = this.isCurrent == 1

fun SubAccountEntity.isDefault(): Boolean = this.isDefault == 1

fun SubAccountEntity.isGenerate(): Boolean = this.isGenerate == 1

fun SubAccountEntity.isHidden(): Boolean = this.isHidden == 1
