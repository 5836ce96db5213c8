/*
 * Keeps the user-center account info in a LiveData, an RxProperty and the uid, and saveUcAccount
 * updates all three plus the "uc_account" object together. At start the stored info is published,
 * unless a token exists and the stored uid is null; then fetchUcAccount runs. Its result goes
 * through UcAccountLoginConsumer, which calls saveUcAccount. The second-auth state is true when
 * logged in, OTP is not enabled and the per-uid shown flag is not 1.
 */
package com.calnetro.common.helper

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calnetro.common.entity.account.UcAccountInfo
import com.calnetro.common.http.module.user.UserApi

import io.galvafen.rx.RxActions
import io.galvafen.rx.RxProperty
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions

/**
 * User uc账号相关Helper
 */
object UcAccountHelper {

  @JvmStatic val instance: UcAccountHelper get() = this

  private val mutableUcAccountInfo = MutableLiveData<UcAccountInfo?>()
  val ucAccountInfoLiveData: LiveData<UcAccountInfo?> = mutableUcAccountInfo
  val ucAccountProperty = RxProperty<UcAccountInfo>()
  private val secondAuthLiveData = MutableLiveData<Boolean>()
  /**
   * Read-only view of secondAuthLiveData; it changes only when refreshSecondAuthState runs.
   */
  val ucAccountSecondAuthLiveData: LiveData<Boolean> by this::secondAuthLiveData
  var uid: String? = ""
    private set

  init {
    getObject("uc_account", UcAccountInfo::class.java).also {
      // In the fetch branch the LiveData, property and uid stay unset until the fetched info is
      // saved.
      if (isLoggedIn() && it?.uid == null) {
        fetchUcAccount()
      } else {
        mutableUcAccountInfo.value = it
        // The property always gets a value: a blank UcAccountInfo when nothing was stored.
        ucAccountProperty.set(it ?: UcAccountInfo(null, null, null, null, null, null))
        uid = it?.uid
      }
    }
  }

  fun isLoggedIn() = !TokenHelper.getJwt().isNullOrEmpty()

  /** The account info held now, then each one saved later. */
  fun observeAccountInfo(): Observable<UcAccountInfo> = ucAccountProperty.observe()
  /**
   * LiveData.setValue is meant for the main thread, so this method is to be called there.
   */
  fun saveUcAccount(info: UcAccountInfo, id: String?) {
    mutableUcAccountInfo.value = info
    ucAccountProperty.set(info)
    uid = id
    putObject("uc_account", info)
  }

  /**
   * 是否已登录但未开启OTP
   */
  fun isLoggedInWithOtp(): Boolean {
    return isLoggedIn() && isOtpNotEnabled()
  }

  fun refreshSecondAuthState() {
    secondAuthLiveData.value = needsSecondAuth()
  }

  private fun isOtpNotEnabled(): Boolean {
    val enabled = mutableUcAccountInfo.value?.otpEnabled
    // Null info or a null flag counts as OTP not enabled.
    return enabled != true
  }

  private fun needsSecondAuth(): Boolean {
    if (!isLoggedIn()) return false
    return isOtpNotEnabled() && !wasSecondAuthShown()
  }

  private fun wasSecondAuthShown(): Boolean {
    // The flag is kept per uid; with a null uid the key ends in "null", so uid should be set
    // before this and markSecondAuthShown.
    return getObject("was_second_auth_" + uid, Int::class.java) == 1
  }

  fun markSecondAuthShown() {
    putObject("was_second_auth_" + uid, 1)
  }

  fun clearUcAccount() {
    saveUcAccount(UcAccountInfo(null, null, null, null, null, null), "")
  }


  @SuppressLint("CheckResult")
  fun fetchUcAccount() {
    if (!TokenHelper.getJwt().isNullOrEmpty()) {
      UserApi.getUcAccountInfo()
          .doOnNext(UcAccountLoginConsumer.instance)
          .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
    }
  }

}
