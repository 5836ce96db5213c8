/*
 * Shows a sub-account's coin addresses as list rows and gives each row three actions: copy the
 * address, open the edit-address screen, and change the pay limit. Each bind sets the data-bound
 * coin, hides the divider on the last row and attaches fresh click listeners. A pay-limit choice
 * made in the bottom dialog is sent through SettingApi; only on success is the chosen value stored
 * on the coin and the row rebound. The edit and pay-limit clicks share the global lastClickTime
 * and clickInterval, so a tap on either one too soon after an accepted tap is ignored.
 */
package com.calnetro.app.feature.settings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.AddressCoinBinding
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.entity.account.SettingAccountAddressCoin
import com.calnetro.common.helper.copyToClipboard
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.http.module.setting.SettingApi
import com.calnetro.common.view.dialog.BottomSelectDialog
import io.galvafen.rx.RxActions
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.common.ToastHelper
import io.galvafen.viewmodel.helper.LoadingHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import java.util.Date

class SettingAddressAdapter : BaseListAdapter<SettingAddressAdapter.AddressViewHolder, SettingAccountAddressCoin>() {

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        // The non-null assertion depends on getItemCount returning 0 for a null list, so this is
        // never called while items is null.
        holder.bindData(items!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding = DataBindingUtil.inflate<AddressCoinBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_setting_account_smart_address, parent, false
        )
        return AddressViewHolder(binding)
    }

    override fun getItemCount(): Int = if (items == null) 0 else items!!.size

    /**
     * Address Coin ViewHolder
     */
    inner class AddressViewHolder(bindingView: AddressCoinBinding) :
        BaseViewHolder2<AddressCoinBinding>(bindingView) {
        fun bindData(data: SettingAccountAddressCoin) {
            mBindingView.addressCoin = data
            // With 3 items, only the row at position 2 hides its bottom line. INVISIBLE keeps the
            // line's space, so every row keeps the same height.
            mBindingView.bottomLine.visibility =
                if (adapterPosition == (itemCount - 1)) View.INVISIBLE else View.VISIBLE

            // Listeners are replaced on every bind, so a recycled view always acts on the coin it
            // currently shows.
            mBindingView.iconTwo.setOnClickListener {
                val isSuccess = copyToClipboard(mBindingView.root.context, data.address)
                if (isSuccess) {
                    ToastHelper.showMessage(R.string.str_setting_address_copied)
                }
            }

            mBindingView.editBtn.setOnClickListener(EditAddressClickListener(data))

            mBindingView.payLimitLayout.setOnClickListener(PayLimitClickListener(this, data))
        }

        inner class EditAddressClickListener(private val coin: SettingAccountAddressCoin) :
            View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = Date().time
                val deltaTime = currentTime - lastClickTime
                // Both times come from Date().time in milliseconds. lastClickTime moves forward
                // only when a tap is accepted, so repeated rapid taps do not stretch the blocking
                // window.
                if (deltaTime > clickInterval) {
                    ARouter.getInstance().build("/setting/accountUpdateAddress")
                        .withBoolean("isSmart", true)
                        .withString("address", coin.address)
                        .withString("puid", coin.puid)
                        .navigation()
                    lastClickTime = currentTime
                }
            }
        }

        inner class PayLimitClickListener(
            private val holder: AddressViewHolder,
            private val coin: SettingAccountAddressCoin
        ) : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = Date().time
                val deltaTime = currentTime - lastClickTime
                if (deltaTime > clickInterval) {
                    // When no arrow is shown, the tap still counts toward the click interval
                    // because lastClickTime is updated below either way.
                    if (coin.isShowArrow()) {
                        val limitList = ResHelper.getResources()
                            .getStringArray(R.array.str_payment_limit).toList()
                        val dialog = BottomSelectDialog(
                            holder.mBindingView.root.context,
                            ResHelper.getString(R.string.str_setting_sub_account_minimum_threshold),
                            limitList
                        )
                        // The current limit is matched by exact string against the resource array
                        // entries.
                        dialog.setSelectedIndex(limitList.indexOf(coin.paylimit))
                        // Passing this lets the consumer reach both the coin and the holder's
                        // binding.
                        dialog.selectListener = PayLimitSelectConsumer(limitList, this)
                        dialog.show()
                    }
                    lastClickTime = currentTime
                }
            }

            inner class PayLimitSelectConsumer(
                private val limitList: List<String>,
                private val listener: PayLimitClickListener
            ) : Consumer<Int> {
                /**
                 * The same list entry is sent to the server and later stored, so the local value
                 * matches what was submitted. A null puid, coin or index throws before any request
                 * is made.
                 */
                override fun accept(index: Int?) {
                    SettingApi
                        .updateSubAccountPay(listener.coin.puid!!, limitList[index!!], 0, listener.coin.coin!!)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            LoadingHelper.showMaterLoading(listener.holder.mBindingView.root.context)
                        }
                        .doOnNext {
                            // This runs only after the request emits. Reassigning addressCoin
                            // makes data binding redraw the row with the new limit.
                            listener.coin.paylimit = limitList[index]
                            listener.holder.mBindingView.addressCoin = listener.coin
                            ToastUtils.showLongToast(R.string.str_succeed)
                        }
                        .doOnError { it.printStackTrace() }
                        .doFinally {
                            // doFinally runs on success and on error, so the loading indicator is
                            // always dismissed.
                            LoadingHelper.hideMaterLoading(listener.holder.mBindingView.root.context)
                        }
                        .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
                }
            }
        }
    }
}
