/*
 * For each fetched account, blanks the current puid, coin type and name, which posts
 * "puid_change". It then saves the info under its uid and sets the push alias "uid_<uid>", with
 * sequence 2.
 */
package com.calnetro.common.helper

import com.calnetro.app.AppContext

import cn.jpush.android.api.JPushInterface

import com.calnetro.common.entity.account.UcAccountInfo

import io.reactivex.functions.Consumer

internal class UcAccountLoginConsumer private constructor() : Consumer<UcAccountInfo> {
  companion object {
    val instance = UcAccountLoginConsumer()
  }

  override fun accept(it: UcAccountInfo) {
    CurrentAccountHelper.setAccountInfo(
        "", "", ""
    )
    UcAccountHelper.saveUcAccount(it, it.uid!!)
    JPushInterface.setAlias(AppContext.instance, 2, "uid_${it.uid}")
  }
}
