/*
 * Shows a centered popup that lists income address entries under a title, with a close text
 * button. The title and list are fixed when the dialog is constructed. onCreate finds the views,
 * hands mList to a new IncomeAdapter and attaches it with a LinearLayoutManager.
 */
package com.calnetro.app.feature.pool.dialog

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calnetro.app.android.R
import com.calnetro.app.feature.dashboard.bean.IncomeItemAddressData
import com.calnetro.app.feature.pool.adapter.IncomeAdapter
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.setFadeBold
import com.lxj.xpopup.core.CenterPopupView

import java.util.Date

class MultiIncomeListDialog(
    context: Context,
    val title: String,
    val mList:List<IncomeItemAddressData>,
) : CenterPopupView(context) {

    var titleTv: TextView?=null
    var contentRv: RecyclerView?=null
    var closeTv: TextView?=null

    var adapterMultiDialog: IncomeAdapter? = null

    override fun onCreate() {
        super.onCreate()
        contentRv = findViewById<RecyclerView>(R.id.content_rv)
        titleTv = findViewById<TextView>(R.id.title_tv)
        titleTv?.text = title
        closeTv = findViewById<TextView>(R.id.close_tv)
        // A new adapter is built each time onCreate runs and receives mList through setData.
        adapterMultiDialog = IncomeAdapter()
        adapterMultiDialog?.setData(mList)
        contentRv?.layoutManager = LinearLayoutManager(context)
        contentRv?.adapter = adapterMultiDialog
        // Close is throttled by the shared lastClickTime, so a tap within clickInterval of an
        // earlier accepted tap in any dialog using it is ignored.
        closeTv?.setOnClickListener {
            val now = Date().time
            if (now - lastClickTime > clickInterval) {
                dismiss()
                lastClickTime = now
            }

        }
        setFadeBold(titleTv!!, true)
        setFadeBold(closeTv!!, true)
    }

    override fun onShow() {
        super.onShow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_income_list
    }

}
