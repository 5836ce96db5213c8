/*
 * Turns one worker detail record into fixed display strings when the row is constructed. These are
 * the reject percentage with a "%" suffix, the status text, the last share time, the share IP and
 * the IP location. Nothing is recomputed afterwards, so a changed record needs a new item view
 * model.
 */
package com.calnetro.minepool.viewmodel.item

import android.view.View
import com.calnetro.common.entity.miner.WorkerDetailEntity
import com.calnetro.common.helper.getStatusText
import com.calnetro.minepool.LayoutIds
import com.calnetro.minepool.binding.BaseItemBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WorkerDetailItemViewModel(entity : WorkerDetailEntity) : BaseViewModel<ViewInterface<BaseItemBinding>>() {
    val rejectPercent = entity.getRejectPercentStr()+"%"
    /**
     * A null status is passed on as an empty string rather than null.
     */
    val workerStatusText = getStatusText(entity.workerStatus ?: "")
    val lastShareTimeText = getLastShareTime(entity)
    val lastShareIp: String? = entity.lastShareIp
    val location:String? = entity.ip2location

    /**
     * Treats lastShareTime as seconds and multiplies by 1000 for Date, so 90 becomes 90000 ms. The
     * result is formatted in the device's default locale and time zone. A null value throws from
     * the !! during construction.
     */
    private fun getLastShareTime(entity: WorkerDetailEntity):String{
        //转换时间为时间格式
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
        return format.format( Date(entity.lastShareTime!!.toLong()*1000));
    }

    override fun onViewAttached(view: View?) {
    }

    override fun getItemLayoutId(): Int {
        return LayoutIds.workerDetailItem
    }
}
