/*
 * Pairs a nullable sub-account list with a nullable access key in one value.
 */
package com.calnetro.common.entity.account

data class BISubAccountListAndAccessKey(
        var subAccountList: List<SubAccountEntity?>?,
        var accessKey: AccessKeyEntity?)
