/*
 * Carries an ErrorType plus code, msg, detail and url as an IOException. The secondary
 * constructors copy code and msg from the ErrorType, and detail becomes "" when only the type is
 * given.
 */
package com.calnetro.common.entity

import java.io.IOException

data class BTCException(val type: ErrorType, val code: Int? = 0, val msg: String? = "",
                        val detail: String? = "", val url: String? = "") : IOException() {

    constructor(value: ErrorType) : this(value, "")

    constructor(value: ErrorType, detail: String?) : this(
        value,
        value.code, value.msg, detail
    )

    constructor(value: ErrorType, detail: String?, url: String?) : this(
        value,
        value.code, value.msg, detail, url
    )
}
