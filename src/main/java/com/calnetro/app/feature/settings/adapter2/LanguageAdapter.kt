/*
 * Lists selectable languages as rounded-card rows and tracks which one is chosen. The adapter
 * holds the selected language code, and each holder passes that code and its item to the row
 * binding. A tap on a row writes the item's code back into the adapter, and the setter then
 * redraws every row so the selection follows. Taps share the lastClickTime and clickInterval
 * throttle with the other adapters.
 */
package com.calnetro.app.feature.settings.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.LanguageBinding
import com.calnetro.app.feature.mine.bean.LanguageVO
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.manager.Language
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import io.galvafen.utils.common.ResHelper
import java.util.Date

class LanguageAdapter : BaseListAdapter<LanguageAdapter.LanguageViewHolder, LanguageVO>() {


    /**
     * Starts at the automatic language code. Any assignment, even of the same value, rebinds all
     * rows through notifyDataSetChanged.
     */
    var selectedLanguageCode:Int = Language.AUTO.value
        set(value) {
            field=value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = DataBindingUtil.inflate<LanguageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_language_setting,
            parent,
            false
        )
        return LanguageViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    inner class LanguageViewHolder(binding: LanguageBinding) :
        BaseViewHolder2<LanguageBinding>(binding) {

        fun bind(item: LanguageVO?) {
            // Same first, last and middle shape rule as the contact list, so a single row gets the
            // top shape.
            if (adapterPosition == 0) {
                mBindingView.container.background = ResHelper.getDrawable(R.drawable.shape_ffffff_12dp_top)
            } else if (adapterPosition == itemCount - 1) {
                mBindingView.container.background = ResHelper.getDrawable(R.drawable.shape_ffffff_12dp_bottom)
            } else {
                mBindingView.container.background = ResHelper.getDrawable(io.galvafen.http.R.color.white)
            }
            mBindingView.language = item
            mBindingView.selectedIndex=selectedLanguageCode
            mBindingView.container.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    NBSActionInstrumentation.onClickEventEnter(view, this)
                    val time = Date().time
                    // ignore clicks that follow the previous one too quickly
                    if (time - lastClickTime > clickInterval) {
                        // A null item falls back to the automatic language, which resets the
                        // selection to its default code.
                        selectedLanguageCode=(item?.value ?: Language.AUTO).value
                        lastClickTime = time
                    }
                    NBSActionInstrumentation.onClickEventExit()
                }
            })
        }

    }
}
