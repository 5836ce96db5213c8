package com.calnetro.common.entity.alert

fun ContactEntity.getEncryptedPhoneNumber(): String? {
    // Only an 11-digit value is masked, e.g. 13812345678 becomes 138****5678; anything else
    // returns unchanged.
    return if (phone?.length == 11)
        "${phone?.substring(0, 3)}****${phone?.substring(7)}"
    else phone
}
