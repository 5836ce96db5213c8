/*
 * Shows contact entries as rows styled together as one rounded card, and handles taps on a row.
 * onCreateViewHolder inflates a data-bound row, onBindViewHolder hands the item at that position
 * to the holder, and bind sets the background, the bound item and a click listener. A tap copies
 * the item's value to the clipboard, then either opens the app named by its Android package or
 * shows a copied message. Taps are throttled through lastClickTime and clickInterval, top-level
 * values that the other adapters here also read and write, so a tap in one list can block a quick
 * tap in another.
 */
package com.calnetro.app.feature.settings.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.ContactItemBinding
import com.calnetro.app.feature.mine.bean.ContactItemVO
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.helper.copyToClipboard
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.common.ToastHelper
import io.galvafen.utils.util.AppInstalls
import java.util.Date

class ContactUsAdapter : BaseListAdapter<ContactUsAdapter.ContactUsViewHolder, ContactItemVO>() {

    override fun onBindViewHolder(holder: ContactUsViewHolder, position: Int) {
        holder.bind(items?.get(position))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactUsViewHolder {
        val binding = DataBindingUtil.inflate<ContactItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_contact_us,
            parent,
            false
        )
        return ContactUsViewHolder(binding)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    inner class ContactUsViewHolder(binding: ContactItemBinding) :
        BaseViewHolder2<ContactItemBinding>(binding) {

        fun bind(item: ContactItemVO?) {
            // The position picks the card shape: the first row is rounded on top, the last row at
            // the bottom, and the others are plain white. With a single item, position 0 is also
            // the last, but the first branch wins, so that row gets only the top shape.
            if (adapterPosition == 0) {
                mBindingView.container.background = ResHelper.getDrawable(R.drawable.shape_ffffff_12dp_top)
            } else if (adapterPosition == itemCount - 1) {
                mBindingView.container.background = ResHelper.getDrawable(R.drawable.shape_ffffff_12dp_bottom)
            } else {
                mBindingView.container.background = ResHelper.getDrawable(io.galvafen.http.R.color.white)
            }
            mBindingView.contactItem = item
            mBindingView.container.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    NBSActionInstrumentation.onClickEventEnter(view, this)
                    val time = Date().time
                    // ignore clicks that follow the previous one too quickly
                    if (time - lastClickTime > clickInterval) {
                        // The app is opened only when a package name is set, that app is installed
                        // and the copy succeeds. Otherwise the value is just copied, and a message
                        // confirms it when the copy succeeds.
                        if(!item?.androidPackageName.isNullOrEmpty()
                            &&AppInstalls.isAppInstalled(mBindingView.container.context,item?.androidPackageName)){
                            if (copyToClipboard(
                                    mBindingView.container.context,
                                    item?.value
                                )
                            ) {
                                AppInstalls.startThirdActivity(
                                    mBindingView.container.context,
                                    item?.androidPackageName
                                )
                            }
                        }else{
                            if (copyToClipboard(
                                    mBindingView.container.context,
                                    item?.value
                                )
                            ) {
                                ToastHelper.showMessage(R.string.str_setting_copied)
                            }
                        }
                        // Only an accepted tap moves the throttle window, so ignored taps do not
                        // extend it.
                        lastClickTime = time
                    }
                    NBSActionInstrumentation.onClickEventExit()
                }
            })
        }
    }
}
