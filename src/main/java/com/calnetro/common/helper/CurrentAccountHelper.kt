/*
 * Holds the currently selected sub-account and, separately, an observed account. The getActive*
 * methods return the observed values while observer mode is on, and the own values otherwise. The
 * own selection is read back from the "sub_account_entity" object when the object starts, and most
 * setters that change it write it there again. Selection setters post "puid_change" on RxBus,
 * updateObserver posts "observer_puid_change", and reset leaves observer mode and posts
 * "rx_event_exit_watcher". Observer-mode getters return empty strings until setObserver has run.
 */
package com.calnetro.common.helper

import android.annotation.SuppressLint

import com.calnetro.common.R
import com.calnetro.common.entity.account.ChangeCoinTypeResponseEntity
import com.calnetro.common.entity.account.SubAccountEntity
import com.calnetro.common.entity.account.SubAccountListWithAlgorithmDetailResponseEntity
import com.calnetro.common.entity.account.isHidden
import com.calnetro.common.entity.watcher.ObservableEntity
import com.calnetro.common.manager.LocaleManager

import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper

import java.util.Locale

@SuppressLint("StaticFieldLeak")
object CurrentAccountHelper {

  @JvmStatic val instance: CurrentAccountHelper get() = this

  private var subAccount: SubAccountEntity? = null
  private var coinType: String? = null
  private var puid: String? = null
  private var grinAlgorithm: String? = null
  private var token: String? = null
  private var name: String? = null

  // 观察者模式相关参数
  private var observerMode = false
  private var observer: ObservableEntity? = null
  private var observerPuid: String? = null
  private var observerRegionName: String? = null
  private var observerCoinType: String? = null
  private var observerGrinAlgorithm: String? = null
  /**
   * Groups observable accounts by name, with names kept in first-insertion order; a list never
   * holds two equal entries.
   */
  private val observersByName = linkedMapOf<String, MutableList<ObservableEntity>>()

  /**
   * Only the sub-account, coin type, puid, algorithm and name are restored here; observer state
   * and the token start empty each time.
   */
  init {
    subAccount = getObject("sub_account_entity", SubAccountEntity::class.java)
    subAccount?.let {
      coinType = it.coinType
      puid = it.puid
      grinAlgorithm = it.grinAlgorithm
      name = it.name
    }
  }


  // 是否是观察者模式
  fun isObserverMode() = observerMode

  fun getObserver() = observer

  fun getObserverTitle() = "${observer?.getSubTitle()}-${observerRegionName}"

  fun setObserverRegionName(name: String?) {
    observerRegionName = name
  }

  fun getObserversByName() = observersByName

  /**
   * Appends to the list for the entity's name, creating the list for a new name; an entity equal
   * to one already listed is ignored.
   */
  fun addObserver(observerEntity: ObservableEntity) {
    val name = observerEntity.name
    // A null name looks up and extends the list stored under the "" key.
    val list = observersByName[name ?: ""]
    if (list == null) {
      observersByName[name ?: ""] = mutableListOf(observerEntity)
    } else if (!list.contains(observerEntity)) {
      list.add(observerEntity)
    }
  }

  fun removeObserver(observerEntity: ObservableEntity) {
    // A null name removes from the list stored under the "" key.
    val name = observerEntity.name ?: ""
    observersByName[name]?.let {
      it.remove(observerEntity)
      // Drops the name once its list is empty, so getObserversByName shows no empty lists.
      if (it.isEmpty()) {
        observersByName.remove(name)
      }
    }
  }


  fun getToken(): String? {
    return token
  }

  /**
   * Makes the same updates as setSubAccount but posts no "puid_change" event.
   */
  fun setSubAccountSilently(subAccount: SubAccountEntity?) {
    this.subAccount = subAccount
    putObject("sub_account_entity", this.subAccount!!)

    puid = subAccount?.puid
    grinAlgorithm = subAccount?.grinAlgorithm
    coinType = subAccount?.coinType
    name = subAccount?.name
  }

  /**
   * In observer mode only the observer decides. Otherwise a smart sub-account counts, and so does
   * a coin type starting with "smart_", checked case-sensitively here.
   */
  fun isSmartAccount(): Boolean {
    if (observerMode) {
      return observer?.isSmart() == true
    }
    subAccount?.let { if (it.isSmart) return true }
    coinType?.let { if (it.startsWith("smart_")) return true }
    return false
  }

  /**
   * The token comes only from the observer. The region name follows the app language, using the
   * Chinese name when the app is in Chinese and the English name otherwise.
   */
  fun setObserver(observerEntity: ObservableEntity) {
    observerMode = true
    observer = observerEntity
    setObserverRegionName(
        if (LocaleManager.isChineseLanguage()) observerEntity.regionNameZh else observerEntity.regionNameEn)
    token = observerEntity.token
    observerPuid = observerEntity.puid
    observerGrinAlgorithm = observerEntity.grinAlgorithm
    observerCoinType = observerEntity.coinType
  }

  fun updateObserver(observerEntity: ObservableEntity?) {
    if (observerEntity != null) {
      this.setObserver(observerEntity)
      RxBus.getDefault().send(Any(), "observer_puid_change")
    }
  }


  fun getActiveGrinAlgorithm(): String {
    return if (observerMode) {
      observerGrinAlgorithm ?: ""
    } else {
      grinAlgorithm ?: ""
    }
  }

  fun getActiveCoinType(): String {
    return if (observerMode) {
      observerCoinType ?: ""
    } else {
      coinType ?: ""
    }
  }

  fun getPuid(): String {
    return puid ?: ""
  }

  /**
   * Changes puid, coin type and name but leaves grinAlgorithm. With no current sub-account it
   * builds one that carries only these three values, with the other fields empty or zero, and
   * stores that.
   */
  fun setAccountInfo(puid: String?, coinType: String?, name: String?) {
    this.puid = puid
    this.coinType = coinType
    this.name = name
    subAccount?.also {
      it.puid = puid
      it.coinType = this.coinType
      it.name = this.name
    } ?: SubAccountEntity(
        "", this.puid, 0, "", this.name, "", "", "", this.coinType, "", "", "", "",
        0, 0, 0, 0, "", "", "", emptyList(), "", ""
    ).let {
      this.subAccount = it
    }
    putObject("sub_account_entity", this.subAccount!!)
    RxBus.getDefault().send(Any(), "puid_change")
  }


  fun setSubAccount(subAccount: SubAccountEntity?) {
    this.subAccount = subAccount
    putObject("sub_account_entity", this.subAccount!!)

    puid = subAccount?.puid
    grinAlgorithm = subAccount?.grinAlgorithm
    coinType = subAccount?.coinType
    name = subAccount?.name
    RxBus.getDefault().send(Any(), "puid_change")
  }


  /** 选择首个未隐藏的子币种 */
  fun selectFirstVisibleSubAccount(detail: SubAccountListWithAlgorithmDetailResponseEntity?) {
    detail ?: return
    // Walks sub-accounts, then their algorithms, then their coin accounts, in list order. The
    // inner return leaves the whole method, so at most one setSubAccount call is made. If every
    // entry is hidden or the lists are null, nothing changes and no event is sent.
    detail.subAccounts?.forEach { subAccount ->
      subAccount.algorithms?.forEach { alg ->
        alg.coinAccounts?.forEach { coinAccount ->
          if (!coinAccount.isHidden()) {
            setSubAccount(coinAccount)
            return
          }
        }
      }
    }
  }

  /**
   * Switches to the destination puid and clears the algorithm. The sub-account is updated and
   * stored only when one exists, but "puid_change" is posted either way.
   */
  fun changeCoinType(selectCoinType: String, changeCoinType: ChangeCoinTypeResponseEntity) {
    this.puid = changeCoinType.destPuid
    this.grinAlgorithm = ""
    this.coinType = selectCoinType
    this.name = changeCoinType.destPuidName

    subAccount?.apply {
      puid = this@CurrentAccountHelper.puid
      grinAlgorithm = this@CurrentAccountHelper.grinAlgorithm
      coinType = this@CurrentAccountHelper.coinType
      name = this@CurrentAccountHelper.name
      regionText = changeCoinType.regionName
      putObject("sub_account_entity", this)
    }
    RxBus.getDefault().send(Any(), "puid_change")
  }

  /**
   * Empties the own selection and then calls reset, so observer mode is left as well.
   */
  fun clearSelection() {
    coinType = ""
    subAccount = null
    putObject("sub_account_entity", "")

    puid = ""
    grinAlgorithm = ""
    name = ""
    reset()
  }

  /**
   * Drops the token and all grouped observers; after this the getActive* methods fall back to the
   * own values.
   */
  fun reset() {
    observerMode = false
    observerPuid = ""
    observerRegionName = ""
    observerCoinType = ""
    token = null
    observer = null
    observersByName.clear()

    RxBus.getDefault().send(Any(), "rx_event_exit_watcher")
  }


  fun getActivePuid(): String {
    return if (observerMode) {
      observerPuid ?: ""
    } else {
      puid ?: ""
    }
  }

  fun getName(): String {
    return name ?: ""
  }

  fun getAccountDisplayName(): String {
    // The format is abbreviated name@coin plus algorithm, then "-" and the region text. For
    // example, name "alice", coin "btc", no algorithm and region "EU" give "alice@BTC-EU". Smart
    // coin types show the smart_coin string in place of the coin.
    return if (coinType!!.lowercase(Locale.getDefault()).startsWith("smart_")) {
      "${abbreviateName()}@${ResHelper.getString(R.string.smart_coin)}-${subAccount?.regionText}"
    } else {
      "${abbreviateName()}@${coinType?.uppercase(Locale.getDefault())}$grinAlgorithm-${subAccount?.regionText}"
    }
  }

  /**
   * 缩略显示名称
   */
  fun abbreviateName(name: String? = this.name): String {
    // Names longer than nine characters keep their first four and last four characters around
    // "...", so "abcdefghijk" (11 characters) becomes "abcd...hijk". Shorter names are returned
    // whole, and null gives "".
    return name?.let { n ->
      return if (n.length > 9) {
        StringBuffer().append(n.subSequence(0, 4)).append("...")
            .append(n.subSequence((n.length - 4), n.length))
            .toString()
      } else {
        n
      }
    } ?: ""
  }

}
