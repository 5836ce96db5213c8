/*
 * Lists home-page module entries, each with an icon and a title, and reports taps to an optional
 * ModuleClickListener. Rows are inflated through data binding. onBindViewHolder hands the item at
 * that position, or null, to ModuleViewHolder.bind. bind shows a leading gap on the first row and
 * a trailing gap on the last, and throttles taps through the shared top-level lastClickTime.
 */
package com.calnetro.app.feature.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.ItemDividerBinding
import com.calnetro.app.feature.home.bean.HomeModule
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import io.galvafen.image.ImageHelper
import java.util.Date

class ModuleAdapter : BaseListAdapter<ModuleAdapter.ModuleViewHolder, HomeModule>() {

    interface ModuleClickListener {
        fun onModuleClick(item: HomeModule?)
    }

    var clickListener: ModuleClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleViewHolder {
        val binding: ItemDividerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_home_module,
            parent,
            false
        )
        return ModuleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ModuleViewHolder, position: Int) {
        holder.bind(items?.get(position))
    }

    override fun getItemCount(): Int = items?.size ?: 0

    inner class ModuleViewHolder(bindingView: ItemDividerBinding) :
        BaseViewHolder2<ItemDividerBinding>(bindingView) {
        fun bind(module: HomeModule?) {
            // The tag remembers the icon URL already shown in this recycled view, so an unchanged
            // URL skips a new image request.
            if (mBindingView.moduleIcon.tag == null || mBindingView.moduleIcon.tag != module?.icon) {
                ImageHelper.getEngine()
                    .displayImageUrl(mBindingView.moduleIcon, module?.icon, null, null)
                mBindingView.moduleIcon.tag = module?.icon
            }
            mBindingView.moduleTitle.text = module?.title
            // Both gaps are set on every bind because rows are recycled. With three items, only
            // position 0 shows startGap and only position 2 shows lastGap. A single item shows
            // both.
            if (adapterPosition == 0) {
                mBindingView.startGap.isVisible = true
            } else {
                mBindingView.startGap.isVisible = false
            }
            if (adapterPosition == itemCount - 1) {
                mBindingView.lastGap.isVisible = true
            } else {
                mBindingView.lastGap.isVisible = false
            }
            mBindingView.root.setOnClickListener {
                val time = Date().time
                // Ignore clicks that follow the previous one too closely
                if (time - lastClickTime > clickInterval) {
                    clickListener?.onModuleClick(module)
                    lastClickTime = time
                }
            }
        }

    }

}
