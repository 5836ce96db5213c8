/*
 * Handles a fetched account record: resets the current-account fields, saves the record keyed by
 * its uid (a null uid throws), and sets a push alias of "uid_" plus that uid.
 */
package com.calnetro.app.feature.settings

import cn.jpush.android.api.JPushInterface
import com.calnetro.common.entity.account.UcAccountInfo
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.helper.UcAccountHelper
import io.reactivex.functions.Consumer
import app.base.AppContext2

object AccountInfoConsumer : Consumer<UcAccountInfo> {
  override fun accept(t: UcAccountInfo) {
    CurrentAccountHelper.setAccountInfo("", "", "")
    UcAccountHelper.saveUcAccount(t, t.uid!!)
    JPushInterface.setAlias(AppContext2.getInstance(), 2, "uid_" + t.uid)
  }
}
