/*
 * Screen that lists and manages the payout addresses of one account, fed by a view model's
 * LiveData results. onCreate takes userInfo and puid from the intent, or fetches userInfo when
 * none was passed, and then loads the list. Three observers handle list loads, remark updates and
 * delete validation. The row menu and the title-bar menu dispatch on action strings held in
 * fields, and open edit dialogs, other routed screens or a second-auth prompt for OTP logins.
 * Fields carry the row position between a user action and its async result, and RxBus success
 * events from other screens trigger reloads until onDestroy disposes them.
 */
package com.calnetro.app.feature.settings

import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.android.R
import com.calnetro.app.api.Status
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.base.widget.BottomSheetItem
import com.calnetro.app.base.widget.BottomSheetListDialog
import com.calnetro.app.databinding.AddressListBinding4
import com.calnetro.app.feature.other.dialog.ConfirmInputCustomDialog
import com.calnetro.app.feature.pool.dialog.AlertDialog2
import com.calnetro.app.feature.settings.adapter.AddressListAdapter
import com.calnetro.app.feature.settings.bean.AddressAction
import com.calnetro.app.feature.settings.bean.SettingAddressValidateVO
import com.calnetro.app.feature.settings.datamodel.SettingMultiAddressEntity
import com.calnetro.app.feature.settings.viewmodel.SettingAccountAddressManageViewModel
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.AppLogger
import com.calnetro.common.entity.account.UserInfoEntity
import com.calnetro.common.helper.copyToClipboard
import com.calnetro.common.helper.navigate
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.helper.UcAccountHelper
import com.calnetro.common.http.module.user.UserApi
import com.calnetro.common.view.dialog.MessageDialog2
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import app.config.env.AppConfig
import ext.popup.builder.PopupBuilderHelper
import io.galvafen.rx.RxActions
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import java.util.Date

@NBSInstrumented
@Route(path = "/setting/accountAddress")
class SettingAccountAddressManageActivity : BaseBindingActivity<SettingAccountAddressManageViewModel, AddressListBinding4>(
  contentLayoutId = R.layout.activity_settings_address_manager
) {
  /**
   * Passed in the intent or fetched by loadUserInfo. While it is null, every isSupportMulti/isBtc
   * check is false, so multi-address actions and limits stay off.
   */
  var userInfo: UserInfoEntity? = null
  var puid: String? = null
    private set

  val adapter = AddressListAdapter()
  /**
   * Row whose remark update is pending. It is set in the remark dialog's confirm handler and read
   * when statusResult succeeds.
   */
  private var selectedPosition: Int = -1
  /**
   * Row awaiting delete validation. It is set right after deleteValidate is called, used by the
   * validate dialog's callback, and then reset to -1.
   */
  private var deletePosition: Int = -1
  /**
   * Remark text sent to the server; it is written into the row only after statusResult reports
   * success.
   */
  private var remark: String = ""
  private val rxBusDisposables = CompositeDisposable()
  /**
   * These strings are both the BottomSheetItem action keys and the values matched in the selection
   * handlers, so changing one changes both sides.
   */
  val adjustProportionTitle = "Adjust Proportion"
  val adjustPayLimitTitle = "Adjust Pay Limit"
  val modifyNoteTitle = "Modify Note"
  val modifyAddressTitle = "Modify Address"
  val copyAddressTitle = "Copy Address"
  val deleteAddressTitle = "Delete Address"

  /**
   * Built once in initRemarkDialog during onCreate and reused for every note edit;
   * showModifyNoteDialog overwrites its content and listener each time.
   */
  private lateinit var remarkConfirmDialog: ConfirmInputCustomDialog

  /**
   * Called on every resume. AccountInfoConsumer saves the account as a side effect, the emitted
   * value itself is ignored, and errors are only printed.
   */
  private fun fetchAccountInfo() {
    UserApi.getUcAccountInfo()
        .doOnNext(AccountInfoConsumer)
        .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracing(SettingAccountAddressManageActivity::class.java.name)
    super.onCreate(savedInstanceState)

    userInfo = intent.getParcelableExtra("userInfo")
    puid = intent.getStringExtra("puid")

    // With userInfo passed in, the title bar and list load happen now; otherwise loadUserInfo does
    // both once the fetch returns.
    if (userInfo != null) {
      updateTitleBar()
      // A null puid is sent as an empty string.
      viewModel.loadAddressList(puid ?: "")
    } else {
      loadUserInfo()
    }

    mBindingView.refreshLayout.setEnableRefresh(true)
    setupTransparentRefresh(mBindingView.refreshLayout) {
      viewModel.loadAddressList(puid ?: "")
    }
    mBindingView.titleView.hideRightLayout()
    // userInfo may still be null here, so updateTitleBar sets the icon and click again once it is
    // loaded.
    mBindingView.titleView.setTitleRightIconShow(userInfo?.isSupportMulti() == true)
    mBindingView.titleView.setOnTitleClick(listener = if (userInfo?.isSupportMulti() == true) View.OnClickListener {
      MessageDialog2(this).apply {
        setTitle(ResHelper.getString(R.string.str_tips_title))
        setSpannableText(ResHelper.getString(R.string.str_address_address_count_more_than_20_tips))
      }.show()
    } else null)
    // The dialog, bus subscriptions and listeners are set up before the observers are attached.
    initRemarkDialog()
    registerRxBusEvents()
    initListener()

    mBindingView.addressRv.layoutManager = LinearLayoutManager(this)
    mBindingView.addressRv.adapter = adapter

    viewModel.addressListResult.observe(this, Observer {
      when (it.status) {
        Status.LOADING -> showLoading()
        Status.ERROR -> {
          hideLoading()
          mBindingView.refreshLayout.finishRefresh()
        }
        Status.SUCCESS -> {
          hideLoading()
          mBindingView.refreshLayout.finishRefresh()

          // Empty-state text differs between multi-address and single-address accounts.
          adapter.emptyText = if (userInfo?.isSupportMulti() == true) {
            ResHelper.getString(R.string.str_address_no_addresses_multi)
          } else {
            ResHelper.getString(R.string.str_address_no_addresses)
          }
          // A mutable copy is used so later removeAt calls on adapter.data work on a list the
          // adapter owns.
          adapter.data = it.data?.toMutableList()
          // A null result counts as 0 addresses, which decides the add button and the title menu.
          updateBottomLayout(it.data?.size ?: 0)
        }
        else -> {
        }
      }
    })

    viewModel.statusResult.observe(this, Observer {
      when (it.status) {
        Status.LOADING -> showLoading()
        Status.ERROR -> {
          hideLoading()
          ToastUtils.showToast(it.message)
        }
        Status.SUCCESS -> {
          hideLoading()
          // Writes the confirmed remark into the row at selectedPosition and redraws only that
          // row, without reloading the list.
          adapter.data?.get(selectedPosition)?.remark = remark
          adapter.notifyItemChanged(selectedPosition)
          ToastUtils.showLongToast(R.string.str_modify_success)
        }
        else -> {
        }
      }
    })

    viewModel.validateResult.observe(this, Observer {
      when (it.status) {
        Status.LOADING -> showLoading()
        Status.ERROR -> {
          hideLoading()
          // A message prefixed with "reason:" is shown in a dialog without the prefix
          if (it.message?.startsWith("reason:") == true) {
            // Drops the 7-character "reason:" prefix, e.g. "reason:has balance" becomes "has
            // balance".
            val msg = it.message?.substring(7)
            MessageDialog2(this@SettingAccountAddressManageActivity).apply {
              setTitle(ResHelper.getString(R.string.str_address_delete_title))
              setSpannableText(msg ?: ResHelper.getString(
                R.string.str_address_delete_tips
              ))
            }.show()
          } else {
            // Any other error goes to a toast, using the network-error string when there is no
            // message.
            ToastUtils.showToast(it.message ?: ResHelper.getString(io.galvafen.scanner.R.string.str_http_network_error))
          }
        }
        Status.SUCCESS -> {
          hideLoading()

          // Validation data opens the confirm dialog (a null data throws here). Its callback
          // reloads the list, also removes the row at deletePosition locally so it disappears at
          // once, and clears the pending position.
          SettingAddressValidateDialog(puid, it.data!!) {
            viewModel.loadAddressList(puid ?: "")
            adapter.data?.removeAt(deletePosition)
            adapter.notifyItemRemoved(deletePosition)
            deletePosition = -1
          }.show(supportFragmentManager, "TagDelete")
        }
        else -> {
        }
      }
    })
    NBSAppInstrumentation.activityCreateEndIns()
  }
  
  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    NBSActionInstrumentation.onKeyDownAction(keyCode, SettingAccountAddressManageActivity::class.java!!.getName());
    return super.onKeyDown(keyCode, event)
  }
  

  override fun onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(SettingAccountAddressManageActivity::class.java.name);
    super.onRestart()
    NBSAppInstrumentation.activityRestartEndIns();
  }
  

  override fun onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(SettingAccountAddressManageActivity::class.java.name);
    super.onResume()
    AppLogger.logDebug("AddAddress", "onResume")
    // Refreshes account info each time the screen comes back, e.g. after a second-auth browser
    // page.
    fetchAccountInfo()
    NBSAppInstrumentation.activityResumeEndIns();
  }
  

  override fun onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(SettingAccountAddressManageActivity::class.java.name);
    super.onStart()
    NBSAppInstrumentation.activityStartEndIns();
  }
  

  override fun onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(SettingAccountAddressManageActivity::class.java.name);
    super.onStop()
  }

  override fun onDestroy() {
    // Stops the RxBus reload subscriptions so events arriving after destroy no longer touch this
    // screen.
    rxBusDisposables.dispose()
    super.onDestroy()
  }
  
  /**
   * Shows loading while fetching. A null result hides loading and leaves userInfo unchanged with
   * no list load; otherwise it stores the user, refreshes the title bar and loads the list. Errors
   * hide loading and are printed.
   */
  private fun loadUserInfo() {
    showLoading()
    UserApi.getUserInfo2(puid).doOnNext {
      hideLoading()
      userInfo = it ?: return@doOnNext
      updateTitleBar()
      viewModel.loadAddressList(puid ?: "")
    }.doOnError {
      hideLoading()
    }.subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
  }

  /**
   * Repeats the title-click setup from onCreate for the now-known userInfo and passes userInfo to
   * the adapter, which may render rows differently per account.
   */
  private fun updateTitleBar() {
    mBindingView.titleView.setTitleRightIconShow(userInfo?.isSupportMulti() ?: false)
    mBindingView.titleView.setOnTitleClick(listener = if (userInfo?.isSupportMulti() == true) View.OnClickListener {
      MessageDialog2(this).apply {
        setTitle(ResHelper.getString(R.string.str_tips_title))
        setSpannableText(ResHelper.getString(R.string.str_address_address_count_more_than_20_tips))
      }.show()
    } else null)
    adapter.setUserInfo(userInfo)
  }

  private fun initRemarkDialog() {
    remarkConfirmDialog = ConfirmInputCustomDialog(this).apply {
      title = ResHelper.getString(R.string.str_address_modify_note)
      hint = ResHelper.getString(R.string.str_address_modify_note_hint)
      inputType = InputType.TYPE_CLASS_TEXT
      // Notes are limited to 20 characters.
      setMaxLength(20)
      unit = ""
    }
  }

  /**
   * Each event is a success broadcast from an add or adjust screen; all three reload the list with
   * the current puid.
   */
  private fun registerRxBusEvents() {
    rxBusDisposables.add(RxBus.getDefault().receiveEvent(Any::class.java,
        "address_modify_proportion_success").doOnNext {
      viewModel.loadAddressList(puid ?: "")
    }.subscribe())

    rxBusDisposables.add(RxBus.getDefault().receiveEvent(Any::class.java, "address_modify_pay_limit_success").doOnNext {
      viewModel.loadAddressList(puid ?: "")
    }.subscribe())

    rxBusDisposables.add(RxBus.getDefault().receiveEvent(Any::class.java, "address_add_success").doOnNext {
      viewModel.loadAddressList(puid ?: "")
    }.subscribe())
  }

  /**
   * The title's right menu shows only for multi-address or BTC accounts that have at least one
   * address, since its actions work on existing addresses.
   */
  private fun updateBottomLayout(size: Int) {
    if (userInfo?.isSupportMulti() == true || userInfo?.isBtc() == true) {
      if (size > 0) {
        mBindingView.titleView.showRightLayout()
      } else {
        mBindingView.titleView.hideRightLayout()
      }
    } else {
      mBindingView.titleView.hideRightLayout()
    }
    // Single-address accounts may only add while empty; multi-address accounts stop at 20
    mBindingView.bottomLayout.visibility = if (userInfo?.isSupportMulti() == true || size <= 0) {
      // E.g. a multi account with 19 addresses still sees the add button, but not with 20; a
      // single-address account sees it at 0 and not at 1.
      if (userInfo?.isSupportMulti() == true && size >= 20) {
        View.GONE
      } else {
        View.VISIBLE
      }
    } else {
      View.GONE
    }
  }

  /**
   * OTP logins are sent here before address-changing actions. Confirming opens the in-app browser
   * at the second-auth URL with from=app, and the popup ignores outside taps and the back key.
   */
  private fun showSecondAuthDialog() {
    val dialog = AlertDialog2(this).apply {
      setDialogData(
          null,
          getString(R.string.str_second_auth_before_op_address_content),
          getString(R.string.str_second_auth_confirm_text),
          true,
          object : AlertDialog2.AlertListener {
            override fun onConfirm() {
              navigate("/common/browser",
                  mapOf("url" to "${AppConfig.ApiConfig2.getSecondAuthUrl()}?from=app"))
            }
          }
      )
    }
    PopupBuilderHelper.PopupBuilder(this)
        .setDismissOnTouchOutside(false)
        .setHasShadowBg(false)
        .setDestroyOnDismiss(true)
        .setAutoDismiss(true)
        .setDismissOnBackPressed(false)
        .setEnableDrag(false)
        .bindPopup(dialog)
    dialog.show()
  }

  private fun showModifyNoteDialog(position: Int, entity: SettingMultiAddressEntity) {
    // The dialog opens prefilled with the row's current remark.
    remarkConfirmDialog.content = entity.remark
    remarkConfirmDialog.listener = object : ConfirmInputCustomDialog.ConfirmListener {
      override fun onCancel() {
      }

      override fun onConfirm(text: String) {
        // Position and text are stored before the request so the statusResult observer can apply
        // them to the right row.
        selectedPosition = position
        remark = text
        viewModel.updateRemark(puid, entity.subAddress, text)
      }
    }
    PopupBuilderHelper.PopupBuilder(this)
        .setDismissOnTouchOutside(false)
        .setHasShadowBg(false)
        .setDestroyOnDismiss(true)
        .setAutoDismiss(true)
        .setEnableDrag(false)
        .bindPopup(remarkConfirmDialog)
    remarkConfirmDialog.show()
  }

  private fun initListener() {
    mBindingView.titleView.setOnLeftClick(View.OnClickListener {
      finish()
    })
    mBindingView.titleView.setOnRightClick(View.OnClickListener {
      // The sheet is rebuilt on each tap, so its entries match the current userInfo.
      BottomSheetListDialog(getTitleRightActions(),
          object : BottomSheetListDialog.OnItemSelectedListener2 {
            override fun onItemSelected(data: BottomSheetItem) {
              when (data.action) {
                adjustProportionTitle -> {
                  // OTP logins get the second-auth prompt instead of the proportion screen.
                  if (UcAccountHelper.isLoggedInWithOtp()) {
                    showSecondAuthDialog()
                    return
                  }

                  // Sends a copy of the view model's address list together with userInfo and puid.
                  // The result comes back through the RxBus events registered in
                  // registerRxBusEvents.
                  ARouter.getInstance()
                      .build("/setting/accountAddressAdjustProportion")
                      .withParcelableArrayList("data",
                          ArrayList(viewModel.addressList))
                      .withParcelable("userInfo", userInfo)
                      .withString("puid", puid)
                      .navigation()
                }
                adjustPayLimitTitle -> {
                  ARouter.getInstance()
                      .build("/setting/accountAddressAdjustPayLimit")
                      .withParcelableArrayList("data",
                          ArrayList(viewModel.addressList))
                      .withParcelable("userInfo", userInfo)
                      .withString("puid", puid)
                      .navigation()
                }
                else -> {
                }
              }
            }
          }).show(supportFragmentManager, "Tag1")
    })
    adapter.setListener(object : AddressListAdapter.OnAddressActionListener {
      override fun onAddressAction(position: Int, entity: SettingMultiAddressEntity) {
        // The row sheet is built from getItemActions, so single-address accounts never offer note
        // editing or deletion.
        BottomSheetListDialog(getItemActions(),
            object : BottomSheetListDialog.OnItemSelectedListener2 {
              override fun onItemSelected(data: BottomSheetItem) {
                when (data.action) {
                  modifyNoteTitle -> {
                    showModifyNoteDialog(position, entity)
                  }
                  modifyAddressTitle -> {
                    if (UcAccountHelper.isLoggedInWithOtp()) {
                      showSecondAuthDialog()
                      return
                    }

                    val settingAddressValidateVO = SettingAddressValidateVO().apply {
                      action = AddressAction.Modify
                      operation = ResHelper.getString(R.string.str_operation_modify_address, entity.subAddress)
                      oldAddress = entity.subAddress
                      puid = entity.puid
                    }
                    // The callback reloads the list and also writes newAddress into the entity so
                    // the row shows it at once.
                    SettingAddressValidateDialog(puid, settingAddressValidateVO) {
                      viewModel.loadAddressList(puid ?: "")
                      entity.subAddress = settingAddressValidateVO.newAddress
                      adapter.notifyItemChanged(position)
                    }.show(supportFragmentManager, "TagModify")
                  }
                  copyAddressTitle -> {
                    // The copied toast shows only when copyToClipboard reports success.
                    if (copyToClipboard(this@SettingAccountAddressManageActivity,
                            entity.subAddress)) {
                      ToastUtils.showLongToast(R.string.str_setting_copied)
                    }
                  }
                  deleteAddressTitle -> {
                    if (UcAccountHelper.isLoggedInWithOtp()) {
                      showSecondAuthDialog()
                      return
                    }

                    // Validation receives the whole current list (an empty one when adapter data
                    // is null); the result arrives in the validateResult observer.
                    viewModel.deleteValidate(
                        puid, entity, adapter.data ?: arrayListOf()
                    )
                    // Kept for the validate dialog callback that removes the row.
                    deletePosition = position
                  }
                }
              }
            }).show(supportFragmentManager, "Tag2")
      }
    })
    mBindingView.addAddressBtn.setOnClickListener {
      val currentClickTime = Date().time
      // Taps within clickInterval of lastClickTime are ignored. lastClickTime is a shared
      // top-level value, and it is updated even when the second-auth prompt is shown instead.
      if (currentClickTime - lastClickTime > clickInterval) {
        if (UcAccountHelper.isLoggedInWithOtp()) {
          showSecondAuthDialog()
        } else {
          ARouter.getInstance().build("/setting/accountAddressAdd")
              .withParcelableArrayList("data",
                  ArrayList(viewModel.addressList))
              .withString("puid", puid)
              .withParcelable("userInfo", userInfo)
              .navigation()
        }
        lastClickTime = currentClickTime
      }
    }
  }

  /**
   * Single-address accounts get modify and copy only. Multi-address accounts also get note editing
   * first and delete last, with delete in a different color resource.
   */
  fun getItemActions(): List<BottomSheetItem> {
    return mutableListOf<BottomSheetItem>().apply {
      if (userInfo?.isSupportMulti() == true) {
        add(BottomSheetItem(R.string.str_address_modify_note, R.color.color_2B323B,
            modifyNoteTitle))
      }
      add(BottomSheetItem(R.string.str_address_modify_address, R.color.color_2B323B,
          modifyAddressTitle))
      add(BottomSheetItem(R.string.str_address_copy_address, R.color.color_2B323B,
          copyAddressTitle))
      if (userInfo?.isSupportMulti() == true) {
        add(BottomSheetItem(R.string.str_address_delete_address, R.color.color_EF554C,
            deleteAddressTitle))
      }
    }
  }

  /**
   * The list is empty for accounts that are neither multi-address nor BTC; updateBottomLayout
   * keeps the right menu hidden for them.
   */
  fun getTitleRightActions(): List<BottomSheetItem> {
    return mutableListOf<BottomSheetItem>().apply {
      if (userInfo?.isSupportMulti() == true) {
        add(BottomSheetItem(R.string.str_address_adjust_proportion, R.color.color_2B323B,
            adjustProportionTitle))
      }
      if (userInfo?.isBtc() == true) {
        add(BottomSheetItem(R.string.str_address_adjust_pay_limit, R.color.color_2B323B,
            adjustPayLimitTitle))
      }
    }
  }
}
