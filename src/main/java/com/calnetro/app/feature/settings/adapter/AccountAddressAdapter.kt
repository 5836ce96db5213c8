/*
 * Shows a settings list of addresses in a RecyclerView. Saved and new address rows each have their
 * own layout, and when the user supports multiple accounts a trailing add-button row follows them.
 * New rows edit their SettingAddressItem in place: remark, share and payment limit. The add and
 * delete buttons change the shared items list and renumber each item's order, then rebind the
 * affected rows. buildAddressParams turns the current list into request parameters. The delete,
 * payment-limit and add clicks share the common lastClickTime/clickInterval throttle, so a tap
 * soon after any of them is ignored.
 */
package com.calnetro.app.feature.settings.adapter

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.ImageTitleBinding
import com.calnetro.app.databinding.SettingsEditBinding
import com.calnetro.app.databinding.SettingsItemBinding3
import com.calnetro.app.feature.settings.api.AddressModule
import com.calnetro.app.feature.settings.bean.AddressItemFactory
import com.calnetro.app.feature.settings.bean.SettingAddressItem
import com.calnetro.common.clickInterval
import com.calnetro.common.entity.account.UserInfoEntity
import com.calnetro.common.helper.DecimalInputFilter
import com.calnetro.common.lastClickTime
import com.calnetro.common.view.dialog.BottomSelectDialog
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.common.ToastHelper
import io.reactivex.functions.Consumer
import java.util.Date

/**
 * 不支持多子账号时不显示新增按钮，新地址的备注和分成输入框禁用
 */
class AccountAddressAdapter(
    val scrolltoBottom: () -> Unit,
    val userInfo: UserInfoEntity?
) : BaseListAdapter<RecyclerView.ViewHolder, SettingAddressItem>() {

    /**
     * Choices for the payment-limit dialog, loaded from a string array resource; an item's
     * payLimit holds one of these strings, and indexOf maps it back to the dialog position.
     */
    private val paymentLimits = ResHelper.getStringArray(R.array.str_payment_limit).asList()

    /**
     * Removes an item and shifts every later item's order down by one, so orders stay consecutive;
     * e.g. removing order 3 of 5 turns orders 4 and 5 into 3 and 4.
     */
    private fun removeAddress(item: SettingAddressItem) {
        val index = items?.indexOf(item)!!
        // The first entry (index 0) is never removed, and the list is left unchanged when the item
        // is not found.
        if (index > 0) {
            items?.forEachIndexed { curIndex, _ ->
                if (curIndex > index) {
                    items?.get(curIndex)?.order = items?.get(curIndex)?.order!! - 1
                }
            }
            items?.remove(item)
        }
        // Rows from the removed position onward are rebound because their order, delete button,
        // notice and IME action depend on position.
        notifyItemRemoved(index)
        items?.indices?.forEach {
            if (it >= index) {
                notifyItemChanged(it)
            }
        }

    }

    /**
     * order is the current 1-based position. num keeps the item's own order so the two can
     * be matched.
     */
    fun buildAddressParams(): List<AddressModule.CreateAddressItemParam> {
        val addresses = mutableListOf<AddressModule.CreateAddressItemParam>()
        // order is the list position plus one, while num carries the item's stored order; e.g. the
        // second row whose stored order is 3 is sent as order 2, num 3. New rows are flagged by
        // type typeNew.
        items?.forEachIndexed { index, address ->
            addresses.add(
                AddressModule.CreateAddressItemParam(
                subAddress = address.address?.trim(),
                divideValue = address.divide,
                payLimit = address.payLimit,
                remark = address.remark?.trim(),
                order = index + 1,
                num = address.order,
                isNew = address.type == AddressItemFactory.typeNew
            )
            )
        }
        return addresses
    }

    /**
     * Adds one extra row for the add button only when the user supports multiple sub-accounts.
     */
    override fun getItemCount() =
        items?.size!! + if (userInfo?.isSupportMulti() == true) 1 else 0


    /**
     * The position just past the items is the add-button row; all other positions use the item's
     * own type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == items?.size) {
            AddressItemFactory.typeMerge
        } else {
            items?.get(position)?.type!!
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NewAddressViewHolder -> holder.bindAddress(items?.get(position))
            is OldAddressViewHolder -> holder.bindAddress(items?.get(position))
            is AddButtonViewHolder -> holder.bindAddButton()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            AddressItemFactory.typeNew -> {
                val itemBinding = DataBindingUtil.inflate<SettingsEditBinding>(
                    inflater,
                    R.layout.item_setting_account_address_add_list_new, parent, false
                )
                NewAddressViewHolder(
                    itemBinding
                )
            }
            AddressItemFactory.typeSaved -> {
                val itemBinding = DataBindingUtil.inflate<SettingsItemBinding3>(
                    inflater,
                    R.layout.item_setting_account_address_add_list_old, parent, false
                )
                OldAddressViewHolder(
                    itemBinding
                )
            }
            else -> {
                // Any type other than typeNew or typeSaved, including typeMerge from the
                // add-button position, gets the add-button layout.
                val itemBinding = DataBindingUtil.inflate<ImageTitleBinding>(
                    inflater,
                    R.layout.item_setting_account_address_add_list_addbtn, parent, false
                )
                AddButtonViewHolder(
                    itemBinding
                )
            }

        }

    }

    inner class NewAddressViewHolder(bindingView: SettingsEditBinding) :
        BaseViewHolder2<SettingsEditBinding>(bindingView) {

        /**
         * Binds the item to the layout and then adjusts each control to the user's rights and the
         * row's position.
         */
        fun bindAddress(item: SettingAddressItem?) {

            mBindingView.item = item
            val user = userInfo
            // The notice is shown only on the first row, and only when the user has unpaid amounts
            // and supports multiple accounts.
            mBindingView.noticeLayout.visibility = if (adapterPosition == 0 && user != null &&
                user.hasUnpaid() && user.isSupportMulti()
            ) View.VISIBLE
            else
                View.GONE
            mBindingView.remarkEt.apply {
                // Remark and share can be edited only when the user supports multiple accounts;
                // with a null userInfo both stay disabled.
                isEnabled = user != null && user.isSupportMulti()
            }
            mBindingView.divideEt.apply {
                isEnabled = user != null && user.isSupportMulti()
            }
            mBindingView.remarkEt.apply {
                imeOptions = EditorInfo.IME_ACTION_NEXT
                setOnEditorActionListener(FocusNextOnEditorAction())
            }
            mBindingView.divideEt.apply {
                // The keyboard shows Next on every row but the last, which shows Done; adding or
                // removing rows therefore needs the rows to be rebound.
                imeOptions = if (adapterPosition < items?.size!! - 1) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE
            }

            // The share input is limited to decimals up to 100.
            mBindingView.divideEt.filters = arrayOf(DecimalInputFilter().apply {
                maxValue = 100.0
            })
            // The payment limit can be chosen only for users where isBtc() is true; otherwise the
            // field is disabled and its arrow hidden.
            if (userInfo?.isBtc() == true) {
                mBindingView.payLimitTv.isEnabled = true
                mBindingView.payLimitArrow.visibility = View.VISIBLE
            } else {
                mBindingView.payLimitTv.isEnabled = false
                mBindingView.payLimitArrow.visibility = View.GONE
            }
            mBindingView.payLimitTv.setOnClickListener(PaymentLimitClickListener(item))
            // The row with order 1 has no delete button, which matches removeAddress never
            // removing index 0.
            if (item?.order == 1) {
                mBindingView.deleteBtn.visibility = View.GONE
            } else {
                mBindingView.deleteBtn.visibility = View.VISIBLE
                mBindingView.deleteBtn.setOnClickListener {
                    val curTime = Date().time
                    if (curTime - lastClickTime > clickInterval) {
                        item?.let { removeAddress(it) }
                        lastClickTime = curTime
                    }

                }

            }
        }

        private inner class PaymentLimitClickListener(val item: SettingAddressItem?) : View.OnClickListener {
            override fun onClick(v: View) {
                val curTime = Date().time
                if (curTime - lastClickTime > clickInterval) {
                    val limits = paymentLimits
                    // Gives -1 when there is no current limit or it is not in the list.
                    val selectedIndex = item?.payLimit?.let { limits.indexOf(it) } ?: -1
                    val dialog = BottomSelectDialog(
                        mBindingView.itemLayout.context,
                        ResHelper.getString(R.string.str_setting_sub_account_minimum_threshold),
                        limits

                    )
                    dialog.setSelectedIndex(selectedIndex)
                    dialog.selectListener = PaymentLimitSelectConsumer(selectedIndex,this)
                    dialog.show()
                    lastClickTime = curTime
                }
            }

            private inner class PaymentLimitSelectConsumer(
                selectedIndex: Int,
                private val listener: PaymentLimitClickListener
            ) :
                Consumer<Int> {
                /**
                 * Stores the chosen string on the item and rebinds this row, using the enclosing
                 * view holder's current adapterPosition.
                 */
                override fun accept(position: Int) {
                    listener.item?.let {
                        it.payLimit = paymentLimits[position]
                    }
                    notifyItemChanged(adapterPosition)
                }

            }
        }

        inner class FocusNextOnEditorAction : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // On Next, moves focus to the next focusable view forward from the field's parent.
                // It returns true only when such a view exists but refuses focus; otherwise it
                // returns false and leaves the action to default handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    val nextView = v.parent.focusSearch(v, View.FOCUS_FORWARD)
                    if (nextView != null && !nextView.requestFocus(View.FOCUS_FORWARD)) {
                        return true
                    }
                }
                return false
            }
        }


    }

    inner class AddButtonViewHolder(bindingView: ImageTitleBinding) :
        BaseViewHolder2<ImageTitleBinding>(bindingView) {

        fun bindAddButton() {
            mBindingView.btnLayout.setOnClickListener {
                val curTime =  Date().time
                if (curTime - lastClickTime > clickInterval) {
                    // itemCount includes the add-button row, so this allows at most 20 addresses:
                    // with 19 items the count is 20 and one more is added; with 20 items the count
                    // is 21 and a toast is shown instead.
                    if (itemCount < 21) {

                        // The new item's order continues from the last item's order, e.g. 4 after
                        // 3; this relies on the list already holding at least one item.
                        val order = items?.lastOrNull()?.order
                        items?.add(AddressItemFactory.createDefaultItem(order!! + 1, userInfo))
                        // All existing rows are rebound so that the former last row switches its
                        // IME action from Done to Next.
                        notifyItemInserted(items?.size!!)
                        // 刷新已有的全部地址条目
                        items?.indices?.forEach {
                            notifyItemChanged(it)
                        }

                        // Lets the owner scroll the list so the new row can be seen.
                        scrolltoBottom()
                    } else {
                        ToastHelper.showMessage(R.string.str_address_address_count_more_than_20)
                    }
                    lastClickTime = curTime
                }
            }
        }

    }

    inner class OldAddressViewHolder(bindingView: SettingsItemBinding3) :
        BaseViewHolder2<SettingsItemBinding3>(bindingView) {
        fun bindAddress(item: SettingAddressItem?) {
            mBindingView.bean = item
            // The label header is shown only above the first saved row, and the share input gets
            // the same 0–100 decimal filter as new rows.
            mBindingView.labelLayout.visibility = if (adapterPosition == 0) View.VISIBLE else View.GONE
            mBindingView.divideEt.filters = arrayOf(DecimalInputFilter().apply {
                maxValue = 100.0
            })
        }
    }
}
