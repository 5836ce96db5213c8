/*
 * Returns true only for code 10010 or 10020. A null code or any other code gives false.
 */
package com.calnetro.common.entity

fun BTCException.unAuthWatcher(): Boolean {
    return this.code == 10010 || this.code == 10020
}
