/*
 * Shows a list of gift items for one puid as rows with a copyable coin address, a help link and a
 * modify button. All three click handlers share the imported lastClickTime and clickInterval, so a
 * click that comes within the interval of the last accepted click on any row is ignored. Modify
 * either opens a second-auth alert for OTP logins or opens SettingAddressValidateDialog. That
 * dialog's callback writes the new address into the item, redraws the row and posts a
 * ModifyMergeCoin on the RxBus tag "address_modify_merge_success".
 */
package com.calnetro.app.feature.settings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.SettingGiftItemBaseBinding
import com.calnetro.app.feature.pool.dialog.AlertDialog2
import com.calnetro.app.feature.settings.SettingAddressValidateDialog
import com.calnetro.app.feature.settings.bean.AddressAction
import com.calnetro.app.feature.settings.bean.SettingAddressValidateVO
import com.calnetro.app.feature.settings.bean.SettingGiftItemBean
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.helper.copyToClipboard
import com.calnetro.common.helper.navigate
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.helper.UcAccountHelper
import com.calnetro.common.http.module.user.UserApi
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.config.env.AppConfig
import app.base.AppContext2
import ext.popup.builder.PopupBuilderHelper
import io.galvafen.rx.RxActions
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.common.ToastHelper
import io.reactivex.internal.functions.Functions
import java.util.Date

/**
 * supportFragmentManager hosts the validate dialog, context builds the auth alert, and puid goes
 * to both the dialog and the posted event.
 */
class SettingMiningGiftAdapter(
    val supportFragmentManager: FragmentManager,
    val puid: String,
    val context: Context
) :
    BaseListAdapter<SettingMiningGiftAdapter.ViewHolder, SettingGiftItemBean>() {

  inner class ViewHolder(bindingView: SettingGiftItemBaseBinding) :
      BaseViewHolder2<SettingGiftItemBaseBinding>(bindingView) {

    /**
     * Listeners are set again on every bind, so each one captures the item now shown in this
     * holder.
     */
    fun bind(data: SettingGiftItemBean) {
      mBindingView.model = data

      // address
      mBindingView.coinAddress.setOnClickListener {
        val currentTime = Date().time

        // ignore repeated clicks within the click interval
        if (currentTime - lastClickTime > clickInterval) {
          // The toast appears only when copyToClipboard returns true.
          if (copyToClipboard(mBindingView.root.context, data.address)) {
            ToastHelper.showMessage(R.string.str_setting_address_copied)
          }

          // The timestamp is set even if the copy failed, so any click that passes the check
          // restarts the interval.
          lastClickTime = currentTime
        }
      }

      // help url
      mBindingView.helpUrl.setOnClickListener(HelpUrlClickListener(data))

      //modify merge
      mBindingView.modifyBtn.setOnClickListener {
        val currentTime = Date().time

        if (currentTime - lastClickTime > clickInterval) {
          // OTP logins get only the auth alert, and no address change happens on that path.
          if (UcAccountHelper.instance.isLoggedInWithOtp()) {
            showAuthDialog()
          } else {
            val vo = SettingAddressValidateVO()
            vo.action = AddressAction.ModifyMerge
            // A null or empty address gives the create text with the argument "1". Otherwise the
            // current address is put into the modify text.
            vo.operation = if (data.address.isNullOrEmpty()) {
              ResHelper.getString(R.string.str_operation_create_address, "1")
            } else {
              ResHelper.getString(R.string.str_operation_modify_address, data.address)
            }
            vo.oldAddress = data.address
            // The dialog gets the lowercased coin type, so "BTC" becomes "btc".
            vo.mergeCoin = data.coinType.toLowerCase()

            // The callback reads adapterPosition when it runs, not when the click happened. vo is
            // the same object handed to the dialog, so newAddress is read from it after the dialog
            // is done.
            SettingAddressValidateDialog(puid, vo) {
              // update model
              items?.get(adapterPosition)?.address = vo.newAddress
              notifyItemChanged(adapterPosition)
              // notify
              val coinBean = ModifyMergeCoin(puid, data.coinType, vo.newAddress)
              RxBus.getDefault().send(coinBean, "address_modify_merge_success")
            }.show(supportFragmentManager, "TagModifyMerge")
          }
          lastClickTime = currentTime
        }

      }

    }

    /**
     * Instrumentation exit runs even when the click is throttled.
     */
    @NBSInstrumented
    inner class HelpUrlClickListener(private val bean: SettingGiftItemBean) : View.OnClickListener {
      override fun onClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view, this)
        val currentTime = Date().time

        if (currentTime - lastClickTime > clickInterval) {
          // Opens the browser route with the item's help URL and label.
          ARouter.getInstance()
              .build("/common/browser")
              .withString("url", bean.helpUrl)
              .withString("title", bean.helpUrlLabel)
              .navigation()

          lastClickTime = currentTime
        }
        NBSActionInstrumentation.onClickEventExit()
      }
    }

    private fun showAuthDialog() {
      val alertDialog2 = AlertDialog2(context)
      // The alert gets null first, then the content and confirm strings, the flag true and the
      // confirm callback.
      alertDialog2.setDialogData(
          null,
          context.getString(R.string.str_second_auth_before_op_address_content),
          context.getString(R.string.str_second_auth_confirm_text),
          true,
          AuthDialogCallback()
      )

      // The popup can't be closed with back or an outside touch and is destroyed on dismiss. The
      // builder result is discarded, and show is called on the alert itself.
      PopupBuilderHelper.PopupBuilder(context)
          .dismissOnBackPressed(false)
          .dismissOnTouchOutside(false)
          .hasShadowBg(true)
          .isDestroyOnDismiss(true)
          .autoOpenSoftInput(false)
          .moveUpToKeyboard(false)
          .asCustom(alertDialog2)
      alertDialog2.show()
    }

    inner class AuthDialogCallback : AlertDialog2.AlertListener {
      override fun onConfirm() {
        // The base URL gets "?from=app" appended.
        navigate(
            "/common/browser",
            mapOf(Pair("url", AppConfig.ApiConfig2.getBaseUrl() + "?from=app"))
        )
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding: SettingGiftItemBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.item_setting_mining_gift,
        parent,
        false
    )
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // This only runs when getItemCount is above zero, which needs items to be non-null.
    holder.bind(items!![position])
  }

  override fun getItemCount() = items?.size ?: 0

  /**
   * Clears the current account with empty strings, then saves the fetched account under its uid
   * and sets the push alias "uid_" plus uid. A null uid throws inside doOnNext, and that error
   * goes to printThrowable.
   */
  fun fetchUserInfo() {
    UserApi.getUcAccountInfo()
        .doOnNext {
          CurrentAccountHelper.instance.setAccountInfo("", "", "")
          UcAccountHelper.instance.saveUcAccount(it, it.uid!!)
          JPushInterface.setAlias(AppContext2.getInstance(), 2, "uid_" + it.uid)
        }
        .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
  }

  /**
   * Replaces only the first item whose coinType matches and redraws that index. The return leaves
   * updateItem itself, and if nothing matches the list is left unchanged.
   */
  fun updateItem(itemBean: SettingGiftItemBean) {
    items?.forEachIndexed { index, settingGiftItemBean ->
      if (settingGiftItemBean.coinType == itemBean.coinType) {
        items!![index] = itemBean
        notifyItemChanged(index)
        return
      }
    }
  }
}
